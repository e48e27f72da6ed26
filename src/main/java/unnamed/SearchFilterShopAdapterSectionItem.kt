/*
 * Wraps a bookmarked shop as a section-adapter item with a selection flag.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchFilterShopAdapterSectionItem(
    val shop: BookmarkShop,
    val isSelected: Boolean = false,
) : SectionAdapter.SectionItem {

    /**
     * The index is the shop id as text; every shop with a null id gets the same empty index.
     */
    override fun getIndex(): String {
        return shop.shopId?.toString() ?: ""
    }
}
