/*
 * Shows or hides the inquiry and restock menu rows of an item screen, based on the latest item
 * state. subscribe hands the state stream, passed through ifChanged keyed on itemResponse, to a
 * private collector. That collector forwards each value to onItemState, which decides visibility
 * and wires the click handlers. Clicks are turned into ItemScreenEvent values sent to the
 * adapter's EventListener. Inquiry failures are reported with an alert dialog.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.flow.FlowCollector
import java.io.UnsupportedEncodingException

class ItemActionBinder(
) : TrackedItemView<MailInquiryMenuSectionBinding>() {

    /**
     * Carries the binding and listener captured at subscribe time, so each emitted state is
     * applied to that same row.
     */
    private class ActionStateCollector(
        private val binder: ItemActionBinder,
        private val binding: MailInquiryMenuSectionBinding,
        private val eventListener: ItemAdapter.EventListener
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) {
            binder.onItemState(value, binding, eventListener)
        }
    }

    //region Initialize
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: MailInquiryMenuSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // Only states passed through ifChanged keyed on itemResponse reach onItemState, and each
        // one rebinds the visibility and click handlers.
        subscriptionProvider.collectState { itemStates ->
            itemStates
                .ifChanged { itemState ->
                    itemState.itemResponse
                }.collect(
                    ActionStateCollector(
                        this@ItemActionBinder,
                        binding,
                        eventTriggerListener
                    )
                )
        }

    }
    //endregion

    //region User Actions
    fun navigateToWebView(eventTriggerListener: ItemAdapter.EventListener, itemUrl: String) {
        // Public so the inquiry click handler and other callers share one route for opening a URL
        // in the web view.
        eventTriggerListener.onEvent(
            ItemScreenEvent.OpenWebView(
                WebViewNavigatorParam(itemUrl)
            )
        )
    }
    //endregion

    //region Private Helpers
    private suspend fun onItemState(
        state: ItemState,
        binding: MailInquiryMenuSectionBinding,
        eventListener: ItemAdapter.EventListener
    ) {
        val response = state.itemResponse

        // Check if the item inquiry action is available
        val hasItemInquiry = ItemInquiryHelper.hasItemInquiry(response.itemFeatures)

        // Check if there's a restock notification available
        val isHasRestock = RestockHelper.isRestockAvailable(state)
        // The whole section is hidden only when neither row applies. If either one applies, the
        // section is shown and each row sets its own visibility.
        if (!hasItemInquiry && !isHasRestock) {
            hide(binding)
        } else {
            show(binding)
            with(binding.inquiryMenu) {
                visibleElseGone(hasItemInquiry)
                // The handler reads the state captured at bind time, so a click acts on the most
                // recently delivered state.
                onClick {
                    try {
                        // The inquiry form takes priority. The plain item URL is used only when no
                        // form is available.
                        if (ItemInquiryHelper.isInquiryFormAvailable(state)) {
                            val param: WebViewNavigatorParam = ItemInquiryHelper.createInquiryFormParam(context, state)
                            eventListener.onEvent(
                                ItemScreenEvent.OpenWebView(param)
                            )
                        } else {
                            val mailLink = state.itemResponse.itemUrl
                            if (mailLink != null && !mailLink.isEmpty()) {
                                navigateToWebView(eventListener, mailLink)
                            } else {
                                // A null or empty URL is turned into an exception so that the same
                                // catch block shows the error dialog.
                                throw IllegalStateException("Check failed.")
                            }
                        }
                    }
                    catch (e: Exception) {
                        // Only these two exception types produce a dialog. Any other exception
                        // caught here leaves no visible result.
                        if (e is IllegalStateException || e is UnsupportedEncodingException) {
                            AlertDialog.Builder(it.context)
                                .setMessage(R.string.item_mailinquiry_encode_exception_error)
                                .setPositiveButton(
                                    R.string.ok
                                ) { di: DialogInterface, _: Int ->
                                    di.dismiss()
                                }
                                .show()
                        }
                    }
                }
                setTitle(context.getString(R.string.item_ask_text))
                setIcon(R.drawable.ic_item_inquiry)
            }

            with(binding.restockNotif) {
                visibleElseGone(isHasRestock)
                setTitle(context.getString(R.string.item_restock_notif))
                setIcon(R.drawable.ic_restockmail)
                // Tapping the restock row only emits IdleEvent.
                onClick {
                    eventListener.onEvent(ItemScreenEvent.IdleEvent)
                }
            }
        }
    }
    //endregion
}
