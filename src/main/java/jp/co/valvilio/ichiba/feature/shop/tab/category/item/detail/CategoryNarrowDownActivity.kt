package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation.CategoryNarrowDownNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.R

/**
 * The activity holding [CategoryNarrowDownFragment].
 *
 * @see CategoryNarrowDownFragment
 */
@AndroidEntryPoint
class CategoryNarrowDownActivity : Hilt_CategoryNarrowDownActivity() {
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }
    private val viewModel: CategoryNarrowDownActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // If the factory holds no CategoryNarrowDownNavigator, nothing is added and the container
        // stays empty. This runs only on first creation, so a recreated activity keeps the restored
        // fragment. The tag lets the fragment be found by its class name.
        if (savedInstanceState == null) viewModel.navigatorFactory[CategoryNarrowDownNavigator::class.java]?.createFragment()?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, CategoryNarrowDownFragment::class.java.canonicalName)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow finishes without setting a result, so the caller gets the default
            // RESULT_CANCELED, just as with the cancel button.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
