/*
 * Connects the memo screen to its callers. createIntent starts the memo activity and carries the
 * caller's parameter under the EXTRA_PARAM key. createFragment gives that activity its fragment,
 * and getResult reads the returned result from EXTRA_RESULT.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.memo

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigatorResult
import jp.co.valvilio.lib.extensions.getParcelableCompat

class BookmarkItemMemoNavigatorImpl : BookmarkItemMemoNavigator {

    override fun createIntent(
        context: Context,
        param: BookmarkItemMemoNavigatorParam
    ): Intent {
        return Intent(context, BookmarkItemMemoActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createFragment(): Fragment {
        return BookmarkItemMemoFragment()
    }

    /**
     * A null result intent gives null without touching extras; otherwise the value comes from
     * EXTRA_RESULT, read as the memo result type.
     */
    override fun getResult(data: Intent?): BookmarkItemMemoNavigatorResult? {
        return data?.getParcelableCompat("EXTRA_RESULT", BookmarkItemMemoNavigatorResult::class.java)
    }
}
