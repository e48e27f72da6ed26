package jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds16

/**
 * Activity that hosts the filtered items fragment created by [FilteredItemNavigator].
 */
@AndroidEntryPoint
public class FilteredItemsActivity : Hilt_FilteredItemsActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    public val viewModel: FilteredItemActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Nothing is added if no FilteredItemNavigator is available or it creates no fragment. Only
        // on first creation, so after recreation the restored fragment is kept. Committing with
        // state loss allowed avoids an exception if state was already saved.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(FilteredItemNavigator::class.java)?.let { navigator ->
            navigator.createItemFragment()?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds16.fragment_container, fragment, FilteredItemsFragment::class.java.canonicalName)
                    .commitAllowingStateLoss()
            }
        }
    }
}
