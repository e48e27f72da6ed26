/*
 * Wraps the shop top response read by Gson: a body of per-feature info blocks and a raw status
 * string. Each property reads one block from body and is null when body is null, so callers need
 * no null checks on body itself. Shop status, migration and the maintenance URL all come from the
 * shop status info block, and the URL falls back to one built from the shop code.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.status.BFFResponseStatus
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.CategoryItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.ShopCouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.InShopRankingInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.review.ShopReviewListInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopStatusInfo.ShopStatus
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopStatusInfo.ShopStatusInfoData
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.topics.TopicsInfo
import jp.co.valvilio.ichiba.framework.util.ShopUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopTopResponse(
    @SerializedName("body")
    val body: ShopTopResponseBody? = null,
    @SerializedName("status")
    val status: String? = null

) : Parcelable {
    val topicsList: TopicsInfo?
        get() = body?.topicsInfo

    val shopInfo: ShopInfo?
        get() = body?.shopInfo

    val categoryItem: CategoryItemInfo?
        get() = body?.categoryItemInfo

    val categoryTop: CategoryTopInfo?
        get() = body?.categoryTopInfo

    val categoryTree: CategoryTreeInfo?
        get() = body?.categoryTreeInfo

    val shopCoupon: ShopCouponInfo?
        get() = body?.shopCouponInfo

    val shopReviews: ShopReviewListInfo?
        get() = body?.shopReviewListInfo

    val inShopRanking: InShopRankingInfo?
        get() = body?.inShopRankingInfo

    val topSections: LayoutsInfo?
        get() = body?.layoutsInfo

    val shopStatusInfo: ShopStatusInfoData?
        get() = body?.shopStatusInfo?.data

    /**
     * Unlike the other properties this is non-null: ShopStatus.parse receives null whenever any
     * link in the chain is missing.
     */
    val shopStatus: ShopStatus
        get() = ShopStatus.parse(body?.shopStatusInfo?.data?.status)

    /**
     * Missing status info counts as not migrated.
     */
    fun isShopMigrated(): Boolean = shopStatusInfo?.isShopTopMigrated
        ?: false

    /**
     * Uses the server URL only when it has non-whitespace text; a null, empty or blank value such
     * as "  " falls back to the URL derived from the shop code.
     */
    fun getMaintenanceUrl() : String? {
        var maintenanceUrl: String? = shopStatusInfo?.shopMaintenanceURL
        if (maintenanceUrl?.isBlank() == true) {
            maintenanceUrl = null
        }

        if (maintenanceUrl == null) {
            maintenanceUrl = ShopUtil.getShopMaintenanceUrlFromShopCode(shopInfo?.shopCode)
        }
        return maintenanceUrl
    }

    /**
     * Parses the raw status string on each call rather than caching it.
     */
    fun responseStatus(): BFFResponseStatus =
        BFFResponseStatus.parse(status)
}
