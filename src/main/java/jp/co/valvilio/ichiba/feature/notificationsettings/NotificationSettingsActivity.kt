/*
 * Hosts the notification settings screen. On first creation it places a fragment from
 * NotificationSettingsNavigator in the container under a fixed tag. The back and Up handlers find
 * that fragment by the tag and let it consume the event first.
 */
package jp.co.valvilio.ichiba.feature.notificationsettings

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val viewModel: NotificationSettingsActivityViewModel by viewModels()

    companion object {
        private const val NOTIFICATION_SETTINGS_FRAGMENT_TAG = "NotificationSettingsFragment"
    }

    /**
     * The tagged fragment must be present and be a CoreFragment; a missing one makes the cast
     * throw. Default back handling runs only when the fragment's onBackPressed returns false.
     */
    override fun handleOnBackPressed() {
        with(supportFragmentManager.findFragmentByTag(NOTIFICATION_SETTINGS_FRAGMENT_TAG) as CoreFragment) {
            if (!onBackPressed()) {
                super.handleOnBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the navigator is not registered or returns no fragment, the container stays empty.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(NotificationSettingsNavigator::class.java)
            ?.createFragment()
            ?.let {
                // Only on first creation; after recreation the restored fragment under the tag is
                // kept.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        it,
                        NOTIFICATION_SETTINGS_FRAGMENT_TAG,
                    )
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow goes through the same fragment-first back handling as the back
        // button.
        return if (item.itemId == android.R.id.home) {
            handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
