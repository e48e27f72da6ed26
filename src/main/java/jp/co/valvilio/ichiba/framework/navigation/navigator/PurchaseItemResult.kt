/*
 * Wraps the outcome of a purchase-item flow in a Parcelable, as one of three singleton states.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseItemResult(val state: State) : Parcelable {

    /**
     * Sealed, so a when over state can cover every case without an else branch.
     */
    sealed class State : Parcelable {

        @Parcelize
        object Cancel : State()

        @Parcelize
        object Fail : State()

        @Parcelize
        object Success : State()
    }
}
