/*
 * Binds the subscription price points section as a tracked item view. bindEvents adds nothing to
 * the parent's handling. subscribe passes the state collector, the dispatcher and the event
 * listener to the purchase type container, which performs the binding itself.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SubscriptionItemDelegate :
    TrackedItemView<SubscriptionPricePointsSectionBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: SubscriptionPricePointsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        super.bindEvents(binding, eventTriggerListener)
    }
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: SubscriptionPricePointsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        binding.purchaseTypeContainer.bind(
            subscriptionProvider, dispatcher, eventTriggerListener
        )
    }
}
