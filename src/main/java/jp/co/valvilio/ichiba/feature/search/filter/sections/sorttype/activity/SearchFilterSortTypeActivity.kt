package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

/**
 * Full-screen host for the main fragment of the sort type filter.
 */

internal class SearchFilterSortTypeActivity : Hilt_SearchFilterSortTypeActivity() {

    /**
     * Lazy, so the view is inflated on first use in onCreate.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val viewModel: SearchFilterSortTypeActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no SortTypeNavigator is registered, or it returns no fragment, the screen stays
        // empty. On recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory[SortTypeNavigator::class.java]?.let {
            it.createMainFragment()?.also { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow just finishes this activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
