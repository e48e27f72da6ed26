/*
 * Holds one featured item as read by Gson, with every field nullable so that missing keys do not
 * break parsing. It is Parcelable so it can travel between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.medama

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FeaturedListItem(
    @SerializedName("shopCode") val shopCode: String? = null,
    @SerializedName("itemId") val itemId: Int? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("taxFlg") val taxFlg: Int? = null,
    @SerializedName("itemCode") val itemCode: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("itemPrice") val itemPrice: Int? = null,
    @SerializedName("shopId") val shopId: Int? = null,
    @SerializedName("itemUrl") val itemUrl: String? = null,
    @SerializedName("hasPriceRange") val hasPriceRange: Boolean? = null
) : Parcelable {

    fun hasPriceRange(): Boolean {
        // Turns a null or missing hasPriceRange into false, so callers get a plain Boolean. The
        // property of the same name keeps the raw nullable value.
        return hasPriceRange ?: false
    }
}
