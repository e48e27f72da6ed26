package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * [Indexable] that keeps the default index provided by the interface.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
open class DefaultIndexable : Indexable
