/*
 * Binds the shipping disclaimer row of the shop item list. It fills the message view with expanded
 * and contracted texts and the row's state. Tapping info shows a bold-title confirmation alert,
 * and toggles are reported to the adapter's listener as ShippingDisclaimerChanged events. Items of
 * any other kind leave the binding untouched.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListState
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListAdapter
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopItemListShippingDisclaimerBinder : ShippingDisclaimerViewBinderBase<ShippingDisclaimerBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: ShippingDisclaimerBinding,
        trackingRepository: TrackingRepository?,
        listener: ShopItemListAdapter.EventListener?,
        viewMode: ViewMode,
        data: ShopItemListItem
    ) {
        // Any list item can arrive here; only ShippingDisclaimer items carry the state used below,
        // so the others return early.
        if (data !is ShopItemListItem.ShippingDisclaimer) {
            return
        }

        binding.shippingDisclaimerMessage.apply {
            expandedMessage =
                context.getString(StringResources4.shipping_disclaimer_message_expanded_search)
            contractedMessage =
                context.getString(StringResources4.shipping_disclaimer_message_contracted_shop_all_items)
            disclaimerState = data.state
            onInfoClick = {
                AlertDialog.Builder(
                    context,
                    R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold
                ).apply {
                    // The alert reuses the row's texts, with the contracted message as its title
                    // and the expanded message as its body.
                    setTitle(StringResources4.shipping_disclaimer_message_contracted_shop_all_items)
                    setMessage(StringResources4.shipping_disclaimer_message_expanded_search)
                    setNegativeButton(StringResources4.ok) { dialog, _ -> dialog.dismiss() }
                    show()
                }
            }
            // With a null listener, the toggle is not reported anywhere.
            onToggled = {
                listener?.onEvent(ShopItemListState.ShippingDisclaimerChanged(it))
            }
        }
    }

}
