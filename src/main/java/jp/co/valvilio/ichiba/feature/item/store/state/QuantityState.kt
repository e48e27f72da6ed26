/*
 * Immutable, parcelable quantity state: one unit selected by default, no order limit unless given,
 * and shown unless hidden.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class QuantityState(
    val selectedQuantity: Int = 1,
    val orderQuantityLimit: Int? = null,
    val shouldShow: Boolean = true,
) : Parcelable {

    /**
     * The empty companion lets other code attach factory extensions to QuantityState.
     */
    companion object
}
