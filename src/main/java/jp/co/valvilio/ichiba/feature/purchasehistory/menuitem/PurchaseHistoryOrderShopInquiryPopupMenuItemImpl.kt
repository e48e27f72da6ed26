/*
 * Opens the shop inquiry page for a purchase-history order in the in-app web view when its pop-up
 * menu entry is clicked. The entry has a fixed label, no icons, and requires login. performClick
 * reads the order from the menu metadata and tags its inquiry URL with a scid through
 * appendOrIgnoreScid. It then hands the URL to the WebViewNavigator from the factory.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.menuitem

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderShopInquiryPopupMenuItem
import unnamed.StringResources8

internal class PurchaseHistoryOrderShopInquiryPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
) : PurchaseHistoryOrderShopInquiryPopupMenuItem() {
    override var prefixDrawableRes: Int? = null
    override var suffixDrawableRes: Int? = null
    override val stringRes = StringResources8.purchase_history_order_menu_shop_inquiry
    override val isEnabled = true
    override val isLoginRequired = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // Every path of this method returns true, so the click counts as handled even when nothing
        // is opened.
        if (metadata == null) return true

        val order = metadata.purchaseHistoryOrderMetadata?.order
        // If the metadata has no order data, or the order has no inquiry URL, the click ends
        // without opening anything.
        val inquiryUrl = order?.inquiryUrl ?: return true
        // The factory may return null, and so may createIntent; in either case no activity starts.
        val navigator = navigatorFactory.get(WebViewNavigator::class.java)

        navigator?.createIntent(
            context,
            WebViewNavigatorParam(
                url = Uri.parse(inquiryUrl).buildUpon()
                    .appendOrIgnoreScid("wi_ich_androidapp_purchase_inquiry")
                    .build()
                    .toString()
            )
        )?.also(context::startActivity)

        return true
    }
}
