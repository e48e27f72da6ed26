/*
 * Shows the recommended-ads screen. createIntent packs a RecommendedAdInfo under the view model's
 * extra key, and the activity puts a RecommendAdFragment into its container; the fragment later
 * reads that extra back from this activity's intent. The toolbar's home item is routed to back
 * navigation.
 */
package jp.co.valvilio.ichiba.recommendad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo.RecommendedAdInfo
import jp.co.valvilio.ichiba.common.core.CoreActivity

class RecommendAdActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Only on first creation; a recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    RecommendAdFragment()
                ).commitAllowingStateLoss()
        }
    }

    /**
     * The home item (android.R.id.home) is consumed as a back press; any other item falls through
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The extra is read back with getParcelable under the same key in
         * RecommendAdFragmentViewModel.loadAdInfo.
         */
        fun createIntent(context: Context, response: RecommendedAdInfo): Intent {
            return Intent(context, RecommendAdActivity::class.java).apply {
                putExtra(RecommendAdFragmentViewModel.EXTRA_RESPONSE, response)
            }
        }
    }
}
