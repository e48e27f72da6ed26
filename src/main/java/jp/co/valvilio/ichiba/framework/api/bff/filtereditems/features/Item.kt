package jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so partial JSON still parses. Read the price-range
 * flag through hasPriceRange(), which treats null as false; the property of the same name stays
 * nullable.
 */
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
    val hasPriceRange: Boolean? = null,

    @SerializedName("rtg")
    val rtg: String? = null,

    @SerializedName("itemUrl")
    val itemUrl: String? = null

) : Parcelable {

    /**
     * Function to check whether item has multiple price or not
     *
     * @return A [Boolean]. Returns [Item.hasPriceRange].
     *         NULL or FALSE - Represents item with single price.
     *         TRUE - Represents item with multiple prices.
     */
    fun hasPriceRange(): Boolean = hasPriceRange == true
}
