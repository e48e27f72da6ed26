package jp.co.valvilio.ichiba.feature.mission.list

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.MissionNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

/**
 * Hosts a single fragment; the list screen itself lives in MissionListFragment.
 */
class MissionListActivity : Hilt_MissionListActivity() {
    private val bindingLazy = lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val binding by bindingLazy
    private val viewModelLazy = viewModels<MissionListActivityViewModel>()
    val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When no MissionNavigator is registered or it returns no fragment, the container stays
        // empty. This runs only on first creation, so after recreation the restored fragment
        // is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(MissionNavigator::class.java)
            ?.createMissionListFragment()?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
