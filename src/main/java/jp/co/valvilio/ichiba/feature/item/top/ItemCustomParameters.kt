/*
 * Builds the item-level custom tracking parameters from the item info and the view model's cached
 * item detail. Most entries are presence flags: a Boolean saying whether some optional section
 * exists, converted with toInt before being put. The other entries copy counts, prices and review
 * figures, several of which can be null when the detail or review is absent.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfoData
import jp.co.valvilio.ichiba.framework.tracking.CustomParameter
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt
import unnamed.DeliveryTextHelper

class ItemCustomParameters(
    private val model: ItemFragmentViewModel,
    private val itemInfo: ItemInfoData
) : (CustomParameter) -> Unit {

    override fun invoke(customParameter: CustomParameter) {
        customParameter.apply {
            putIfExists("asuraku_item_flg",
                (model.itemDetailInfo?.shippingInfoData?.asurakuInfo != null)
                        .toInt()
            )
            // giftFlag is passed through as is, defaulting to 0 when missing, instead of being
            // derived from presence.
            putIfExists("gift_item_flg", itemInfo.giftFlag ?: 0)
            putIfExists("deal_item_flg", (itemInfo.superDeal != null).toInt())
            putIfExists("BTO_item_flg", (model.itemDetailInfo?.bundleInfoData != null).toInt())
            putIfExists("bundle_item_flg", (model.itemDetailInfo?.bundleRecommendData != null).toInt())
            putIfExists("delivery_text_flg", DeliveryTextHelper.hasDeliveryText(itemInfo).toInt())
            putIfExists("MC_item_flg", (itemInfo.makerContentInfo != null).toInt())
            putIfExists("movie_item_flg", (itemInfo.movieInfo != null).toInt())
            putIfExists("original_price", itemInfo.referencePrice?.originalPriceForTracking)
            // Size of the coupon list, so an empty list gives 0 while a missing detail or list
            // gives null.
            putIfExists("coupon_num", model.itemDetailInfo?.coupons?.size)
            putIfExists("irevnum", itemInfo.review?.count)
            putIfExists("irevrate", itemInfo.review?.average?.toString())
            // Review text is only reported for non-medicine items that have at least one review
            putIfExists("review_text", !itemInfo.isMedicine && (itemInfo.review?.list?.isNotEmpty()
                ?: false))
        }
    }
}
