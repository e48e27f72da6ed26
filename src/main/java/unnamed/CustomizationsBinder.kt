/*
 * Binds the customization section of an item screen. It sets up a vertical list, sends the
 * adapter's selection changes to the dispatcher as Selection actions, and sends its dialog
 * requests to the screen's event listener. The state collector reacts only when the customization
 * options or the list state change. Each such emission pushes the list state, the dispatcher and
 * the customization values into the adapter, replaces its items when options are present, and
 * attaches the adapter to the list.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.CustomizationOptionsAdapterItem
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation.FreeTextDialogNavParam
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation.SingleSelectionDialogNavParam
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CustomizationsBinder : TrackedItemView<CustomizationsSectionBinding>() {

    /**
     * One adapter instance is kept for the binder's lifetime, so its callbacks and items persist
     * across emissions.
     */
    private val adapter = CustomizationOptionsAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: CustomizationsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // When the dispatcher is null, selection changes are silently dropped.
        adapter.onSelectionChanged = { key, value, isAddOrUpdate, isSafeDelete ->
            dispatcher?.dispatch(
                CustomizationAction.Selection(
                    key,
                    value,
                    isAddOrUpdate,
                    isSafeDelete,
                )
            )
        }

        adapter.navigationListener = object : CustomizationOptionsAdapter.NavigationListener {
            override fun onFreeTextRequested(param: FreeTextDialogNavParam) {
                eventTriggerListener.onEvent(ItemScreenEvent.OpenFreeTextDialog(param))
            }

            override fun onSingleSelectionRequested(param: SingleSelectionDialogNavParam) {
                eventTriggerListener.onEvent(ItemScreenEvent.OpenSingleSelectionDialog(param))
            }
        }

        subscriptionProvider.collectState {
            it.ifAnyChanged { s ->
                arrayOf(
                    s.customization.customizationOptions,
                    s.customization.customizationListState
                )
            }.collect { itemState ->
                Logger.d("CustomizationsViewHelper => ")
                itemState.customization.run {
                    val recyclerView = binding.recyclerView
                    adapter.state = customizationListState
                    adapter.dataSource = dispatcher
                    adapter.selectionValues = itemState.customization
                    // Null entries are skipped. When the options are null, setItems is not called
                    // and the earlier items stay.
                    customizationOptions?.filterNotNull()?.let { items ->
                        adapter.setItems(items
                            .map { thisItem ->
                                CustomizationOptionsAdapterItem(thisItem)
                            }
                        )
                    }
                    // The adapter is attached only after its state and items are set, so the list
                    // never binds it before the first emission has filled it.
                    recyclerView.adapter = adapter
                }
            }
        }
    }
}
