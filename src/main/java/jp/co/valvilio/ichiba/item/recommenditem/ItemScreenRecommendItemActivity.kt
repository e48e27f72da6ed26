/*
 * Hosts the recommended-item list screen: createIntent stores an ItemScreenRecommendItemInfo under
 * EXTRA_INFO. onCreate inflates the layout and puts ItemScreenRecommendItemFragment into
 * fragment_container, and that fragment's view model reads the extra back from this activity's
 * intent.
 */
package jp.co.valvilio.ichiba.item.recommenditem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ActivityItemScreenRecommendItemBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity

class ItemScreenRecommendItemActivity : CoreActivity() {

    companion object {
        const val EXTRA_INFO = "EXTRA_INFO"

        /**
         * The fragment's view model reads param back with getParcelableExtra under EXTRA_INFO, so
         * both sides must keep using the same key.
         */
        fun createIntent(context: Context, param: ItemScreenRecommendItemInfo): Intent {
            return Intent(context, ItemScreenRecommendItemActivity::class.java).apply {
                putExtra(EXTRA_INFO, param)
            }
        }
    }

    private lateinit var binding: ActivityItemScreenRecommendItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_item_screen_recommend_item
        )
        // Runs only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                ItemScreenRecommendItemFragment()
            ).commitAllowingStateLoss()
    }

    /**
     * The toolbar home button is consumed as back navigation by returning true; every other menu
     * id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
