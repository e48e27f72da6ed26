/*
 * Hosts the asuraku option picker fragment in a single container and passes it the currently
 * chosen AsurakuOption taken from the launching intent. createIntent and onCreate share the
 * "EXTRA_ASURAKU" key, and the toolbar's home item acts like the back button.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity

class SearchFilterAsurakuActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_filter_asuraku)

        // This fills the container only on first creation; after recreation the restored
        // fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SearchFilterAsurakuFragment.newInstance(intent
                    .getParcelableExtra<AsurakuOption>("EXTRA_ASURAKU")
                ))
                .commitAllowingStateLoss()
    }

    /**
     * The home/up item goes through onBackPressed, so leaving via the toolbar gives the same
     * result as the back button; every other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    companion object {
        /**
         * A null sort adds no extra, so onCreate reads null and the fragment starts with no option
         * marked as selected.
         */
        fun createIntent(context: Context, sort: AsurakuOption?): Intent =
                Intent(context, SearchFilterAsurakuActivity::class.java).apply {
                    sort?.let { putExtra("EXTRA_ASURAKU", it) }
                }
    }

}
