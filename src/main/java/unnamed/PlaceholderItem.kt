/*
 * An identified item that carries only a title besides its id.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class PlaceholderItem(id: String, val title: String) : IdentifiedItem(id) {
}
