/*
 * Opens a shop's item listing from a popup menu. On click it first runs any callback carried in
 * the metadata. It then asks the navigator factory for a shop navigator and builds an intent aimed
 * at the shop item node, using the shop id, code, name and URL from the metadata. It starts that
 * intent, with native search as the fallback type.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.popupmenu

import jp.co.valvilio.android.R

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import unnamed.StringResourceIds4

class ViewItemsInShopPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
) : ViewItemsInShopPopupMenuItem() {
    override val prefixDrawableRes: Int
        @DrawableRes get() = R.drawable.ic_menu_item_items_in_shop

    override val stringRes: Int
        @StringRes get() = StringResourceIds4.menu_item_view_shop_items

    override var suffixDrawableRes: Int? = null

    override var isLoginRequired: Boolean = false

    override val isEnabled: Boolean = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // The callback runs before any navigation, so it still fires when no navigator or intent
        // turns out to be available.
        metadata?.viewItemsInShopMetadata?.onClickAction?.invoke()
        // A null navigator from the factory skips navigation silently. Null metadata fields are
        // passed through as null.
        navigatorFactory.get(ShopNavigator::class.java)?.also { navigator ->
            navigator.createIntent(
                context, ShopNavigatorParam(
                    entryPoint = Node.ShopItem,
                    shopId = metadata?.commonMetadata?.shopId,
                    shopCode = metadata?.commonMetadata?.shopCode,
                    shopName = metadata?.viewItemsInShopMetadata?.shopName,
                    shopUrl = metadata?.viewItemsInShopMetadata?.shopUrl,
                    fallbackType = FallbackType.NativeSearch,
                )
            )?.also {
                // Only reached when createIntent returns a non-null intent.
                context.startActivity(it)
            }
        }
        // Returns true on every path, including when nothing was launched.
        return true
    }
}
