/*
 * Hosts the language settings screen. On first creation it asks the view model's navigator factory
 * for the fragment and places it in the container under a fixed tag. The toolbar's home button
 * gives that fragment the first chance to consume the back action.
 */
package jp.co.valvilio.ichiba.feature.settings.language

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.R
import jp.co.valvilio.ichiba.framework.navigation.navigator.LanguageSettingsNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

@AndroidEntryPoint
internal class LanguageSettingsActivity : Hilt_LanguageSettingsActivity() {
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    private val viewModel: LanguageSettingsActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The fragment manager restores the tagged fragment after recreation, so a new one is
        // built only when none exists. A null navigator or fragment leaves the container empty.
        supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) ?: run {
            viewModel.navigatorFactory.get(LanguageSettingsNavigator::class.java)?.createFragment()?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        it,
                        TAG_FRAGMENT,
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val fragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) as CoreFragment
                // When the fragment does not consume the back action, the activity's own handling
                // runs. Home is reported as handled either way.
                if (! fragment.onBackPressed()) {
                    handleOnBackPressed()
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        private const val TAG_FRAGMENT = "LanguageSettingsFragment"
    }
}
