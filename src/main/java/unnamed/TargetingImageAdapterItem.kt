/*
 * Pairs a position index with an Images value as an indexable adapter item, with data-class
 * equality.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Images
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TargetingImageAdapterItem(val index: Int, val image: Images) : DefaultIndexable()
