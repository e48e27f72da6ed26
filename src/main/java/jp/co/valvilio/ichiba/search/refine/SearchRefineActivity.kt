/*
 * Hosts the search refine screen: it reads a StoreUUID from the launching intent and shows a
 * SearchRefineMainFragment built from it in the fragment container. createIntent writes that extra
 * under the same key onCreate reads, so callers should launch the screen through it.
 */
package jp.co.valvilio.ichiba.search.refine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragment

class SearchRefineActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_refine)

        // Without the extra, onCreate returns after setting the layout, so no fragment is added
        // and the container stays empty.
        val initialSearchRequest = intent.getParcelableExtra<StoreUUID>("EXTRA_SEARCH_STORE_ID")
            ?: return

        // reuse the existing fragment only when restoring from a saved state
        val mainFragment: Fragment =
            (supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.takeIf { savedInstanceState != null })
                ?: SearchRefineMainFragment.newInstance(initialSearchRequest)

        // replace clears whatever the container held. commitAllowingStateLoss does not throw if
        // the activity's state has already been saved; in that case the transaction can be lost on
        // restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, mainFragment)
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar Up button acts like the system back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(context: Context, storeUUID: StoreUUID): Intent {
            return Intent(context, SearchRefineActivity::class.java).apply {
                putExtra("EXTRA_SEARCH_STORE_ID", storeUUID)
            }
        }
    }
}
