/*
 * Popup menu entry that opens the review screen on its Item tab. It is always enabled and needs no
 * login. On click it asks the navigator factory for a review navigator and builds the screen
 * parameters from the menu's metadata.
 */
package jp.co.valvilio.ichiba.feature.review.popupmenu

import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.android.R
import unnamed.StringResources10

class ViewItemReviewPopupMenuItemImpl(private val navigatorFactory: NavigatorFactory) :
    ViewItemReviewPopupMenuItem() {
    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_view_item_review
    override val stringRes = StringResources10.menu_item_view_item_review
    override var suffixDrawableRes: Int? = null
    override val isEnabled = true
    override var isLoginRequired = false

    override fun performClick(
        context: Context,
        metadata: PopupMenu.Metadata?
    ): Boolean {
        // If the factory has no review navigator, nothing is opened, but the click still counts as
        // handled.
        val navigator = navigatorFactory.get(ReviewNavigator::class.java)
        navigator?.let {
            // All the ids and shop fields come from nullable metadata. Missing metadata passes
            // them all as null, and only the default tab is fixed.
            val param = ReviewNavigatorParam(
                itemId = metadata?.commonMetadata?.itemId,
                genreId = metadata?.viewItemReviewMetadata?.genreId,
                shopId = metadata?.commonMetadata?.shopId,
                shopCode = metadata?.commonMetadata?.shopCode,
                shopName = metadata?.viewItemReviewMetadata?.shopName,
                shopUrl = metadata?.viewItemReviewMetadata?.shopUrl,
                defaultTab = ReviewTab.Item
            )
            // When createIntent returns null, no activity is started.
            it.createIntent(context, param)?.let {
                context.startActivity(it)
            }
        }
        // Returns true whether or not any screen was opened.
        return true
    }
}
