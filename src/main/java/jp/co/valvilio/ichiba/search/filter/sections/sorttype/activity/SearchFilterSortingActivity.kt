/*
 * Hosts the sort-option picker. createIntent puts a SortTypeOptionBundle in the intent, and
 * onCreate reads it back. On first creation only, onCreate places a SearchFilterSortingFragment
 * built from that bundle in fragment_container. If the extra is missing, onCreate returns once the
 * layout is set, leaving the container empty. The toolbar's home button acts as back.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOptionBundle

class SearchFilterSortingActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_filter_sort)

        // getParcelableExtra gives null when the extra is absent, and the elvis return then skips
        // adding the fragment.
        val bundle = intent?.getParcelableExtra<SortTypeOptionBundle>(EXTRA_SORT_TYPE_OPTION)
            ?: return

        // This runs only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, SearchFilterSortingFragment.newInstance(bundle))
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Going back this way keeps the RESULT_CANCELED that the fragment set as the default
        // result.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The key is private, so createIntent is the way to put the extra under the key onCreate
         * reads.
         */
        private const val EXTRA_SORT_TYPE_OPTION = "EXTRA_SORT_TYPE_OPTION"

        fun createIntent(
            context: Context,
            sortOptionBundle: SortTypeOptionBundle
        ) = Intent(context, SearchFilterSortingActivity::class.java).apply {
            putExtra(EXTRA_SORT_TYPE_OPTION, sortOptionBundle)
        }
    }
}
