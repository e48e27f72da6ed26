/*
 * Popup menu item that opens the item's room page URL from the menu metadata in the web view
 * screen. It gets that screen through the NavigatorFactory passed to its constructor. When no URL
 * is present, it queues a not-found tooltip instead.
 */
package jp.co.valvilio.ichiba.feature.room.feed.popupmenu

import jp.co.valvilio.android.R
import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemInRoomPopupMenuItem
import unnamed.StringResourceIds16

internal class ViewItemInRoomPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : ViewItemInRoomPopupMenuItem() {
    override val isLoginRequired: Boolean
        get() = false
    override val prefixDrawableRes: Int?
        get() = R.drawable.ic_menu_item_view_in_room
    override val stringRes: Int
        get() = StringResourceIds16.menu_item_view_in_room
    override val suffixDrawableRes: Int?
        get() = null
    override val isEnabled: Boolean
        get() = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // Plain let, not ?.let, so the block also runs when metadata or the URL is null, and the
        // null case reaches the tooltip branch.
        metadata?.viewItemInRoomMetadata?.roomItemUrl.let {
            if (it.isNullOrEmpty()) {
                ToolTip.queue(
                    ToolTip.Metadata(
                        context,
                        stringRes = StringResourceIds16.error_popup_menu_item_not_found,
                        duration = ToolTip.Duration.Long
                    )
                )
            } else {
                val navigator = navigatorFactory.get(WebViewNavigator::class.java)
                // If the factory has no WebViewNavigator or the navigator returns no intent,
                // nothing opens and no message is shown.
                val intent = navigator?.createIntent(context, WebViewNavigatorParam(it))
                if (intent != null) {
                    context.startActivity(intent)
                }
            }
        }
        // Returns true on every path, including the tooltip and no-intent cases, whereas the share
        // item returns whether an activity was started.
        return true
    }
}
