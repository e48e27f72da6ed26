/*
 * An identified item whose id defaults to "-2".
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class UnspecifiedIdModel(id: String = "-2") : IdentifiedItem(id)
