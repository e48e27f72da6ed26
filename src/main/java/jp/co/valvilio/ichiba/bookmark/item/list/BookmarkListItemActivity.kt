/*
 * Hosts either the select fragment or the move fragment for bookmark lists, chosen by the request
 * code extra that the companion factories write. Callers start it with createSelectIntent or
 * createMoveIntent, and the move flow also passes the selected bookmarks. The move fragment
 * returns the chosen list with those same bookmarks through createResultIntent. A missing or
 * unknown request code finishes the activity straight away, and the toolbar Up button acts like
 * back.
 */
package jp.co.valvilio.ichiba.bookmark.item.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListConstants.EXTRA_BOOKMARK_LIST
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListConstants.EXTRA_REQUEST_CODE
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListConstants.EXTRA_SELECTED_ITEM
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListConstants.REQUEST_CODE_MOVE
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListConstants.REQUEST_CODE_SELECT
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.logger.Logger

class BookmarkListItemActivity : CoreActivity() {
    companion object {
        fun createMoveIntent(
            context: Context,
            selectedItemBookmarks: List<ItemBookmark>
        ): Intent {
            val intent = Intent(context, BookmarkListItemActivity::class.java)
            intent.putExtra(EXTRA_REQUEST_CODE, REQUEST_CODE_MOVE)
            // The list is copied into an ArrayList because putParcelableArrayListExtra only takes
            // an ArrayList.
            intent.putParcelableArrayListExtra(
                EXTRA_SELECTED_ITEM,
                ArrayList(selectedItemBookmarks)
            )
            return intent
        }

        /**
         * This intent has no target component because it is only handed to setResult. It carries
         * the chosen list and the same selected bookmarks back to the caller, so the caller knows
         * which items go to which list.
         */
        fun createResultIntent(
            list: BookmarkItemListData,
            selectedItemBookmarks: List<ItemBookmark>
        ): Intent {
            val intent = Intent()
            intent.putExtra(EXTRA_BOOKMARK_LIST, list)
            intent.putParcelableArrayListExtra(
                EXTRA_SELECTED_ITEM,
                ArrayList(selectedItemBookmarks)
            )
            return intent
        }

        /**
         * The select flow carries no selected items, only the request code.
         */
        fun createSelectIntent(context: Context): Intent {
            val intent = Intent(context, BookmarkListItemActivity::class.java)
            intent.putExtra(EXTRA_REQUEST_CODE, REQUEST_CODE_SELECT)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookmark_list_item)

        // A missing extra reads as 0 and a null intent gives null, and both fall through to the
        // else branch.
        val requestCode = intent?.getIntExtra(EXTRA_REQUEST_CODE, 0)
        when (requestCode) {
            REQUEST_CODE_SELECT -> {
                // Only on first creation; on recreation the restored fragment is kept.
                if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        BookmarkListItemSelectFragment()
                    )
                    .commitAllowingStateLoss()
            }
            REQUEST_CODE_MOVE -> {
                if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        BookmarkListItemMoveFragment()
                    )
                    .commitAllowingStateLoss()
            }
            else -> {
                Logger.debug("It seems you are accessing the Bookmark List wrongly, please check your implementation")
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar Up arrow. It is routed to onBackPressed so that Up and
        // back leave the activity the same way, keeping whatever result is already set.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
