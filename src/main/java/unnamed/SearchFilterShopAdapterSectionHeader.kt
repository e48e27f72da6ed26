package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * A section header item for grouping shop filters when displaying in a RecyclerView
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchFilterShopAdapterSectionHeader(val title: String) : SectionAdapter.SectionHeader {
    /**
     * The title doubles as the section index, so headers with equal titles share one index.
     */
    override fun getIndex(): String = title
}
