/*
 * Pairs a bookmarked shop with whether its row is selected, for display and multi-selection in the
 * shop filter list.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview

import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableSectionedAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

data class SearchFilterShopAdapterSectionItem(val shop: BookmarkShop, val isSelected: Boolean = false ) : SectionedAdapter.SectionItem, MultiSelectableSectionedAdapter.IndexedSectionItem {
    /**
     * The shop id as text, or empty when the id is null, so all items without an id share the same
     * index.
     */
    override fun getIndex(): String =
        shop.shopId?.toString().orEmpty()
}
