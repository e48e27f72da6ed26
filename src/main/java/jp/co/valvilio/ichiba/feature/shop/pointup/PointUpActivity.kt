/*
 * Hosts the point-up screen. It inflates a holder layout, asks the view model's navigator factory
 * for the PointUpNavigator configuration, and on first creation puts the fragment that navigator
 * creates into the container, tagged with PointUpFragment's canonical name. The home menu item
 * closes the activity.
 */
package jp.co.valvilio.ichiba.feature.shop.pointup

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds13

class PointUpActivity : Hilt_PointUpActivity() {

    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<PointUpActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The lookup is by the interface class and may return null, which the safe calls below
        // handle.
        val configuration = viewModel.navigatorFactory[PointUpNavigator::class.java]

        // Without a registered PointUpNavigator nothing is added and the screen stays empty. This
        // runs only on first creation, so a restored fragment is kept.
        if (savedInstanceState == null) configuration?.createFragment()?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(
                    ViewIds13.fragment_container,
                    fragment,
                    PointUpFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only android.R.id.home is consumed here. Other items fall through to the default
        // handling, which returns its own result.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
