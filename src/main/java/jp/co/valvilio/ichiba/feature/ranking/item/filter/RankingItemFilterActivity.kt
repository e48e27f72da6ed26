/*
 * Hosts the ranking item filter screen by inflating a layout with a fragment container and filling
 * it with the fragment from RankingItemFilterNavigator. The navigator is looked up through the
 * view model's NavigatorFactory. The home action closes the screen.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.filter

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewResourceIds

@AndroidEntryPoint
internal class RankingItemFilterActivity : Hilt_RankingItemFilterActivity() {
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<RankingItemFilterActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The lookup and createFragment are both called through safe calls, so if either yields
        // null, no fragment is added and the container stays empty.
        val navigator = viewModel.navigatorFactory.get(RankingItemFilterNavigator::class.java)
        if (savedInstanceState == null) navigator?.createFragment()?.apply {
            // This runs only on first creation, so after recreation the restored fragment is
            // kept; state loss is tolerated rather than throwing.
            supportFragmentManager.beginTransaction()
                .replace(ViewResourceIds.fragment_container, this)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home/up arrow is handled here by closing the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
