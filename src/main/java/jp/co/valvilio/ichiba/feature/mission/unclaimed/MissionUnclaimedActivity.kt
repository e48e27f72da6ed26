/*
 * Hosts the unclaimed-missions screen. It inflates a layout with a fragment container and asks the
 * view model's navigator factory for the fragment to put there. It closes itself when the
 * toolbar's home button is pressed.
 */
package jp.co.valvilio.ichiba.feature.mission.unclaimed

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.MissionNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

@AndroidEntryPoint
class MissionUnclaimedActivity : Hilt_MissionUnclaimedActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<MissionUnclaimedActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The fragment is added only when the factory returns a MissionNavigator. Otherwise the
        // container stays empty. This runs only on first creation, not on recreation.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(MissionNavigator::class.java)?.createMissionUnclaimedFragment()
            ?.let { fragment ->
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button finishes this activity rather than navigating to a parent, and
        // every other item falls through to default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
