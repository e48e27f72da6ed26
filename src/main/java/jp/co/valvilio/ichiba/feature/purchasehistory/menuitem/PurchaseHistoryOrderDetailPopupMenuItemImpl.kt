/*
 * Adds the order-detail entry to a purchase-history order popup menu, enabled and restricted to
 * logged-in users. A click picks a detail URL from the order metadata and tags it through
 * appendOrIgnoreScid. It then starts the web view intent built by WebViewNavigator, and nothing
 * starts if the navigator or intent is null.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.menuitem

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderDetailPopupMenuItem
import unnamed.R

/**
 * An implementation of [PurchaseHistoryOrderDetailPopupMenuItem].
 */
class PurchaseHistoryOrderDetailPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : PurchaseHistoryOrderDetailPopupMenuItem() {
    override val prefixDrawableRes: Int? = null
    override val stringRes: Int = R.string.purchase_history_order_menu_order_detail
    override val suffixDrawableRes: Int? = null
    override val isEnabled: Boolean = true
    override val isLoginRequired: Boolean = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val order = metadata?.purchaseHistoryOrderMetadata?.order
        // The SP URL wins whenever it is non-null, and orderDetailsUrl is used only when it is
        // null. With both URLs null, or no order, the click opens nothing.
        val url = order?.orderDetailsSpUrl ?: order?.orderDetailsUrl
        if (url != null) {
            val navigator = navigatorFactory.get(WebViewNavigator::class.java)
            if (navigator != null) {
                val webUrl = Uri.parse(url)
                    .buildUpon()
                    .appendOrIgnoreScid("wi_ich_androidapp_purchase_order_detail")
                    .build()
                    .toString()
                navigator.createIntent(context, WebViewNavigatorParam(url = webUrl))
                    ?.let(context::startActivity)
            }
        }
        // Reports true whether or not a screen was opened.
        return true
    }
}
