/*
 * Holds a list of string values and a url, which Gson reads from the JSON keys "value" and "url".
 */
package jp.co.valvilio.ichiba.framework.api.rae.ads.display

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * It has the same shape as DisplayAdsText, but it is a separate type. Either field may be null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayAdsShop(
    @SerializedName("value")
    val values: List<String>? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
