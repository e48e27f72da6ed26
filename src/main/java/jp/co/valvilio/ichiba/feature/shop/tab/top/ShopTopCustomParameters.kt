/*
 * Turns the shop top response in the view model's data store into custom parameters: availability
 * flags, review figures and widget layout facts; shopTop is read on each call, so the values match
 * the store at that moment.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt

class ShopTopCustomParameters(
    private val model: TopFragmentViewModel
) : (HashMapParameter) -> Unit {
    override fun invoke(customParameter: HashMapParameter) = with(customParameter) {
        addShopTopParameters(customParameter)
    }

    fun addShopTopParameters(customParameter: HashMapParameter) {
        val shopTopResponse = model.shopDataStore.shopTop
        // Each flag falls back to false when its part of the response is null before being turned
        // into a number with the library toInt.
        customParameter.putIfExists("ranking_available", (shopTopResponse.inShopRanking?.isRankingAvailable ?: false).toInt())
        customParameter.putIfExists("coupon_available", (shopTopResponse.shopCoupon?.isCouponAvailable() ?: false).toInt())
        customParameter.putIfExists("point_up", (shopTopResponse.shopInfo?.hasShopPoint() ?: false).toInt())
        customParameter.putIfExists("shop_announcement", (shopTopResponse.shopInfo?.hasShopAnnouncement() ?: false).toInt())
        customParameter.putIfExists("shop_review_rate", shopTopResponse.shopInfo?.getShopReviewRate())
        customParameter.putIfExists("shop_review_number", shopTopResponse.shopInfo?.reviewTotal() ?: 0)
        customParameter.putIfExists("total_number_of_widgets", shopTopResponse.topSections?.sectionList?.size ?: 0)
        customParameter.putIfExists("layout_id", shopTopResponse.topSections?.layoutId)
        // update_reminder records whether a section of the Unknown type is present, or 0 when
        // there are no sections.
        customParameter.putIfExists("update_reminder", shopTopResponse.topSections?.run { hasSection(TopSectionDeserializer.SectionType.Unknown.type).toInt() } ?: 0)
    }
}
