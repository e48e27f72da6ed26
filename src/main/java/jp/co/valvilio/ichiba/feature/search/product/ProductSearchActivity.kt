/*
 * Hosts the product search screen by inflating a layout that holds a fragment container. On first
 * creation it asks the view model's navigator factory for a ProductSearchNavigator and puts the
 * fragment that navigator creates into the container. If no navigator or no fragment comes back,
 * the container stays empty. The toolbar home button is routed to back handling.
 */
package jp.co.valvilio.ichiba.feature.search.product

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ResourceIds

@IgnoreTestReportGenerated
@AndroidEntryPoint
class ProductSearchActivity : Hilt_ProductSearchActivity() {

    private val viewModel: ProductSearchActivityViewModel by viewModels()
    /**
     * Built lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (savedInstanceState == null) viewModel.navigatorFactory.get(ProductSearchNavigator::class.java)
            ?.createFragment()?.let {
                // Only on first creation, so a fragment restored after recreation is kept. A
                // commit made after state is saved may be lost.
                supportFragmentManager.beginTransaction()
                    .replace(ResourceIds.fragment_container, it).commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button acts like back and returns true to mark the event handled; other
        // items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
