/*
 * Groups three optional ShippingInfoData entries that Gson reads from the standard, first and base
 * keys, and reports whether any of them holds content.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingInfoMetadata(
    @SerializedName("standard")
    val standard: ShippingInfoData? = null,
    @SerializedName("first")
    val first: ShippingInfoData? = null,
    @SerializedName("base")
    val base: ShippingInfoData? = null,
) : Parcelable {

    /**
     * Returns true once any entry's isNotEmpty is exactly true. A null entry yields null through
     * the safe call and so counts as false, which means all three null gives false.
     */
    fun isNotEmpty(): Boolean {
        return standard?.isNotEmpty == true || first?.isNotEmpty == true || base?.isNotEmpty == true
    }

    override fun toString(): String {
        return "ShippingInfoMetadata(" +
            "standard=$standard, " +
            "first=$first, " +
            "base=$base" +
            ")"
    }
}
