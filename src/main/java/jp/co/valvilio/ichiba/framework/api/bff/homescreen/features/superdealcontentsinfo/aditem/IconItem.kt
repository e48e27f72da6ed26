/*
 * Gson-mapped Parcelable holder for an icon entry's alt, value and url, each null when missing
 * from the JSON; AdList stores these but never reads them.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class IconItem(
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
