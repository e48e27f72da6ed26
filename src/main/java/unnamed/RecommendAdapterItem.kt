/*
 * Wraps a RecommendItem in an Indexable data class, so equality follows the wrapped item.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RecommendAdapterItem(val item: RecommendItem) : Indexable
