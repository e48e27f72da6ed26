/*
 * Provides the popup menu entry for editing the memo of a bookmarked item, shown only to logged-in
 * users. Its click path matches the add entry: it takes the item from the memo metadata, resolves
 * the memo navigator, builds an intent with the popup-menu entry point and launches it through the
 * metadata's launcher. A missing item queues a long item-not-found tooltip instead.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.memo.popupmenu

import jp.co.valvilio.android.R
import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemMemoEditPopupMenuItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.StringResources2

class BookmarkItemMemoEditPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : BookmarkItemMemoEditPopupMenuItem() {
    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_bookmark_item_memo

    override val suffixDrawableRes: Int? = null
    override val stringRes: Int = StringResources2.menu_item_bookmark_item_memo_edit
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

        // Covers null metadata, null memo metadata and a null item alike.
        if (bookmarkItem == null) {
            showItemNotFoundToolTip(context)
            return true
        }

        // A missing navigator gives a null intent, and the click then ends without any feedback.
        val navigator = navigatorFactory.get(BookmarkItemMemoNavigator::class.java)

        val intent = navigator?.createIntent(
            context,
            BookmarkItemMemoNavigatorParam(
                BookmarkItemMemoNavigatorParam.EntryPoint.PopupMenuItem,
                bookmarkItem
            )
        )
        // Launching needs both the intent and a launcher in the memo metadata; if either is
        // absent, nothing is started.
        if (intent != null) {
            memoMetadata?.launcher?.launch(intent)
        }

        return true
    }
}
