/*
 * Holds the body of the shop top response, with one optional field for each section, such as
 * categories, ranking, reviews, coupons, layouts, status and topics. Gson fills each field from
 * the JSON key named in its @SerializedName, and @Parcelize lets the whole body travel inside a
 * Bundle or Intent.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categoryitem.CategoryItemInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.coupon.ShopCouponInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.review.ShopReviewListInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopStatusInfo.ShopStatusInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.top.LayoutsInfo
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.topics.TopicsInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.InShopRankingInfo

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a response that leaves out a section still builds, and readers
 * must null-check each section before use. Because all constructor parameters have defaults,
 * Kotlin also generates a no-argument constructor on the JVM.
 */
@Parcelize
data class ShopTopResponseBody(
    @SerializedName("categoryTopInfo")
    val categoryTopInfo: CategoryTopInfo? = null,

    @SerializedName("categoryTreeInfo")
    val categoryTreeInfo: CategoryTreeInfo? = null,

    @SerializedName("inShopRankingInfo")
    val inShopRankingInfo: InShopRankingInfo? = null,

    @SerializedName("shopReviewListInfo")
    val shopReviewListInfo: ShopReviewListInfo? = null,

    @SerializedName("shopInfo")
    val shopInfo: ShopInfo? = null,

    @SerializedName("categoryItemInfo")
    val categoryItemInfo: CategoryItemInfo? = null,

    @SerializedName("shopCouponInfo")
    val shopCouponInfo: ShopCouponInfo? = null,

    @SerializedName("layoutsInfo")
    val layoutsInfo: LayoutsInfo? = null,

    @SerializedName("shopStatusInfo")
    val shopStatusInfo: ShopStatusInfo? = null,

    @SerializedName("topicsInfo")
    val topicsInfo: TopicsInfo? = null
) : Parcelable
