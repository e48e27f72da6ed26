/*
 * Gson maps the JSON key "value" to values and "url" to url. A missing key leaves that field null.
 */
package jp.co.valvilio.ichiba.framework.api.rae.ads.display

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * It has the same fields as DisplayAdsShop, but the two types cannot be passed in place of each
 * other.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayAdsText(
    @SerializedName("value")
    val values: List<String>? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
