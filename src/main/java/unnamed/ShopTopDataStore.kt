package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponseBody
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node

/**
 * The shop page's data store (ShopTopDataSource), which the shop page and its tabs share: the shop
 * page's response and the tabs' own responses merged into one, the member's info, the coupons
 * acquired on the page and the category trees loaded so far.
 */
class ShopTopDataStore : ShopTopDataSource {

    override var shopTop: ShopTopResponse = ShopTopResponse()
        private set

    override var memberInfo: MemberInfoResponse? = null

    private val acquiredCoupons = linkedSetOf<Int>()
    private val categoryTrees = mutableMapOf<String?, CategoryTree?>()

    /**
     * The response of the page opened at entryPoint: its parts replace those held, the parts it
     * does not carry (a tab's response has no shop info) stay.
     */
    override fun setEntryPoint(entryPoint: Node, shopTopResponse: ShopTopResponse) {
        val held = shopTop.body
        val body = shopTopResponse.body
        shopTop = if (held == null || body == null) {
            shopTopResponse.takeIf { body != null } ?: shopTop
        } else {
            shopTopResponse.copy(
                body = ShopTopResponseBody(
                    categoryTopInfo = body.categoryTopInfo ?: held.categoryTopInfo,
                    categoryTreeInfo = body.categoryTreeInfo ?: held.categoryTreeInfo,
                    inShopRankingInfo = body.inShopRankingInfo ?: held.inShopRankingInfo,
                    shopReviewListInfo = body.shopReviewListInfo ?: held.shopReviewListInfo,
                    shopInfo = body.shopInfo ?: held.shopInfo,
                    categoryItemInfo = body.categoryItemInfo ?: held.categoryItemInfo,
                    shopCouponInfo = body.shopCouponInfo ?: held.shopCouponInfo,
                    layoutsInfo = body.layoutsInfo ?: held.layoutsInfo,
                    shopStatusInfo = body.shopStatusInfo ?: held.shopStatusInfo,
                    topicsInfo = body.topicsInfo ?: held.topicsInfo,
                )
            )
        }
    }

    /** The member's postal code, which the shop's item requests send as the user's postal code. */
    override val memberId: String?
        get() = memberInfo?.postalCode

    /** The member's rank; All without member info (logged out, or not loaded yet). */
    override val memberRank: MemberRank?
        get() = memberInfo?.pointInfo?.getRank() ?: MemberRank.All

    /** The member's prefecture code, which the shop's item requests send as the user's prefecture. */
    override val pointCount: Int
        get() = memberInfo?.prefectureCode ?: Prefecture.DEFAULT.prefectureId

    override val acquiredCouponIds: Set<Int>
        get() = acquiredCoupons

    /** Adds to the coupons acquired so far, so that a reloaded list keeps them marked. */
    override fun setAcquiredCoupons(acquiredCoupons: List<Int>) {
        this.acquiredCoupons += acquiredCoupons
    }

    override fun getCategoryTree(categorySetId: String?): CategoryTree? = categoryTrees[categorySetId]

    override fun putCategoryTree(categorySetId: String?, categoryTree: CategoryTree?) {
        categoryTrees[categorySetId] = categoryTree
    }
}
