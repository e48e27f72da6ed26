/*
 * Supplies the bookmark feature's screens behind the BookmarkNavigator interface: fragments for
 * the main, item and shop views, and an Intent that opens BookmarkActivity.
 */
package jp.co.valvilio.ichiba.feature.bookmark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.bookmark.item.BookmarkItemFragment
import jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkActivity
import jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkMainFragment
import jp.co.valvilio.ichiba.feature.bookmark.shop.BookmarkShopFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigatorParam

class BookmarkNavigatorImpl : BookmarkNavigator {
    override fun createMainFragment(arguments: Bundle?): Fragment {
        // The Bundle is attached unchanged, so a null argument leaves the fragment with no
        // arguments.
        return BookmarkMainFragment().apply { this.arguments = arguments }
    }

    override fun createIntent(context: Context, param: BookmarkNavigatorParam): Intent {
        return Intent(context, BookmarkActivity::class.java).also {
            // The receiving activity must read the parameter under this same "EXTRA_PARAM" key, or
            // it will not find it.
            it.putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createItemFragment(): Fragment {
        return BookmarkItemFragment()
    }

    override fun createShopFragment(): Fragment {
        return BookmarkShopFragment()
    }
}
