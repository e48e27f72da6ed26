/*
 * Converts each featured list item, in order, into the item screen's shop featured item, so the
 * result has the same size.
 */
@file:JvmName("FeaturedItemInfoKt")

package jp.co.valvilio.ichiba.bff.itemx.features.shop.medama

import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem

fun List<FeaturedListItem>.toItemScreenShopFeaturedItemList(): List<ItemScreenShopFeaturedItem> =
	this.map {
		it.toItemScreenShopFeaturedItem()
	}
