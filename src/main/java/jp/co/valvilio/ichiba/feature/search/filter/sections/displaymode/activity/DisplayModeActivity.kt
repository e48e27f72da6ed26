/*
 * Hosts the display-mode screen as a single fragment. It inflates a holder layout and asks the
 * view model's navigator factory for a DisplayModeNavigator. On first creation it places that
 * navigator's main fragment in the container. If no navigator is found, the container stays empty.
 * The toolbar home button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.navigation.DisplayModeNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds11

internal class DisplayModeActivity : Hilt_DisplayModeActivity() {

    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<DisplayModeActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The lookup is keyed by class. A missing entry yields null, so no fragment is created.
        val navigator = viewModel.navigatorFactory[DisplayModeNavigator::class.java]
        val fragment = navigator?.createMainFragment()
        if (savedInstanceState == null) fragment?.let {
            // This runs only on first creation, so a restored fragment is kept. The commit does not
            // throw after state is saved, but the change may be lost.
            supportFragmentManager.beginTransaction()
                .replace(ViewIds11.fragment_container, it)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Only the home item is handled here, and every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
