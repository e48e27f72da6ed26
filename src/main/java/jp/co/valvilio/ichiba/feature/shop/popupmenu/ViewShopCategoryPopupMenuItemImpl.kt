/*
 * Implements a shop popup menu entry that opens a shop's category page through the shop navigator.
 * The page URL is derived from the shop code. Its scid query value is then set from the
 * entry-specific metadata and passed as the shop URL, along with the common shop id and code. A
 * web view is named as the fallback. If no navigator is registered or no intent comes back,
 * nothing is launched.
 */
package jp.co.valvilio.ichiba.feature.shop.popupmenu

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopCategoryPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.android.R
import unnamed.StringResourceIds4

internal class ViewShopCategoryPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : ViewShopCategoryPopupMenuItem() {

    override val isEnabled: Boolean = true

    override var isLoginRequired: Boolean = false

    override val stringRes: Int = StringResourceIds4.menu_item_view_shop_category

    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_shop_category

    override var suffixDrawableRes: Int? = null

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val shopCode = metadata?.commonMetadata?.shopCode
        // Without a shop code, no category URL is built. The navigator then receives a null
        // shopUrl and has only the shop id to work with.
        val shopCategoryScreenUrl = shopCode?.let {
            // The URL string is parsed and rebuilt through a Uri builder so the scid parameter can
            // be set before it is turned back into a string.
            Uri.parse(ShopUtil.getShopCategoryUrlFromShopCode(it))
                .buildUpon()
                .appendOrReplaceScid(
                    scid = metadata?.viewShopCategoryMetadata?.scid
                )
                .build()
                .toString()
        }
        navigatorFactory.get(ShopNavigator::class.java)?.createIntent(
            context,
            ShopNavigatorParam(
                entryPoint = Node.ShopCategoryTop,
                shopId = metadata?.commonMetadata?.shopId,
                shopCode = metadata?.commonMetadata?.shopCode,
                shopUrl = shopCategoryScreenUrl,
                fallbackType = FallbackType.WebView
            )
        )?.also {
            context.startActivity(it)
        }
        // Returns true whether or not an activity was started, so callers cannot tell if
        // navigation happened.
        return true
    }
}
