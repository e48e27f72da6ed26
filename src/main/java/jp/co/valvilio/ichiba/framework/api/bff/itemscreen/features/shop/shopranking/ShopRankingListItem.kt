package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking

/**
 * The item screen's in-shop ranking lists the same items as the shop's ranking feature.
 */
typealias ShopRankingListItem = jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingListItem
