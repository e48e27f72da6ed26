/*
 * Holds one banner's image, alt text and link, read by Gson from the keys img, alt and url; each
 * is nullable and defaults to null when its key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Banner(
    @field:SerializedName("img")
    val img: String? = null,
    @field:SerializedName("alt")
    val alt: String? = null,
    @field:SerializedName("url")
    val url: String? = null
) : Parcelable
