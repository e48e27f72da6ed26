/*
 * Pairs a shop id with an item id as a record compared by value.
 */
package jp.co.valvilio.ichiba.item.shopinfo

data class BookmarkItem(val shopId: Long, val itemId: Long)
