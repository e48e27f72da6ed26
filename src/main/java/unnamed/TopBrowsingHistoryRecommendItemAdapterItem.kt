/*
 * Wraps one browsing-history recommended item for a recycler adapter and uses the item's hashCode,
 * as a string, for its index. Items whose data hash alike share an index.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
data class TopBrowsingHistoryRecommendItemAdapterItem(val data: BrowsingHistoryRecommendItem) : Indexable {
    override fun getIndex(): String = data.hashCode().toString()
}
