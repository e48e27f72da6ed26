/*
 * Gson-mapped Parcelable image entry; AdList reads only value, taking slot 0 as the brand image
 * URL and slot 1 as the item image URL.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ImageItem(
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
