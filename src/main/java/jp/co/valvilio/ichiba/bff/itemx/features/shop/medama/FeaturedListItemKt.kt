/*
 * Copies a featured list item into a new ItemScreenShopFeaturedItem. It widens the integer ids to
 * Long and turns null numbers into zero, and it passes strings through unchanged, nulls included.
 */
@file:JvmName("FeaturedListItemKt")

package jp.co.valvilio.ichiba.bff.itemx.features.shop.medama

import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem

fun FeaturedListItem.toItemScreenShopFeaturedItem(): ItemScreenShopFeaturedItem = ItemScreenShopFeaturedItem().also {
    // A null shopId becomes 0L, and 42 becomes 42L.
    it.shopId = this.shopId.let { shopId -> shopId?.toLong() ?: 0 }
    it.shopName = this.shopName
    it.shopCode = this.shopCode
    it.itemId = this.itemId.let { itemId -> itemId?.toLong() ?: 0 }
    it.itemCode = this.itemCode
    it.itemUrl = this.itemUrl
    it.itemName = this.itemName
    // Price and tax flag stay Int and null becomes 0, so a real zero cannot be told apart from a
    // missing value.
    it.itemPrice = this.itemPrice.let { itemPrice -> itemPrice ?: 0 }
    it.taxFlag = this.taxFlg.let { taxFlg -> taxFlg ?: 0 }
    it.imageUrl = this.imageUrl
}
