/*
 * Shows an order's Shop of the Year entry in the purchase-history pop-up menu and opens its page
 * in the web view. Both the label and the link come from the order's soyInfo in the menu metadata.
 * The icon after the label is fixed.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.menuitem

import jp.co.valvilio.android.R
import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderShopOfTheYearPopupMenuItem
import unnamed.StringResources8

internal class PurchaseHistoryOrderShopOfTheYearPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
) : PurchaseHistoryOrderShopOfTheYearPopupMenuItem() {
    override var prefixDrawableRes: Int? = null
    override val suffixDrawableRes: Int? = R.drawable.ic_shop_of_the_year
    override val stringRes = StringResources8.purchase_history_order_menu_shop_of_the_year
    override val isEnabled = true
    override val isLoginRequired = true

    override fun getString(context: Context, metadata: PopupMenu.Metadata?): String {
        // Uses the soyInfo title when every link in the chain is present. Otherwise it falls back
        // to the base label, which comes from stringRes.
        return metadata?.purchaseHistoryOrderMetadata?.order?.soyInfo?.title ?: super.getString(context, metadata)
    }

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // Without a soyInfo URL the click is swallowed but still returns true. The URL is passed
        // on as is, with no scid added, unlike the inquiry entry.
        val url = metadata?.purchaseHistoryOrderMetadata?.order?.soyInfo?.url ?: return true
        val navigator = navigatorFactory.get(WebViewNavigator::class.java)

        navigator?.createIntent(
            context,
            WebViewNavigatorParam(url = url)
        )?.also(context::startActivity)

        return true
    }
}
