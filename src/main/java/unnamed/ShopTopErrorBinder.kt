package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopTopErrorBinder : BaseBindingDelegate<ShopTopErrorBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindError(binding: ShopTopErrorBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener, data: TopItem?) {
        // Any other item type leaves the binding untouched.
        if (data !is TopItem.Error) return
        binding.error.visibleElseGone(true)
        binding.errorTitle.text = data.title

        // The description and the retry button share one condition, so both show only when
        // descriptionRes is set.
        binding.errorDescription.visibleElseGone(data.descriptionRes != null)
        binding.retry.visibleElseGone(data.descriptionRes != null)
        data.descriptionRes?.let {
            binding.errorDescription.setText(it.toInt())
            // The retry listener is attached only when a description exists.
            binding.retry.onClick {
                eventTriggerListener.onEventTriggered(TopAction.NoOpAction)
            }
        }
    }
}
