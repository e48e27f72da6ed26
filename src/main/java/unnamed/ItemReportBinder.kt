/*
 * Wires the item screen's PC-view and report-item section to item state. On bind, it gives the
 * section's root a horizontal margin. On each new SKU from the collected state flow, it reattaches
 * click handlers to the two buttons. Both handlers send OpenWebView events to the adapter's
 * listener. The PC-view handler uses the SKU's item code, and the report handler uses a guide URL
 * built from the SKU with a tracking scid added.
 */
package unnamed

import android.net.Uri

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ItemReportBinder : TrackedItemView<PcViewSectionBinding>() {

    companion object

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: PcViewSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // The margin is the item screen's horizontal margin plus the small spacing dimension, both
        // in pixels. This keeps the section inset slightly more than the surrounding item content.
        val margin = binding.root.context.run {
                ItemUtil.getHorizontalMarginForItemScreen(this) +
                    resources.getDimensionPixelSize(R.dimen.spacing_small)
            }
        binding.root.addDynamicMarginsByDimension(margin)
    }

    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: PcViewSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // ifChanged takes the SKU as the selected value, so the block below runs again only when
        // that SKU differs from the last one collected. It does not run on every state update.
        subscriptionProvider.collectState { stateFlow ->
            stateFlow.ifChanged { itemState ->
                itemState.itemResponse
                itemState.sku
            }.collect { sku ->
                val itemCode = sku.itemResponse.itemCode ?: return@collect
                binding.visitPcPage.onClick {
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenWebView(
                            WebViewNavigatorParam(ItemUrlBuilder.buildPcViewUrl(itemCode)),
                            LinkHandlingMode.WebView
                        )
                    )
                }
                // The guide URL is parsed into a Uri so appendOrIgnoreScid can work on the query
                // through a Uri builder before the URL is turned back into a string for the
                // navigator param.
                binding.reportItem.onClick {
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenWebView(
                            WebViewNavigatorParam(
                                Uri.parse(
                                    ItemUrlBuilder.buildItemGuideUrl(
                                        "https://faq.shop.example",
                                        sku
                                    )
                                )
                                    .buildUpon()
                                    .appendOrIgnoreScid("wi_ich_androidapp_item_report")
                                    .build().toString()

                            ),
                            LinkHandlingMode.WebView
                        )
                    )
                }
            }
        }
    }
}
