/*
 * Fills the item detail screen's custom tracking map from the minified response, the item state,
 * the optional review and the view model. Most presence checks become 0/1 through toInt. The
 * SKU-related flags and subscription_purchase_flg are each wrapped in a one-element JsonArray. The
 * subscription and first-delivery keys are added only under the sale-type conditions checked near
 * the end. The view model supplies the navigator parameters and the dcp label.
 */
package jp.co.valvilio.ichiba.feature.item

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt
import unnamed.BenefitsParamFactory
import unnamed.DisplayState

internal class ItemDetailCustomTracking(
    val response: MinifiedItemResponse,
    val itemState: ItemState,
    val review: Review?,
    private val viewModel: ItemFragmentViewModel
) : Function1<HashMapParameter, Unit> {

    override fun invoke(customParameter: HashMapParameter) = fillCustomParams(customParameter)

    private fun fillCustomParams(customParameter: HashMapParameter) {
        customParameter.putIfExists(
            "deal_item_flg",
            (response.superDeal != null).toInt()
        )
        customParameter.putIfExists(
            "BTO_item_flg",
            (itemState.bundle.bto != null).toInt()
        )
        customParameter.putIfExists(
            "bundle_item_flg",
            (itemState.bundle.bundleItem != null).toInt()
        )
        customParameter.putIfExists(
            "MC_item_flg",
            (itemState.makerContent.item != null).toInt()
        )
        customParameter.putIfExists(
            "movie_item_flg",
            (itemState.images.movie != null).toInt()
        )
        customParameter.putIfExists(
            "coupon_num",
            itemState.coupon.couponList.size
        )
        // With no review, irevnum and irevrate are passed as null.
        customParameter.putIfExists(
            "irevnum",
            review?.count
        )
        customParameter.putIfExists(
            "irevrate",
            review?.average?.toString()
        )
        // This is a Boolean rather than 0/1. It is false for medicine-genre items even when
        // reviews exist.
        val reviewTextValue = !response.isMedicineGenre &&
            review?.list?.isNotEmpty() == true
        customParameter.putIfExists(
            "review_text",
            reviewTextValue
        )
        // Sent as the strings "1" and "0", unlike the integer flags above.
        customParameter.putIfExists(
            "review_ai_summary",
            if (review?.reviewAISummary.isNotNullOrEmpty()) "1" else "0"
        )
        val skuItemFlag = JsonArray().apply {
            add(if (response.inventoryType is InventoryType.Sku) 1 else 0)
        }
        customParameter.putIfExists(
            "sku_item_flg",
            skuItemFlag
        )
        // A null variantSelectors list counts as 0 axes.
        customParameter.putIfExists(
            "sku_axis_num",
            itemState.sku.variantSelectors?.size ?: 0
        )
        val skuPreselectedParam = JsonArray().apply {
            // This is 1 only when the navigator carries a variant id and the item is SKU-type. A
            // variant id on a non-SKU item gives 0.
            add(
                (viewModel.navigatorParamData?.variantIdWithFallback != null && itemState.itemResponse.inventoryType is InventoryType.Sku)
                    .toInt()
            )
        }
        customParameter.putIfExists(
            "sku_preselected",
            skuPreselectedParam
        )
        val skuDifferentPrices = JsonArray().apply {
            add(BenefitsParamFactory.hasMaximumPrice(itemState).toInt())
        }
        customParameter.putIfExists(
            "sku_different_prices",
            skuDifferentPrices
        )
        customParameter.putIfExists(
            "dcp_label",
            viewModel.dcpLabel(itemState)
        )
        customParameter.putIfExists(
            "mno_pre_sales_flg",
            response.mnoSs?.isMnoPreSaleItem()
        )
        // A Normal sell-type item that is not for sale still reports [0], while other non-sale
        // types omit the key entirely.
        if (itemState.isForSale || itemState.itemResponse.detailSellType is DetailSellType.Normal) {
            val subscriptionPurchase = JsonArray().apply { add(itemState.isForSale.toInt()) }
            customParameter.putIfExists(
                "subscription_purchase_flg",
                subscriptionPurchase
            )
        }
        // The key is sent only for for-sale or hanpukai items.
        if (itemState.isForSale || itemState.isHanpukai) {
            customParameter.putIfExists(
                "first_delivery_price_flg",
                itemState.sku.firstDeliveryPriceFlag.toInt()
            )
        }
        if (itemState.isForSale) {
            // With matching rates and a max of 10 this gives "10". Otherwise it gives "up to 10".
            customParameter.putIfExists(
                "subscription_discount_rate",
                if (itemState.itemResponse.hasMatchingSubDiscountRates) "${itemState.itemResponse.itemSubMaxDiscountRate}" else "up to ${itemState.itemResponse.itemSubMaxDiscountRate}",
            )
        }
        // Only Display2 yields 1. Every other display state yields 0.
        val genreKaimawariLabelValue = if (itemState.genreKaimawari.display == DisplayState.Display2) 1 else 0
        customParameter.putIfExists(
            "genre_kaimawari_label",
            genreKaimawariLabelValue
        )
        customParameter.putIfExists(
            "kaimawari_count",
            itemState.itemResponse.kaimawariCount
        )
        customParameter.putIfExists(
            "installment_payment_flag",
            itemState.installmentPayment.paymentFlag.toInt()
        )
    }
}
