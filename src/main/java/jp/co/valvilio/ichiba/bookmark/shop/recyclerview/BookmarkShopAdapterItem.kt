/*
 * Wraps a row payload for the bookmark adapter; equality comes from the wrapped value, which
 * holders use to match selection callbacks.
 */
package jp.co.valvilio.ichiba.bookmark.shop.recyclerview

import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

data class BookmarkShopAdapterItem(val data: Any) : IndexableAdapter.Indexable {
    override fun getIndex(): String {
        return when (data) {
            is BookmarkShop -> data.shopId.toString()
            else -> ""
        }
    }
}
