/*
 * Provides the popup menu entry for adding a memo to a bookmarked item, shown only to logged-in
 * users. On click, it reads the bookmark item from the memo metadata, asks the navigator factory
 * for the memo navigator, builds an intent and hands it to the launcher carried in the same
 * metadata. If the item is missing, a long item-not-found tooltip is queued instead.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.memo.popupmenu

import jp.co.valvilio.android.R
import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemMemoAddPopupMenuItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.StringResources2

class BookmarkItemMemoAddPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : BookmarkItemMemoAddPopupMenuItem() {
    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_bookmark_item_memo

    override val suffixDrawableRes: Int? = null
    override val stringRes: Int = StringResources2.menu_item_bookmark_item_memo_add
    override val isEnabled: Boolean = true
    override val isLoginRequired: Boolean = true

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showItemNotFoundToolTip(context: Context) {
        ToolTip.queue(
            ToolTip.Metadata(
                context = context,
                stringRes = StringResources2.snackbar_item_not_found,
                duration = ToolTip.Duration.Long
            )
        )
    }

    /**
     * Always returns true, whether it navigates, shows the tooltip or does nothing.
     */
    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val memoMetadata = metadata?.bookmarkItemMemoMetadata
        val bookmarkItem = memoMetadata?.item

        // A null metadata, memo metadata or item all end here, so nothing below runs without an
        // item.
        if (bookmarkItem == null) {
            showItemNotFoundToolTip(context)
            return true
        }

        // Yields null if no memo navigator is registered, which makes the intent null and skips
        // the launch silently.
        val navigator = navigatorFactory.get(BookmarkItemMemoNavigator::class.java)

        val intent = navigator?.createIntent(
            context,
            BookmarkItemMemoNavigatorParam(
                BookmarkItemMemoNavigatorParam.EntryPoint.PopupMenuItem,
                bookmarkItem
            )
        )
        if (intent != null) {
            // The intent goes to the caller's launcher rather than being started here. With no
            // launcher, the click has no visible effect.
            memoMetadata?.launcher?.launch(intent)
        }

        return true
    }
}
