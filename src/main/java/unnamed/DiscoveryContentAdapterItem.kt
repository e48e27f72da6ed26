/*
 * Wraps a single DiscoveryItem so it can be used wherever an Indexable adapter item is expected.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DiscoveryContentAdapterItem(val data: DiscoveryItem) : Indexable
