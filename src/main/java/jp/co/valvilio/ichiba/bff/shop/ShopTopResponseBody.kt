/*
 * Holds the sections of the shop top payload, each mapped by Gson from the JSON key in its
 * SerializedName annotation. Every section is nullable with a null default, so a payload that
 * leaves out any key still maps with that section null. ShopTopResponse forwards each section to
 * callers and checks shopStatusInfo for availability.
 */
package jp.co.valvilio.ichiba.bff.shop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItemInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponInfo
import jp.co.valvilio.ichiba.bff.shop.features.ranking.InShopRankingInfo
import jp.co.valvilio.ichiba.bff.shop.features.review.ShopReviewListInfo
import jp.co.valvilio.ichiba.bff.shop.features.shopStatusInfo.ShopStatusInfo
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.bff.shop.features.top.LayoutsInfo

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all nine constructor properties in declaration order and reads them back in
 * that order, so each section type must be one Parcelize can write; JSON mapping goes by key name,
 * not position.
 */
@Parcelize
data class ShopTopResponseBody(
    @SerializedName("categoryTopInfo") val categoryTopInfo: CategoryTopInfo? = null,
    @SerializedName("categoryTreeInfo") val categoryTreeInfo: CategoryTreeInfo? = null,
    @SerializedName("inShopRankingInfo") val inShopRankingInfo: InShopRankingInfo? = null,
    @SerializedName("shopReviewListInfo") val shopReviewListInfo: ShopReviewListInfo? = null,
    @SerializedName("shopInfo") val shopInfo: ShopInfo? = null,
    @SerializedName("categoryItemInfo") val categoryItemInfo: CategoryItemInfo? = null,
    @SerializedName("shopCouponInfo") val shopCouponInfo: ShopCouponInfo? = null,
    @SerializedName("layoutsInfo") val layoutsInfo: LayoutsInfo? = null,
    @SerializedName("shopStatusInfo") val shopStatusInfo: ShopStatusInfo? = null
) : Parcelable
