/*
 * A closed set of four singleton screen states, so when expressions over it can be exhaustive.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class UiState {
    object FirstState : UiState()
    object SecondState : UiState()
    object ThirdState : UiState()
    object FourthState : UiState()
}
