/*
 * Opens the shop-message page in the web view from the purchase-history pop-up menu. Unlike the
 * other order entries, it never reads the metadata, so every order leads to the same page.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.menuitem

import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderViewMailFromShopPopupMenuItem
import unnamed.StringResources8

internal class PurchaseHistoryOrderViewMailFromShopPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
) : PurchaseHistoryOrderViewMailFromShopPopupMenuItem() {
    override var prefixDrawableRes: Int? = null
    override var suffixDrawableRes: Int? = null
    override val stringRes = StringResources8.purchase_history_order_menu_view_mail_from_shop
    override val isEnabled = true
    override val isLoginRequired = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // If no WebViewNavigator is available or no intent is built, the click does nothing but
        // still returns true.
        val navigator = navigatorFactory.get(WebViewNavigator::class.java)

        navigator?.createIntent(
            context,
            WebViewNavigatorParam(
                url = "$SHOP_MAIL_URL?scid=wi_ich_androidapp_purchase_shopmail"
            )
        )?.also(context::startActivity)

        return true
    }

    private companion object {
        private const val SHOP_MAIL_URL = "https://message.my.shop.example/message-my/index_sp.phtml"
    }
}
