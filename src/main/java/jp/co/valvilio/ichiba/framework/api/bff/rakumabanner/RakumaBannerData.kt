/*
 * Holds the banner values Gson reads from the data object, such as title, link, widget pattern,
 * border price and product count; each field is nullable, so a missing key leaves null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumabanner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class RakumaBannerData (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("widgetPattern")
    val widgetPattern: Int? = null,
    @SerializedName("borderPrice")
    val borderPrice: Int? = null,
    @SerializedName("productCount")
    val productCount: Int? = null
): Parcelable {

    /**
     * Keys by object identity, not by the field-based data-class hashCode, so two instances with
     * equal fields usually get different keys.
     */
    @IgnoreTestReportGenerated
    fun getHashKey(): String = System.identityHashCode(this).toString()
}
