/*
 * Models one product entry read by Gson from JSON, with every field nullable; the price range flag
 * is private and reached only through a non-null Boolean view.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(
    @SerializedName("itemId")
    val itemId: Int? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Int? = null,
    @SerializedName("isOutOfStock")
    val isOutOfStock: Boolean? = null,
    @SerializedName("hasPriceRange")
    private val hasPriceRange: Boolean? = null,
    @SerializedName("rtg")
    val rtg: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null
) : Parcelable {
    /**
     * Folds the nullable flag into a plain Boolean: only an explicit true gives true, while false
     * or a missing key both give false.
     */
    val isHasPriceRange: Boolean get() = hasPriceRange == true
}
