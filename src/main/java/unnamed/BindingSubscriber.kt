/*
 * Binds an item's description state into the description card. Each item state from the collected
 * flow passes through DescriptionFlow, whose StateMapper reduces it to its description and hands
 * that to DescriptionCollector. The collector sets the caption header, shows the medicine
 * precautions as HTML or hides that view, and always hides the item number.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.DescriptionState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindingSubscriber : TrackedItemView<ItemDescriptionBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(subscriptionProvider: ItemStateCollector, binding: ItemDescriptionBinding, eventTriggerListener: ItemAdapter.EventListener, dispatcher: EventDispatcher?) {
        subscriptionProvider.collectState {
            // The flow returned by ifChanged with DescriptionMapper is wrapped, so each item state
            // it emits reaches the collector as its description only.
            DescriptionFlow(it.ifChanged(DescriptionMapper))
                .collect(DescriptionCollector(binding, eventTriggerListener))
        }
    }

    private object DescriptionMapper : (ItemState) -> DescriptionState {
        override fun invoke(itemState: ItemState): DescriptionState {
            return itemState.description
        }
    }

    private class DescriptionCollector(val binding: ItemDescriptionBinding,
                                       private val listener: ItemAdapter.EventListener) : FlowCollector<DescriptionState> {
        override suspend fun emit(value: DescriptionState) {
            binding.root.context.run {
                val header = resources.getString(R.string.item_desc_medicine_caption)
                val medicinePrecaution = value.medicinePrecautions
                binding.caption.text = header
                medicinePrecaution?.let {
                    // A link clicked inside the HTML caption arrives as the lambda's argument and
                    // is sent to the listener as an OpenWebView event in WebView mode.
                    binding.itemCaptionContent.controlHtmlCaption(this, medicinePrecaution) {
                        listener.onEvent(
                            ItemScreenEvent.OpenWebView(
                                WebViewNavigatorParam(it), LinkHandlingMode.WebView
                            )
                        )
                    }
                } ?: run {
                    // Without precautions the content view is gone, though the caption header
                    // above is still set.
                    binding.itemCaptionContent.visibleElseGone(false)
                }
                // The item number is hidden in both branches, with or without precautions.
                binding.itemNumber.visibleElseGone(false)
            }
        }
    }

    private class DescriptionFlow(private val flow: Flow<ItemState>) : Flow<DescriptionState> {
        override suspend fun collect(collector: FlowCollector<DescriptionState>) {
            flow.collect(StateMapper(collector))
        }
    }

    private class StateMapper(private val collector: FlowCollector<DescriptionState>) : FlowCollector<ItemState> {
        /**
         * Maps each item state the same way DescriptionMapper does, but on every emitted value.
         */
        override suspend fun emit(value: ItemState) {
            collector.emit(value.description)
        }
    }
}
