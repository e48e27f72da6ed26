package unnamed

import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * A custom [Indexable] that packages the underlying [SearchHistory] object and
 * the query text.
 *
 * @property data The [SearchHistory] that this [Indexable] represents.
 * @property query The query text shown with this item.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchHistoryAdapterItem(
    val data: SearchHistory,
    val query: String
) : Indexable
