/*
 * Provides click listeners for popup menu items. It adds listeners for the add-memo and edit-memo
 * items and leaves the rest to the common factory. Each memo listener first checks that the item
 * carries a bookmark. If it does not, the listener shows the item-not-found error and returns
 * false. Otherwise it starts the memo screen through the stored fragment for a result. The two
 * listeners differ only in the request code they pass.
 */
package jp.co.valvilio.ichiba.bookmark.item.popupmenu

import android.content.Context
import androidx.fragment.app.Fragment
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemActivity
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

/**
 * The fragment is kept because startActivityForResult is called on it, so the memo result goes to
 * that fragment's onActivityResult.
 */
class BookmarkPopupMenuListenerFactory(
        val fragment: Fragment,
        context: Context,
        prefectureProvider: DefaultPrefectureProvider,
        bookmarkRepository: BookmarkRepository,
        menuItemListener: BookmarkMenuItemListener
) : CommonPopupMenuListenerFactory(context, prefectureProvider, bookmarkRepository, menuItemListener) {

    override fun createListener(menuItem: MenuItem): CommonPopupMenu.MenuItemClickListener? {
        return when {
            menuItem is MenuItemAddMemo -> createAddMemoClickListener()
            menuItem is MenuItemEditMemo -> createEditMemoClickListener()
            else -> super.createListener(menuItem)
        }
    }

    fun createAddMemoClickListener(): CommonPopupMenu.MenuItemClickListener {
        return object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(menuItem: MenuItem, shopId: Long?, shopCode: String?, itemId: Long?): Boolean {
                // The cast holds because createListener returns this listener only for
                // MenuItemAddMemo. The null check is what makes the later !! on itemBookmark safe
                // to reach.
                if ((menuItem as MenuItemAddMemo).itemBookmark == null) {
                    showItemNotFoundError()
                    return false
                }
                // request code for creating a bookmark memo
                fragment.startActivityForResult(
                        BookmarkMemoItemActivity.createBookmarkMemoIntent(context, false, menuItem.itemBookmark!!),
                        3001)
                return true
            }
        }
    }

    fun createEditMemoClickListener(): CommonPopupMenu.MenuItemClickListener {
        return object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(menuItem: MenuItem, shopId: Long?, shopCode: String?, itemId: Long?): Boolean {
                // Same guard as in the add listener, applied to the edit item's bookmark.
                if ((menuItem as MenuItemEditMemo).itemBookmark == null) {
                    showItemNotFoundError()
                    return false
                }
                // request code for editing a bookmark memo
                fragment.startActivityForResult(
                        BookmarkMemoItemActivity.createBookmarkMemoIntent(context, false, menuItem.itemBookmark!!),
                        3000)
                return true
            }
        }
    }

}
