/*
 * Links the move screen to navigation: it builds the fragment the activity hosts, and an intent
 * that carries the parameter under one extra key. It also reads the result back from a different
 * key.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.move

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigatorResult
import jp.co.valvilio.lib.extensions.getParcelableCompat

class BookmarkItemListMoveNavigatorImpl : BookmarkItemListMoveNavigator {
    override fun createFragment(): Fragment = BookmarkItemListMoveFragment()

    override fun createIntent(context: Context, param: BookmarkItemListMoveNavigatorParam): Intent =
        Intent(context, BookmarkItemListMoveActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }

    /**
     * A null intent or a missing extra yields null. The key differs from the one used in
     * createIntent, so the parameter is never read back as a result.
     */
    override fun getResult(intent: Intent?): BookmarkItemListMoveNavigatorResult? =
        intent?.getParcelableCompat(
            "EXTRA_RESULT",
            BookmarkItemListMoveNavigatorResult::class.java
        )
}
