/*
 * Hosts a single fragment container and, on first creation, fills it with the main fragment from
 * the navigator that the view model's factory supplies. Back presses, including the toolbar home
 * button, reach the contained fragment before the activity's default handling.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

class RankingItemGenreActivity : Hilt_RankingItemGenreActivity() {
    /**
     * Created on first use, in onCreate through setContentView, and reused after that.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<RankingItemGenreActivityViewModel>()

    override fun handleOnBackPressed() {
        // Let the current fragment consume the back press first
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? CoreFragment)?.let {
            // True means the fragment consumed the press; false, or a fragment that is not a
            // CoreFragment, falls through to the default.
            if (it.onBackPressed()) {
                return
            }
        }
        super.handleOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only on first creation; on recreation the restored fragment is kept.
        // commitAllowingStateLoss avoids throwing if state was already saved. A missing navigator
        // leaves the container empty.
        if (savedInstanceState == null) viewModel.navigatorFactory[RankingItemGenreNavigator::class.java]
            ?.createMainFragment()?.let { fragment ->
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home button uses the same fragment-first back handling and always reports
                // the item as handled.
                handleOnBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
