/*
 * Implements a shop popup menu entry that opens a shop's reviews through the shop navigator. It
 * reads the shop id and code from the common metadata and the shop name and URL from the
 * review-specific metadata. These are packed into a review navigator parameter with the shop tab
 * preselected. That parameter reaches the navigator only inside the native review fallback. The
 * shop navigator parameter itself gets just the id and code.
 */
package jp.co.valvilio.ichiba.feature.shop.popupmenu

import android.content.Context
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopReviewPopupMenuItem
import jp.co.valvilio.android.R
import unnamed.StringResourceIds4

internal class ViewShopReviewPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : ViewShopReviewPopupMenuItem() {

    override val isEnabled: Boolean = true
    override var isLoginRequired: Boolean = false

    override val stringRes: Int = StringResourceIds4.menu_item_view_shop_review

    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_view_shop_review

    override var suffixDrawableRes: Int? = null

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val shopId = metadata?.commonMetadata?.shopId
        val shopCode = metadata?.commonMetadata?.shopCode
        val shopName = metadata?.viewShopReviewMetadata?.shopName
        val shopUrl = metadata?.viewShopReviewMetadata?.shopUrl

        // Every field here may be null when metadata is missing. Name and URL appear only in this
        // parameter, not in the shop navigator parameter below.
        val reviewNavigatorParam = ReviewNavigatorParam(
            shopId = shopId,
            shopName = shopName,
            shopUrl = shopUrl,
            shopCode = shopCode,
            defaultTab = ReviewTab.Shop
        )

        navigatorFactory.get(ShopNavigator::class.java)?.createIntent(
            context,
            ShopNavigatorParam(
                entryPoint = Node.ShopReview,
                shopId = metadata?.commonMetadata?.shopId,
                shopCode = metadata?.commonMetadata?.shopCode,
                fallbackType = FallbackType.NativeReview(reviewNavigatorParam),
            )
        )?.also {
            context.startActivity(it)
        }
        // The click is reported as handled even when no navigator or intent was available.
        return true
    }
}
