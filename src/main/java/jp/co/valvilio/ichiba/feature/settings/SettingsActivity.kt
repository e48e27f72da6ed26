/*
 * Hosts the settings screen as a single fragment in a holder layout. The fragment comes from the
 * navigator exposed by SettingsActivityViewModel and is added once under a fixed tag. The toolbar
 * home button uses that same tag to let the fragment handle back first.
 */
package jp.co.valvilio.ichiba.feature.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.SettingsNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

@AndroidEntryPoint
class SettingsActivity :
    Hilt_SettingsActivity() {
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val viewModel: SettingsActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // do not create fragment again if already have
        if (supportFragmentManager.findFragmentByTag(SETTINGS_FRAGMENT_TAG) != null) {
            // After recreation the fragment manager restores the tagged fragment, so returning
            // here avoids adding a second copy.
            return
        }

        // load fragment from navigator. You shouldn't create the fragment here
        val fragment = viewModel.navigatorFactory.get(SettingsNavigator::class.java)?.createFragment()
        fragment?.let {
            // Committed while allowing state loss, so the commit does not throw after state is
            // saved, but the transaction may then be dropped.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    it,
                    SETTINGS_FRAGMENT_TAG
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            val current = supportFragmentManager.findFragmentByTag(SETTINGS_FRAGMENT_TAG) as CoreFragment
            // The fragment returns true when it consumed back; otherwise the activity's own back
            // handling runs.
            when (current.onBackPressed()) {
                true -> {}
                else -> handleOnBackPressed()
            }
            // Home is always reported as handled, whichever side acted.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val SETTINGS_FRAGMENT_TAG: String = "SettingsFragment"
    }
}
