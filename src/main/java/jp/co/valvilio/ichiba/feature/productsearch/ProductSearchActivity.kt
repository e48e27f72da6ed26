/*
 * Shows the product search screen by asking the view model's navigator factory for the product
 * search navigator and placing the fragment it creates into the holder layout's container. The up
 * button closes the screen.
 */
package jp.co.valvilio.ichiba.feature.productsearch

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

/**
 * Activity for product search
 *
 */
@AndroidEntryPoint
class ProductSearchActivity : Hilt_ProductSearchActivity() {
    /**
     * Lazy so the layout is inflated on first access in onCreate, once the activity's
     * layoutInflater is available.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: ProductSearchActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A null result from the factory lookup or the navigator leaves the container empty rather
        // than failing.
        val fragment = viewModel.navigatorFactory.get(ProductSearchNavigator::class.java)
            ?.createFragment()
        if (fragment != null && savedInstanceState == null) {
            // Runs only on first creation, keeping any restored fragment; allowing state loss
            // avoids an exception if state is already saved.
            supportFragmentManager.beginTransaction().replace(
                ViewIds.fragment_container,
                fragment,
            ).commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // finish() returns Unit, so let turns it into true to mark the up press as handled.
            android.R.id.home -> finish().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
