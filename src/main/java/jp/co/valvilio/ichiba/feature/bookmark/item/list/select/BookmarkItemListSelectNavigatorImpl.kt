/*
 * Supplies the list select screen's entry points: createFragment returns a new list select
 * fragment for the activity's container, and createIntent builds an explicit intent for the
 * hosting activity.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.select

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListSelectNavigator

class BookmarkItemListSelectNavigatorImpl : BookmarkItemListSelectNavigator {

    override fun createFragment(): Fragment {
        return BookmarkItemListSelectFragment()
    }

    override fun createIntent(context: Context): Intent {
        return Intent(context, BookmarkItemListSelectActivity::class.java)
    }
}
