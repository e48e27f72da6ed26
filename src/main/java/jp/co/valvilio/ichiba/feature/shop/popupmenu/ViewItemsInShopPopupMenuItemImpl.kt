/*
 * Implements a shop popup menu entry that runs any click callback in the metadata and then opens
 * the shop's item list through the shop navigator. The shop id and code come from the common
 * metadata, while the name and URL come from the metadata specific to this entry. Any of these may
 * be null when metadata is absent. If no navigator is registered or it returns no intent, nothing
 * is launched.
 */
package jp.co.valvilio.ichiba.feature.shop.popupmenu

import android.content.Context
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.android.R
import unnamed.StringResourceIds4

internal class ViewItemsInShopPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : ViewItemsInShopPopupMenuItem() {

    override val isEnabled: Boolean = true
    override var isLoginRequired: Boolean = false

    override val stringRes: Int = StringResourceIds4.menu_item_view_shop_items

    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_items_in_shop

    override var suffixDrawableRes: Int? = null

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // The callback runs before navigation is attempted, so it fires even when no intent is
        // created or no activity starts.
        metadata?.viewItemsInShopMetadata?.onClickAction?.invoke()
        navigatorFactory.get(ShopNavigator::class.java)?.createIntent(
            context,
            ShopNavigatorParam(
                entryPoint = Node.ShopItem,
                shopId = metadata?.commonMetadata?.shopId,
                shopCode = metadata?.commonMetadata?.shopCode,
                shopName = metadata?.viewItemsInShopMetadata?.shopName,
                shopUrl = metadata?.viewItemsInShopMetadata?.shopUrl,
                fallbackType = FallbackType.NativeSearch
            )
        )?.also {
            context.startActivity(it)
        }
        // The click is reported as handled in every case, including when nothing was launched.
        return true
    }
}
