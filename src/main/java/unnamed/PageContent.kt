/*
 * Defines a closed set of page content variants, each wrapping shop response info, so callers can
 * branch on the subtype with an exhaustive when and read the wrapped data.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.CategoryItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.ShopCouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.InShopRankingInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.review.ShopReviewListInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopStatusInfo.ShopStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.LayoutsInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.topics.TopicsInfo

/**
 * Being sealed, every subclass must be declared here, so adding a variant makes exhaustive when
 * expressions over PageContent fail to compile until they handle it.
 */
sealed class PageContent {
    class CategoryItemContent(
        val categoryItem: CategoryItemInfo
    ) : PageContent()

    class CategoryTopContent(
        val categoryTop: CategoryTopInfo
    ) : PageContent()
    class CategoryTreeContent(
        val categoryTree: CategoryTreeInfo
    ) : PageContent()
    class ShopCouponContent(
        val shopCoupon: ShopCouponInfo
    ) : PageContent()

    class InShopRankingContent(
        val inShopRanking: InShopRankingInfo
    ) : PageContent()
    class ShopReviewContent(
        val shopReviews: ShopReviewListInfo
    ) : PageContent()

    /**
     * This is the only variant that holds two values: shop info together with its status info, so
     * both must be at hand to build it.
     */
    class ShopDetailsContent(
        val shopInfo: ShopInfo,
        val shopStatus: ShopStatusInfo
    ) : PageContent()

    class LayoutsContent(
        val layouts: LayoutsInfo
    ) : PageContent()

    class TopicsContent(
        val topics: TopicsInfo
    ) : PageContent()
}
