/*
 * Models the kinds of row the item list can show: a filter row, an error row and a search result
 * row. Each subclass fixes its ItemListViewType through the sealed base constructor, which the
 * adapter reads to choose a layout. Equality, hashing and toString are written by hand and compare
 * field values, so two separately built items with equal fields are equal.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureOption
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption

sealed class ItemListAdapterItem(val viewType: ItemListViewType) {
    class Filter(val prefecture: PrefectureOption, val sort: SortTypeOption) :
        ItemListAdapterItem(ItemListViewType.Filter) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter) return false
            // Two filters are equal only when both the prefecture and the sort option are equal.
            if (prefecture != other.prefecture) return false
            if (sort != other.sort) return false
            return true
        }

        override fun hashCode(): Int {
            var result = prefecture.hashCode()
            // The hash follows the usual 31 * result pattern, so filters that are equal under
            // equals produce the same hash.
            result = 31 * result + sort.hashCode()
            return result
        }

        override fun toString(): String {
            return "Filter(prefecture=${prefecture}, sort=${sort})"
        }
    }

    class Error(@StringRes val title: Int, @StringRes val message: Int? = null) :
        ItemListAdapterItem(ItemListViewType.Error) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (title != other.title) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // message is optional, so a null message adds 0 to the hash, and two errors that both
            // have a null message and the same title are equal.
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(title=$title, message=$message)"
        }
    }

    /**
     * Equality and hashing for a search row delegate entirely to the wrapped Item.
     */
    class SearchItem(val item: Item) : ItemListAdapterItem(ItemListViewType.SearchItem) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchItem) return false
            if (item != other.item) return false
            return true
        }

        override fun hashCode(): Int {
            return item.hashCode()
        }

        override fun toString(): String {
            return "SearchItem(item=$item)"
        }
    }
}
