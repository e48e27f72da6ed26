/*
 * Holds a consumption tax notice: a main message, plus link text and the URL that link points to,
 * all nullable strings.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.consumptiontax

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumptionTax(
    @SerializedName("mainText")
    val mainText: String? = null,
    @SerializedName("linkText")
    val linkText: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null
) : Parcelable
