/*
 * Opens a shop's review page from a popup menu. It builds review parameters with the shop tab
 * selected by default. These parameters are wrapped as a native review fallback inside the shop
 * navigator parameters, which target the shop review node. The resulting intent, if any, is
 * started.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.popupmenu

import jp.co.valvilio.android.R

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopReviewPopupMenuItem
import unnamed.StringResourceIds4

class ViewShopReviewPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
) : ViewShopReviewPopupMenuItem() {
    override val prefixDrawableRes: Int
        @DrawableRes get() = R.drawable.ic_menu_item_view_shop_review

    override val stringRes: Int
        @StringRes get() = StringResourceIds4.menu_item_view_shop_review

    override var suffixDrawableRes: Int? = null

    override var isLoginRequired: Boolean = false

    override val isEnabled: Boolean = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // Built before the navigator lookup. It is the only place the shop name and URL from the
        // review metadata travel, since the shop navigator parameters below omit them.
        val param = ReviewNavigatorParam(
            shopId = metadata?.commonMetadata?.shopId,
            shopCode = metadata?.commonMetadata?.shopCode,
            shopName = metadata?.viewShopReviewMetadata?.shopName,
            shopUrl = metadata?.viewShopReviewMetadata?.shopUrl,
            defaultTab = ReviewTab.Shop
        )

        // A null navigator skips navigation entirely. The prebuilt review parameters are then
        // unused.
        navigatorFactory.get(ShopNavigator::class.java)?.also { navigator ->
            navigator.createIntent(
                context, ShopNavigatorParam(
                    entryPoint = Node.ShopReview,
                    shopId = metadata?.commonMetadata?.shopId,
                    shopCode = metadata?.commonMetadata?.shopCode,
                    fallbackType = FallbackType.NativeReview(param),
                )
            )?.also {
                // Runs only when createIntent returns a non-null intent.
                context.startActivity(it)
            }
        }
        // Returns true on every path, including when no activity was started.
        return true
    }
}
