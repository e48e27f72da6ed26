/*
 * A search-result item model whose fields Gson fills from the JSON names in its annotations, and
 * which can be written to a Parcel; every field is nullable. Derived members turn raw fields into
 * display and request values: the shipping price becomes a postage flag, the slash-separated genre
 * path becomes a numeric genre id, SKU attribute selections become a hit code, and the first
 * coupon becomes text. The genre id feeds the hanpukai item data param, which
 * benefitsCalculationRequestType uses only when the distribution option is true.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationItemDataParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.Tags
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import jp.co.valvilio.lib.extensions.isNotNullOrBlank

import kotlinx.parcelize.Parcelize

/**
 * Item search result model.
 */
@Parcelize
data class Item(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: Int? = null, /* 商品の販売価格*/
    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean? = false,
    @SerializedName("subtitle")
    val subtitle: String? = null, /* 商品名　（補足情報）*/
    @SerializedName("url")
    val url: String? = null, /* 商品ページのURL*/
    @SerializedName("code")
    val code: String? = null, /* 商品コード*/
    @SerializedName("images")
    val images: ArrayList<ItemImage>? = null, /* 商品画像のURL*/
    @SerializedName("genreIdList")
    val genreIdList: String? = null, /* ジャンルID*/
    @SerializedName("rancode")
    val rancode: String? = null, /* ランダムコード*/
    @SerializedName("productUrl")
    val productUrl: String? = null, /* 商品ページのURL*/
    @SerializedName("isSoldOut")
    val isSoldOut: Boolean? = null,
    @SerializedName("itemOptions")
    val itemOptions: ItemOptions? = null,
    @SerializedName("shop")
    val shop: Shop? = null,
    @SerializedName("shipping")
    val shipping: Shipping? = null,
    @SerializedName("point")
    val point: Point? = null,
    @SerializedName("review")
    val review: Review? = null,
    @SerializedName("sale")
    val sale: Sale? = null,
    @SerializedName("tags")
    val tags: ArrayList<Tags>? = null,
    @SerializedName("genres")
    val genres: ArrayList<Genre>? = null,
    @SerializedName("ranking")
    val ranking: Ranking? = null,
    @SerializedName("coupons")
    val coupons: ArrayList<ItemCoupon>? = null,
    @SerializedName("variantId")
    val variantId: String? = null,
    @SerializedName("skuAttributes")
    val skuAttributes: ArrayList<SkuAttribute>? = null,
    @SerializedName("hasOtherAttributes")
    val hasOtherAttributes: Boolean? = false,
    @SerializedName("axis")
    val axis: ArrayList<SkuAxis>? = null,
    @SerializedName("bookmarkUrl")
    val bookmarkUrl: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("units")
    val units: ItemUnit? = null,
    @SerializedName("skuInfo")
    val skuInfo: SkuInfo? = null,
    @SerializedName("subscription")
    val subscription: Subscription? = null,
) : Parcelable {
    // Only a shipping price of exactly 0 counts as included; a null shipping or a null price is
    // not equal to 0 and so yields Excluded.
    val postage: Postage
        get() =
            if (shipping?.price == 0) {
                Postage.Included
            } else {
                Postage.Excluded
            }

    // A missing point or count falls back to 0, so only a positive count reports point
    // information.
    fun hasPointInformation(): Boolean = (point?.count ?: 0) > 0

    fun isCPCItem(): Boolean = itemOptions?.cpc != null

    // Both flags must be exactly true; null on either side gives false.
    fun isHttWithoutPoint(): Boolean =
        itemOptions?.hometownTax == true && point?.isHttBasePointOff == true

    // Turns the nullable property into a plain Boolean, treating null as false.
    fun hasPriceRange(): Boolean = hasPriceRange == true

    // Items without the cpc option return null, and the ad item carries only the item url.
    fun asAdItem(): IchibaAdItem? =
        if (isCPCItem()) {
            SearchAdItem(url)
        } else {
            null
        }

    // Splits on "/" and drops blank pieces, so "100/200/" gives ["100", "200"]; a null genreIdList
    // gives an empty list.
    val genreArrayList
        get(): List<String> = genreIdList?.split("/")?.filter { it.isNotNullOrBlank() }
            ?: listOf()

    // Takes the last, deepest segment, so "100/200" gives 200, and an empty list gives 0; toInt
    // throws NumberFormatException on a non-numeric segment.
    val genreId: Int
        get(): Int = genreArrayList.lastOrNull()?.toInt() ?: 0

    /**
     * 1 when every SKU attribute has a selection, 2 when only some do, 0 otherwise.
     */
    val skuHit: Int
        get() {
            // The total counts null entries, but selections skip them, so three entries with one
            // null and two selected give 2 rather than 1.
            val skuAttributeCount = skuAttributes?.size ?: 0
            val selectedItemCount =
                skuAttributes?.filterNotNull()?.filter { it.anySelected() }?.count() ?: 0

            // An empty or null list gives 0 because the first branch needs a positive count.
            return when {
                (selectedItemCount == skuAttributeCount && skuAttributeCount > 0) -> {
                    1
                }
                (selectedItemCount >= 1 && selectedItemCount < skuAttributeCount) -> {
                    2
                }
                else -> {
                    0
                }
            }
        }

    // Only the first coupon is read: an Exact discount of 500 gives "500", a Percentage of 10
    // gives "10%", and any other type or an empty list gives "0".
    val couponText: String
        get() = coupons?.firstOrNull()?.let { coupon ->
            when (ItemCouponDiscountType.parse(coupon.discountType)) {
                is ItemCouponDiscountType.Exact -> {
                    coupon.discount.toString()
                }
                is ItemCouponDiscountType.Percentage -> {
                    "${coupon.discount}%"
                }
                else -> null
            }
        } ?: "0"

    // Price and genreId are put into strings by template, so a null price becomes the text "null".
    // Tax is marked as included, the item type is fixed, and the purchase type is Hanpukai(false).
    @VisibleForTesting
    fun createBenefitsCalculationItemDataParamForHanpukai(): BenefitsCalculationItemDataParam =
        BenefitsCalculationItemDataParam(
            price = "$price",
            taxIncluded = true,
            genreId = "$genreId",
            itemType = "BUYING_CLUB",
            hometownTaxEligible = itemOptions?.hometownTax,
            purchaseType = BenefitsCalculationPurchaseType.Hanpukai(false),
        )

    val benefitsCalculationRequestType: BenefitsCalculationRequestType
        get() {
            // Distribution true gives TypeA with the hanpukai data; false or null gives TypeB with
            // only the variant id.
            return if (itemOptions?.distribution == true) {
                BenefitsCalculationRequestType.TypeA(
                    variantId = variantId,
                    data = createBenefitsCalculationItemDataParamForHanpukai(),
                )
            } else {
                BenefitsCalculationRequestType.TypeB(
                    variantId = variantId,
                )
            }
        }
}
