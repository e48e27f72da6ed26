/*
 * Models one search result item read by Gson from the named JSON fields, each optional and
 * defaulting to null, and Parcelable so it can be passed between Android components. Derived
 * members compute a genre id, a postage kind, point availability and ad status from those fields,
 * and asAdItem builds an ad entry only when isCPCItem holds.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items


import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.ads.cpc.CPCItem
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.search.response.module.tags.Tags
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("images") val images: ArrayList<ItemImage>? = null,
    @SerializedName("genreIdList") val genreIdList: String? = null,
    @SerializedName("rancode") val rancode: String? = null,
    @SerializedName("productUrl") val productUrl: String? = null,
    @SerializedName("isSoldOut") val isSoldOut: Boolean? = null,
    @SerializedName("itemOptions") val itemOptions: ItemOptions? = null,
    @SerializedName("shop") val shop: Shop? = null,
    @SerializedName("shipping") val shipping: Shipping? = null,
    @SerializedName("point") val point: Point? = null,
    @SerializedName("review") val review: Review? = null,
    @SerializedName("sale") val sale: Sale? = null,
    @SerializedName("tags") val tags: ArrayList<Tags>? = null,
    @SerializedName("genres") val genres: ArrayList<Genre>? = null,
    @SerializedName("ranking") val ranking: Ranking? = null,
    @SerializedName("coupons") val coupons: ArrayList<ItemCoupon>? = null,
) : Parcelable {
    // The last entry of the "/"-separated genre path, or 0 when there is none.
    val genreId: Int
        get() {
            if (genreIdList != null && genreIdList.isNotBlank()) {
                // For example "100/200/300" splits into three parts and yields 300.
                val cateId = genreIdList.split("/")
                return cateId.last().toInt()
            }
            return 0
        }

    fun asAdItem(): CPCItem? {
        // Only the item url is copied into adUrl; every other CPCItem field keeps whatever its
        // constructor sets.
        return if (isCPCItem()) CPCItem().apply {
            adUrl = this@Item.url
        } else null
    }

    /**
     * A missing shipping or a null price is not equal to 0, so it yields Excluded.
     */
    val postage: Postage
        get() = if (shipping?.price == 0) Postage.Included else Postage.Excluded

    /**
     * A missing point or a null count is treated as 0, giving false.
     */
    fun hasPointInformation(): Boolean = (point?.count ?: 0) > 0

    fun isCPCItem(): Boolean = itemOptions?.cpc != null
}
