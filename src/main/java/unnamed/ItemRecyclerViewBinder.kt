package unnamed

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binder of an item section that hands the event trigger listener and the
 * subscription provider over to its view.
 */
public class ItemRecyclerViewBinder : TrackedItemView<ItemSectionBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(binding: ItemSectionBinding, eventTriggerListener: ItemAdapter.EventListener) {
        // Only delegates to the base binding. The section view gets its listener and state
        // collector in subscribe.
        super.bindEvents(binding, eventTriggerListener)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?,
    ) {
        // The section view subscribes itself with the same listener given to bind.
        binding.section.bind(eventTriggerListener, subscriptionProvider)
    }
}
