/*
 * Binds an error row of the shop top list. The error view is shown with its title, and when the
 * item has a message, a description and a retry button appear as well.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopTopErrorBinder : TrackingBindingItem<ErrorBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: ErrorBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener, data: TopItem?) {
        // Items other than TopItem.Error return early and leave the binding untouched.
        if (data !is TopItem.Error) return
        binding.error.visibleElseGone(true)
        binding.errorTitle.setText(data.title)

        binding.errorDescription.visibleElseGone(data.message != null)
        binding.retry.visibleElseGone(data.message != null)
        data.message?.let {
            // The message is turned into an Int for setText, which reads it as a string resource
            // id.
            binding.errorDescription.setText(it.toInt())
            binding.retry.onClick {
                eventTriggerListener.onEvent(TopAction.NoOpAction)
            }
        }
    }
}
