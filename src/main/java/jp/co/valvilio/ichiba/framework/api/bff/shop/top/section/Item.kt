/*
 * Holds one listed item's id, name, image, price, stock flag, price-range flag, rtg and URL,
 * filled from JSON by Gson and Parcelable; every field is nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Item(
    @SerializedName("itemId")
    public val itemId: Int? = null,
    @SerializedName("itemName")
    public val itemName: String? = null,
    @SerializedName("imageUrl")
    public val imageUrl: String? = null,
    @SerializedName("itemPrice")
    public val itemPrice: Int? = null,
    @SerializedName("isOutOfStock")
    public val isOutOfStock: Boolean? = null,
    @SerializedName("hasPriceRange")
    public val hasPriceRange: Boolean? = null,
    @SerializedName("rtg")
    public val rtg: String? = null,
    @SerializedName("itemUrl")
    public val itemUrl: String? = null
) : Parcelable {
    /**
     * Treats a missing flag as false: null and false both give false, and only true gives true.
     */
    public fun hasPriceRange(): Boolean = hasPriceRange == true
}
