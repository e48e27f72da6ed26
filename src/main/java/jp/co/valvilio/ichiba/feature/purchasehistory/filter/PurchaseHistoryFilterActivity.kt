/*
 * Hosts the purchase history filter screen as one fragment inside a holder layout. On first
 * creation the activity gets the filter navigator from its view model's navigator factory and puts
 * the navigator's main fragment in the container. The Up button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.IdResources

@AndroidEntryPoint
class PurchaseHistoryFilterActivity : Hilt_PurchaseHistoryFilterActivity() {
    /**
     * Inflation is lazy, so it waits until onCreate first reads binding.
     */
    private val binding: ActivityFragmentHolderBinding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    val viewModel: PurchaseHistoryFilterActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The lookup is by interface class and can return null, which is handled below.
        val navigator: PurchaseHistoryFilterNavigator? =
            viewModel.navigatorFactory.get(PurchaseHistoryFilterNavigator::class.java)

        // A null navigator or fragment leaves the container empty instead of failing. On
        // recreation the restored fragment is kept; commitAllowingStateLoss
        // lets the commit proceed after state is saved.
        if (savedInstanceState == null) navigator?.createMainFragment()?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(IdResources.fragment_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up in the action bar finishes this activity instead of going to a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
