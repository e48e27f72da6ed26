/*
 * Holds a shop top response that Gson reads from a body object and a status string, and exposes
 * each body section through read-only getters. Each getter re-reads body with null-safe chaining,
 * so a missing body or section yields null rather than throwing. The maintenance URL, status type
 * and open flag derive their values or fall back to defaults.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categoryitem.CategoryItemInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.coupon.ShopCouponInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.review.ShopReviewListInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopStatusInfo.ShopStatusInfoData
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.top.LayoutsInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.topics.TopicsInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.InShopRankingInfo
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import kotlinx.parcelize.Parcelize
import unnamed.ShopStatusType

@Parcelize
data class ShopTopResponse(
    @SerializedName("body")
    val body: ShopTopResponseBody? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /*
    === shopInfo ===
     */
    val shopInfo: ShopInfo?
        get() = body?.shopInfo

    val categoryItemInfo: CategoryItemInfo?
        get() = body?.categoryItemInfo

    val categoryTopInfo: CategoryTopInfo?
        get() = body?.categoryTopInfo

    val shopReviewListInfo: ShopReviewListInfo?
        get() = body?.shopReviewListInfo

    val shopCouponInfo: ShopCouponInfo?
        get() = body?.shopCouponInfo

    val categoryTreeInfo: CategoryTreeInfo?
        get() = body?.categoryTreeInfo

    val inShopRankingInfo: InShopRankingInfo?
        get() = body?.inShopRankingInfo

    val shopStatusData: ShopStatusInfoData?
        get() = body?.shopStatusInfo?.data

    /**
     * A missing or blank URL from the status data falls through to ShopUtil with the shop code,
     * which may itself be null. For example, "  " is handled the same as null.
     */
    val shopMaintenanceUrl: String?
        get() = shopStatusData?.shopMaintenanceURL?.takeIf { it.isNotBlank() }
            ?: ShopUtil.getShopMaintenanceUrlFromShopCode(shopInfo?.shopCode)

    val shopStatusType: ShopStatusType
        get() {
            val data: ShopTopResponseBody? = body
            // Passes null to fromStatus when body, status info or data is missing, so the result
            // then depends on how fromStatus treats null.
            return ShopStatusType.fromStatus(data?.shopStatusInfo?.data?.status)
        }

    /*
    === shopTop ===
     */
    val layoutsInfo: LayoutsInfo?
        get() = body?.layoutsInfo

    val topicsInfo: TopicsInfo?
        get() = body?.topicsInfo

    /**
     * Any missing link in this chain makes the getter report the shop as closed.
     */
    val isShopOpen: Boolean
        get() = body?.shopStatusInfo?.data?.isShopOpen ?: false
}
