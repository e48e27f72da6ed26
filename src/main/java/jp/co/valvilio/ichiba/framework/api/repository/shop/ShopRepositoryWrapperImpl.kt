/*
 * Adapts ShopRepository to the token-free ShopRepositoryWrapper interface by handing each call to
 * the wrapped repository. For every fetch except getTabs, it reads shopHelper.jwt at the moment of
 * the call and passes it along with the caller's argument. The repository's response comes back
 * untouched. It keeps no state beyond its two constructor dependencies and catches no exceptions,
 * so any failure in the repository reaches the caller directly.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shop

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.param.CategoryTopParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.param.ShopCouponParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.topics.param.ShopTopicsParam
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is just wrapper of ShopRepository for shop preview feature")
class ShopRepositoryWrapperImpl(
    val shopRepository: ShopRepository,
    private val shopHelper: ShopHelper
) : ShopRepositoryWrapper {
    override suspend fun getShopTop(request: BFFRequest): ShopTopResponse {
        // The token is read from shopHelper on each call rather than stored here, so a value
        // changed in ShopHelper between calls is picked up by the next fetch.
        return shopRepository.getShopTop(request, shopHelper.jwt)
    }

    override suspend fun getCategoryTop(param: CategoryTopParam): ShopTopResponse {
        return shopRepository.getCategoryTop(param, shopHelper.jwt)
    }
    override suspend fun getCategoryItem(param: CategoryItemParam): ShopTopResponse {
        return shopRepository.getCategoryItem(param, shopHelper.jwt)
    }

    override suspend fun getCategoryTree(param: CategoryTreeParam): ShopTopResponse {
        return shopRepository.getCategoryTree(param, shopHelper.jwt)
    }

    override suspend fun getShopTopics(param: ShopTopicsParam): ShopTopResponse {
        return shopRepository.getShopTopics(param, shopHelper.jwt)
    }

    override suspend fun getInShopRanking(param: InShopRankingParam): ShopTopResponse {
        return shopRepository.getInShopRanking(param, shopHelper.jwt)
    }

    override suspend fun getLayoutsInfo(param: LayoutsInfoParam): ShopTopResponse {
        return shopRepository.getLayoutsInfo(param, shopHelper.jwt)
    }

    override suspend fun getShopReviews(param: ReviewListParam): ShopTopResponse {
        return shopRepository.getShopReviews(param, shopHelper.jwt)
    }

    override suspend fun getShopCoupon(param: ShopCouponParam): ShopTopResponse {
        return shopRepository.getShopCoupon(param, shopHelper.jwt)
    }

    override suspend fun getTabs(): TabsResponse {
        // Forwarded with no token, because ShopRepository.getTabs takes none.
        return shopRepository.getTabs()
    }
}
