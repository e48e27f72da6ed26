/*
 * Binds the item description section of the item screen. It collects the ItemState flow, keeps
 * only emissions where the item response or the description changed, and writes the caption title,
 * the HTML description and the formatted item number into the binding for each one. Link taps
 * inside the description are turned into an OpenWebView event for the adapter's event listener,
 * tagged with a tracking target element.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.flow.Flow

class ItemDescriptionBinder : TrackedItemView<ItemDescriptionBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemDescriptionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState { flow: Flow<ItemState> ->
            // Re-render only when the item response or the description changes
            flow.ifAnyChanged { itemState -> arrayOf(itemState.itemResponse, itemState.description) }
                .collect { state ->
                    with(binding.root.context) {
                        // The caption title is a fixed string resource and is written again on
                        // every emission.
                        val captionTitle = resources.getString(R.string.item_desc_caption)
                        val captionContent = state.description.productDescription

                        binding.itemCaptionTitle
                            .text = captionTitle

                        // When productDescription is null, the HTML rendering is skipped and false
                        // is passed to visibleElseGone on the content view.
                        captionContent?.let { content ->
                            binding.itemCaptionContent
                                .controlHtmlCaption(this, content) { url ->
                                    eventTriggerListener.onEvent(
                                        ItemScreenEvent.OpenWebView(
                                            navParam = WebViewNavigatorParam(url),
                                            linkHandlingMode = LinkHandlingMode.Item,
                                            nativeTrackingParams = transitionTrackingParam {
                                                // This is the tracking target recorded for every URL
                                                // tapped inside the description, sent with the web
                                                // view navigation parameter and the Item link
                                                // handling mode.
                                                targetElement = "shop:item_description.Open"
                                            }
                                        )
                                    )
                                }
                        } ?: binding.itemCaptionContent.visibleElseGone(false)

                        // The string resource is used as a format pattern with itemNumber as its
                        // argument. A null itemNumber sends false to visibleElseGone, and the let
                        // block returns Unit, so that fallback runs only when the number is null.
                        state.itemResponse.itemNumber
                            ?.let { itemNumber ->
                                val formattedItemNumber =
                                    getString(R.string.item_desc_number)
                                        .format(itemNumber)
                                // True is passed here because an earlier emission may have hidden
                                // the row with false.
                                binding.itemNumber.visibleElseGone(true)
                                binding.itemNumber.text = formattedItemNumber
                            } ?: binding.itemNumber.visibleElseGone(false)
                    }
                }
        }
    }
}
