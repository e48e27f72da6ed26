/*
 * Hosts the help screen as a single fragment tagged "HelpFragment", which the view model's
 * navigator factory supplies. The back action and the toolbar home button both go first to that
 * fragment. The activity's default back handling runs only when the fragment reports that it did
 * not consume the event.
 */
package jp.co.valvilio.ichiba.feature.help

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.HelpNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.R

@AndroidEntryPoint
class HelpActivity : CoreActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    internal val viewModel: HelpActivityViewModel by viewModels()

    override fun handleOnBackPressed() {
        // The tag looked up here must match the one used when the fragment is added in onCreate.
        if (supportFragmentManager
            .findFragmentByTag("HelpFragment")
            .let { (it as CoreFragment).onBackPressed() }.not()
        ) {
            super.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no navigator or fragment is available, nothing is added and the container stays
        // empty. On recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(HelpNavigator::class.java)
            ?.createFragment()
            ?.let {
                // commitAllowingStateLoss lets the transaction go through even if the activity
                // state has already been saved.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it, "HelpFragment")
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home takes the same path as back, so the fragment can intercept it.
        if (item.itemId == android.R.id.home) {
            handleOnBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object
}
