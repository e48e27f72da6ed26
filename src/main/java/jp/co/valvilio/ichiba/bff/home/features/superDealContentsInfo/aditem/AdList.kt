/*
 * Holds one ad entry that Gson fills from the keys image, item, shop, icon and text, and exposes
 * display fields picked by list position alone; a missing list, index or value gives null.
 */
package jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.item.IchibaAdItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdList (
    @SerializedName("image")
    val images: List<ImageItem?>? = null,
    @SerializedName("item")
    val items: Item? = null,
    @SerializedName("shop")
    val shops: List<ShopItem?>? = null,
    @SerializedName("icon")
    val icons: List<IconItem?>? = null,
    @SerializedName("text")
    val texts: List<TextItem?>? = null
): Parcelable, IchibaAdItem {
    /**
     * Images are positional: position 0 is read as the brand image and position 1 as the item
     * image, so a reordered payload swaps them.
     */
    val brandImageUrl: String?
        @JvmName("getBrandImageUrl")
        get() = images?.getOrNull(0)?.value

    val itemImageUrl: String?
        @JvmName("getItemImageUrl")
        get() = images?.getOrNull(1)?.value

    /**
     * Texts are positional too: 0 is the name, 1 the price and 2 the point-back rate, each taken
     * from the first element of that entry's value.
     */
    val itemName: String?
        @JvmName("getItemName")
        get() = texts?.firstOrNull()?.value?.firstOrNull()

    val itemPrice: String?
        @JvmName("getItemPrice")
        get() = texts?.getOrNull(1)?.value?.firstOrNull()

    val itemUrl: String?
        @JvmName("getItemUrl")
        get() = items?.url

    val pointBackRate: String?
        @JvmName("getPointBackRate")
        get() = texts?.getOrNull(2)?.value?.firstOrNull()

    // IchibaAdItem
    override fun getAdvertisingUrl(): String =
        items?.url ?: ""
}
