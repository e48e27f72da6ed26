/*
 * Hosts the shop filter screen. createIntent stores an optional bookmarked shop under
 * "EXTRA_SHOP", and onCreate reads it back under the same key and passes it to a new
 * SearchFilterShopFragment in fragment_container. The toolbar home button is routed to back
 * navigation.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.common.core.CoreActivity

class SearchFilterShopActivity : CoreActivity() {

    companion object {
        fun createIntent(context: Context, shop: BookmarkShop?): Intent {
            val i = Intent(context, SearchFilterShopActivity::class.java)
            // A null shop adds no extra, so onCreate's getParcelableExtra returns null and the
            // fragment is built with null.
            if (shop != null) {
                i.putExtra("EXTRA_SHOP", shop)
            }

            return i
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_filter_shop)

        // Runs only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                SearchFilterShopFragment.newInstance(intent.getParcelableExtra<BookmarkShop>("EXTRA_SHOP"))
            )
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow acts like the back button and consumes the event; other items go to
        // the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
