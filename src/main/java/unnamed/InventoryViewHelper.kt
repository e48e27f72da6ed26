/*
 * Binds the SKU part of an item screen from item state. bindEvents runs first: it gives four views
 * one shared horizontal margin, attaches skuAdapter to a vertical list and picks the title text
 * from the entry point. subscribe then starts three separate state collections. One watches
 * itemResponse and wires the reset button and adapter listeners. One watches skuOption and
 * refreshes the reset button and the list rows. One turns skuError into showing or hiding the
 * warning widget. The nested collectors reach the adapter and the warning helpers through the
 * helper passed to them as handle.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation.SkuSelectionDetailParam
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.type.SkuErrorType
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InventoryViewHelper(
    private val inventoryEntryPoint: InventoryEntryPoint = InventoryEntryPoint.Default,
) : TrackedItemView<InventorySectionBinding>() {

    /**
     * One adapter per helper. The list in bindEvents displays it, and the collectors fill its rows
     * and set its listeners.
     */
    private val skuAdapter = SkuAxisAdapter(inventoryEntryPoint)

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: InventorySectionBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        super.bindEvents(binding, eventTriggerListener)
        val context = binding.root.context
        // Each of these four views gets the same margin, computed from the root view's context.
        for (view in listOf(
            binding.skuSelectionContainerBackground,
            binding.skuSectionTitle,
            binding.skuReset,
            binding.warningWidget
        )) {
            view.addDynamicMarginsByDimension(
                ItemUtil.getHorizontalMarginForItemScreen(
                    binding.root.context
                )
            )
        }
        binding.skuAxisList.also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.adapter = skuAdapter
        }
        // The Default entry point shows the SKU section title. Any other entry point shows the
        // item detail string instead.
        binding.skuSectionTitle.showTextElseGone(
            if (inventoryEntryPoint is InventoryEntryPoint.Default) {
                context.getString(R.string.sku_section_title)
            } else {
                context.getString(R.string.item_detail)
            }
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: InventorySectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // This collection is keyed on itemResponse through ifChanged, so listener wiring is tied
        // to that field and not to skuOption.
        subscriptionProvider.collectState {
            it
                .ifChanged { itemState -> itemState.itemResponse }
                .collect(SkuStateHandler(binding, this, dispatcher, eventTriggerListener))
        }

        subscriptionProvider.collectState {
            it
                .ifChanged { itemState -> itemState.skuOption }
                .collect(SkuOptionsRenderer(binding, this))
        }

        // SkuErrorFlow turns the item-state stream into a stream of error types before
        // SkuErrorHandler receives it.
        subscriptionProvider.collectState {
            SkuErrorFlow(
                it
                    .ifChanged { itemState -> itemState.skuError.errorType }
            )
                .collect(SkuErrorHandler(this, binding))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showWarning(viewBinding: InventorySectionBinding, @StringRes warningMsg: Int) {
        viewBinding.warningWidget.visible()
        viewBinding.warningWidget.message.text = viewBinding.root.context.getString(warningMsg)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun hideWarning(viewBinding: InventorySectionBinding) {
        viewBinding.warningWidget.gone()
    }

    /**
     * Wraps a state flow without collecting it. Upstream collection starts only when this flow is
     * collected, and each ItemState is then passed on as its skuError.errorType through
     * SkuErrorFilter.
     */
    private class SkuErrorFlow(private val flow: Flow<ItemState>) : Flow<SkuErrorType> {
        override suspend fun collect(collector: FlowCollector<SkuErrorType>) {
            flow.collect(SkuErrorFilter(collector))
        }
    }

    private class SkuOptionsRenderer(
        private val binding: InventorySectionBinding,
        private val handle: InventoryViewHelper
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) {
            val selection = value.skuOption.selection
            val skuOptions = value.skuOption.allValidSkuOptions

            Logger.d("InventoryViewHelper allValidSKuOptions =>" + selection.map { it.value })

            // The reset button is visible only while at least one selection exists. An empty
            // selection sets it to gone.
            binding.skuReset.visibleElseGone(selection.isNotEmpty())

            // Each entry of allValidSkuOptions becomes one SkuAxisAdapterItem built from its first
            // and second values, and the resulting list is handed to the adapter.
            handle.skuAdapter.setItems(
                skuOptions.toList().map { SkuAxisAdapterItem(it.first, it.second) }
            )
        }
    }

    /**
     * maps each state to its SKU error type
     */
    private class SkuErrorFilter(private val collector: FlowCollector<SkuErrorType>) :
        FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) {
            collector.emit(value.skuError.errorType)
        }
    }

    private class SkuErrorHandler(
        private val handle: InventoryViewHelper,
        private val viewBinding: InventorySectionBinding
    ) : FlowCollector<SkuErrorType> {
        override suspend fun emit(value: SkuErrorType) {
            // Both error kinds show the warning with their own errorMsg string resource, and None
            // hides it, so the widget follows the latest error type.
            when (value) {
                is SkuErrorType.SoldOutSelection -> handle.showWarning(
                    viewBinding,
                    value.errorMsg
                )
                is SkuErrorType.SelectionRequired -> handle.showWarning(
                    viewBinding,
                    value.errorMsg
                )
                is SkuErrorType.None -> handle.hideWarning(viewBinding)
            }
        }
    }

    private class SkuStateHandler(
        private val viewBinding: InventorySectionBinding,
        private val handle: InventoryViewHelper,
        private val dispatcher: EventDispatcher?,
        private val eventTrigger: ItemAdapter.EventListener
    ) : FlowCollector<ItemState> {
        /**
         * Every emit assigns the click handler and listeners again, so the dispatcher and event
         * listener from the latest call replace earlier ones. With a null dispatcher, a reset
         * click dispatches nothing and the adapter gets a null selection listener.
         */
        override suspend fun emit(value: ItemState) {
            viewBinding.skuReset.onClick {
                dispatcher?.dispatch(SkuAction.SkuReset)
            }
            handle.skuAdapter.itemSelectionListener = dispatcher
            /*
             * open full screen selection.
             */
            handle.skuAdapter.itemClickListener = BaseAdapter.ItemClickListener {
                // A clicked row opens the full-screen selection for that row's axisKey, passed
                // through the screen's event listener.
                it.let {
                    eventTrigger.onEvent(
                        ItemScreenEvent.OpenSkuSelection(
                            SkuSelectionDetailParam(it.axisKey)
                        )
                    )
                }
            }
        }
    }
}
