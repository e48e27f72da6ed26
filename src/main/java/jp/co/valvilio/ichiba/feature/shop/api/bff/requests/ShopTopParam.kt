/*
 * Bundles the shop identifiers and per-feature parameters for a shop top request into one
 * Parcelable value.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.requests

import android.os.Parcelable

import jp.co.valvilio.ichiba.feature.shop.api.bff.features.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo.param.ShopInfoParam
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.topics.param.ShopTopicsParam

import kotlinx.parcelize.Parcelize

/**
 * Equality covers every field, but ShopTopicsParam is a plain class, so two values built
 * separately with default topics parameters never compare equal.
 */
@Parcelize
data class ShopTopParam(
    val shopId: Long?,
    val shopUrl: String? = null,
    val shopCode: String? = null,
    val inShopRankingParam: InShopRankingParam? = InShopRankingParam(),
    val shopInfoParam: ShopInfoParam? = ShopInfoParam(),
    val shopTopicsParam: ShopTopicsParam? = ShopTopicsParam(),
    val requiresShopMigrationCheck: Boolean = true,
    val layoutId: String? = null,
    val status: String? = null,
) : Parcelable
