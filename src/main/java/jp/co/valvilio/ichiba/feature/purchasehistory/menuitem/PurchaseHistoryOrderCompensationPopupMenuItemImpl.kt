/*
 * Adds the order-compensation entry to a purchase-history order popup menu, enabled and shown only
 * to logged-in users. On click it reads the compensation URL from the popup's order metadata and
 * passes it through appendOrIgnoreScid with a fixed tag. It then opens the result in the web view
 * screen obtained from WebViewNavigator.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.menuitem

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderCompensationPopupMenuItem
import unnamed.R

/**
 * An implementation of [PurchaseHistoryOrderCompensationPopupMenuItem].
 */
class PurchaseHistoryOrderCompensationPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : PurchaseHistoryOrderCompensationPopupMenuItem() {
    override val prefixDrawableRes: Int? = null
    override val stringRes: Int = R.string.purchase_history_order_menu_order_compensation
    override val suffixDrawableRes: Int? = null
    override val isEnabled: Boolean = true
    override val isLoginRequired: Boolean = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // A missing link anywhere in the metadata chain, or a null URL, ends the click with no
        // navigation.
        val url = metadata?.purchaseHistoryOrderMetadata?.order?.orderCompensationUrl
        if (url != null) {
            val navigator = navigatorFactory.get(WebViewNavigator::class.java)
            if (navigator != null) {
                val webUrl = Uri.parse(url)
                    .buildUpon()
                    .appendOrIgnoreScid("wi_ich_androidapp_purchase_ask_compensation")
                    .build()
                    .toString()
                // Nothing starts if the navigator is absent or createIntent returns null.
                navigator.createIntent(context, WebViewNavigatorParam(url = webUrl))
                    ?.let(context::startActivity)
            }
        }
        // performClick reports true whether or not a screen was opened.
        return true
    }
}
