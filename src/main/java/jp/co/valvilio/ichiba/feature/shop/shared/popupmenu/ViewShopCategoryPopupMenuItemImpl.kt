/*
 * Opens a shop's category top page from a popup menu. It first derives a web fallback URL from the
 * shop code, carrying the category metadata's scid. It then hands that URL to a shop navigator
 * with the WebView fallback type. The resulting intent, if any, is started.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.popupmenu

import jp.co.valvilio.android.R

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopCategoryPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import unnamed.StringResourceIds4

class ViewShopCategoryPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
) : ViewShopCategoryPopupMenuItem() {
    override val prefixDrawableRes: Int
        @DrawableRes get() = R.drawable.ic_menu_item_shop_category

    override val stringRes: Int
        @StringRes get() = StringResourceIds4.menu_item_view_shop_category

    override var suffixDrawableRes: Int? = null

    override var isLoginRequired: Boolean = false

    override val isEnabled: Boolean = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // The URL built from the shop code is parsed and its scid query value is appended or
        // replaced with the metadata's scid. It is then rebuilt as a string. A null shop code
        // leaves the URL null, but navigation is still attempted.
        val webFallbackUrl = metadata?.commonMetadata?.shopCode?.let { shopCode ->
            Uri.parse(ShopUtil.getShopCategoryUrlFromShopCode(shopCode)).buildUpon()
                .appendOrReplaceScid(metadata.viewShopCategoryMetadata?.scid).build()
                .toString()
        }

        // No shop name is passed here, unlike the item and review entries. The only web target is
        // the derived fallback URL.
        navigatorFactory.get(ShopNavigator::class.java)?.also { navigator ->
            navigator.createIntent(
                context, ShopNavigatorParam(
                    entryPoint = Node.ShopCategoryTop,
                    shopId = metadata?.commonMetadata?.shopId,
                    shopCode = metadata?.commonMetadata?.shopCode,
                    shopUrl = webFallbackUrl,
                    fallbackType = FallbackType.WebView,
                )
            )?.also {
                // Only reached when the navigator produced an intent. A missing navigator or a
                // null intent launches nothing.
                context.startActivity(it)
            }
        }
        // Returns true whether or not an activity was started.
        return true
    }

}
