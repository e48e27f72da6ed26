/*
 * A closed set of states a top section can report: a loading flag, a delivery caption with its SKU
 * id, or a tooltip with message, duration and target screen.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class TopSectionState {
    class Loading(val isLoading: Boolean) : TopSectionState()

    class Delivery(val deliveryCaption: CharSequence?, val skuId: String?) : TopSectionState()

    class ToolTipState(@StringRes val message: Int?, val duration: ToolTip.Duration?, val targetScreen: Int) : TopSectionState()
}
