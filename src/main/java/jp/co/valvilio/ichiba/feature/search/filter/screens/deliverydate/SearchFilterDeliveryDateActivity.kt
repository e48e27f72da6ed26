/*
 * Hosts the delivery date filter screen. The activity inflates a fragment-holder layout and asks
 * the view model's navigator factory for a DeliveryDateNavigator. It then puts the fragment that
 * navigator creates into the container. If the factory has no navigator or no fragment is created,
 * the container stays empty. The Up/Home button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds11

@AndroidEntryPoint
class SearchFilterDeliveryDateActivity : Hilt_SearchFilterDeliveryDateActivity() {
    /**
     * Lazy, so inflation happens on first use in onCreate, once layoutInflater is available.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(
            layoutInflater
        )
    }

    /**
     * viewModels() keeps the same instance across configuration changes, so the factory survives
     * recreation.
     */
    val viewModel: SearchFilterDeliveryDateActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (savedInstanceState == null) viewModel.navigatorFactory.get(DeliveryDateNavigator::class.java)
            ?.createFragment()?.let {
                // Only on first creation; after recreation the restored fragment is kept. Allowing
                // state loss avoids an exception if state is already saved.
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds11.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            // Closes the screen rather than navigating up, and returns true to mark the event as
            // handled. Other items fall through to the default handling.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
