/*
 * Hosts the bookmark memo fragment in one container, turns the toolbar home button into back
 * navigation, and builds the intents that open this screen and carry its result back. The launch
 * intent holds the bookmark and an origin flag, which the view model reads back under the same
 * extra keys. The result intent holds the memo text, a status code and a deletion flag for the
 * caller to read.
 */
package jp.co.valvilio.ichiba.bookmark.item.memo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.common.core.CoreActivity

/**
 * BookmarkMemoItemActivity is just a shell and holds BookmarkMemoItemFragment.
 */
class BookmarkMemoItemActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookmark_list_item)

        // Only create the memo fragment on first launch; a recreated activity restores its own. Allowing
        // state loss avoids an exception if state was already saved.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, BookmarkMemoItemFragment())
                    .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow acts like the back button, and returning true marks the
            // selection as consumed.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read in the view model's loadBookmarkFromIntent, or
         * the screen opens with no bookmark.
         */
        fun createBookmarkMemoIntent(context: Context, isFromBookmarkItem: Boolean, itemBookmark: ItemBookmark): Intent {
            val intent = Intent(context, BookmarkMemoItemActivity::class.java)
            intent.putExtra("EXTRA_FROM_BOOKMARK_ITEM", isFromBookmarkItem)
            intent.putExtra("EXTRA_BOOKMARK_ITEM", itemBookmark)
            return intent
        }

        /**
         * isDeleted defaults to false, so a save result only has to pass the memo and the code.
         */
        fun createMemoResultIntent(memo: String?, code: Int?, isDeleted: Boolean = false): Intent {
            val intent = Intent()
            intent.putExtra("EXTRA_MEMO", memo)
            intent.putExtra("EXTRA_STATUS_CODE", code)
            intent.putExtra("EXTRA_IS_DELETED", isDeleted)
            return intent
        }
    }
}
