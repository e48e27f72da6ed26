/*
 * A closed set of three stateless singleton markers, left out of coverage reports because they
 * have no behavior.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class EmptyMarker2 {
    object ObjectA : EmptyMarker2()
    object ObjectB : EmptyMarker2()
    object ObjectC : EmptyMarker2()
}
