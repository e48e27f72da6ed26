/*
 * Wraps the shop top payload as a Gson-mapped, parcelable pair of a section body and a raw status
 * string. Read-only properties forward each body section so callers skip the body null check, and
 * two functions read the status string and the migration flag.
 */
package jp.co.valvilio.ichiba.bff.shop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.status.BFFResponseStatus
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItemInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponInfo
import jp.co.valvilio.ichiba.bff.shop.features.ranking.InShopRankingInfo
import jp.co.valvilio.ichiba.bff.shop.features.review.ShopReviewListInfo
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.bff.shop.features.top.LayoutsInfo

import kotlinx.parcelize.Parcelize

/**
 * Only body and status go into the parcel; the forwarding properties below have no backing fields
 * and are recomputed from body after unparceling.
 */
@Parcelize
data class ShopTopResponse(
    @SerializedName("body") val body: ShopTopResponseBody? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {
    /**
     * These properties are null both when body is absent and when that section is missing.
     */
    val categoryItem: CategoryItemInfo? get() = body?.categoryItemInfo
    val categoryTop: CategoryTopInfo? get() = body?.categoryTopInfo
    val categoryTree: CategoryTreeInfo? get() = body?.categoryTreeInfo
    val inShopRanking: InShopRankingInfo? get() = body?.inShopRankingInfo
    val shopCoupon: ShopCouponInfo? get() = body?.shopCouponInfo
    val shopInfo: ShopInfo? get() = body?.shopInfo
    val shopReviews: ShopReviewListInfo? get() = body?.shopReviewListInfo
    val topSections: LayoutsInfo? get() = body?.layoutsInfo
    fun responseStatus(): BFFResponseStatus = BFFResponseStatus.parse(status)
    /**
     * True only when body, shopStatusInfo and its data are all present and isShopTopMigrated is
     * true; any missing link yields false, and no forwarding property exposes shopStatusInfo.
     */
    fun isShopAvailable(): Boolean = body?.shopStatusInfo?.data?.isShopTopMigrated ?: false
}
