/*
 * Declares the data contract for Shop Top screens: an entry point with its top response, member
 * info and member details, acquired coupon ids, and category trees stored and read by category set
 * id.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node

/**
 * Data provider for the Shop Top screens
 */
interface ShopTopDataSource {
    fun setEntryPoint(entryPoint: Node, shopTopResponse: ShopTopResponse)

    val shopTop: ShopTopResponse
    var memberInfo: MemberInfoResponse?

    val memberId: String?

    val memberRank: MemberRank?

    val pointCount: Int

    val acquiredCouponIds: Set<Int>

    /**
     * Coupons are passed in as a list but read back through acquiredCouponIds as a set.
     */
    fun setAcquiredCoupons(acquiredCoupons: List<Int>)

    /**
     * Both the key and the stored tree may be null in this contract.
     */
    fun getCategoryTree(categorySetId: String?): CategoryTree?

    fun putCategoryTree(categorySetId: String?, categoryTree: CategoryTree?)
}
