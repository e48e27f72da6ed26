/*
 * A value pair of a shop id and an item id, compared by value.
 */
package jp.co.valvilio.ichiba.legacy.mvp.model

data class BookmarkItem(val shopId: Long, val itemId: Long)
