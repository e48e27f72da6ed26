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

@Parcelize
data class ShopTopResponse(
    @SerializedName("body") val body: ShopTopResponseBody? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {
    /**
     * These accessors return null both when body is absent and when that section is missing.
     */
    fun getCategoryItem(): CategoryItemInfo? = body?.categoryItemInfo
    fun getCategoryTop(): CategoryTopInfo? = body?.categoryTopInfo
    fun getCategoryTree(): CategoryTreeInfo? = body?.categoryTreeInfo
    fun getInShopRanking(): InShopRankingInfo? = body?.inShopRankingInfo
    fun getShopCoupon(): ShopCouponInfo? = body?.shopCouponInfo
    fun getShopInfo(): ShopInfo? = body?.shopInfo
    fun getShopReviews(): ShopReviewListInfo? = body?.shopReviewListInfo
    fun getTopSections(): LayoutsInfo? = body?.layoutsInfo
    /**
     * The raw status string, possibly null, is handed to BFFResponseStatus.parse as is.
     */
    fun responseStatus(): BFFResponseStatus = BFFResponseStatus.parse(status)
    /**
     * Any missing link (body, shopStatusInfo, data or the flag itself) counts as unavailable, so a
     * partial response never reports the shop as available.
     */
    fun isShopAvailable(): Boolean = body?.shopStatusInfo?.data?.isShopTopMigrated ?: false
}
