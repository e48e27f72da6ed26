/*
 * Screen that hosts the search history fragment in a single container layout. On first creation,
 * onCreate asks the view model's navigator factory for the search navigator and places its history
 * fragment. The action bar home button closes the screen.
 */
package jp.co.valvilio.ichiba.feature.search.history

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds11

@AndroidEntryPoint
class SearchHistoryActivity : Hilt_SearchHistoryActivity() {

    /**
     * Lazy, so inflation uses layoutInflater only once onCreate first reads the binding, after the
     * activity has a context.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity and kept across configuration changes; it is used here only to reach
     * the navigator factory.
     */
    val viewModel: SearchHistoryActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the fragment transaction so that the container it targets
        // is in the view hierarchy.
        setContentView(binding.root)

        // If no SearchNavigator is registered or it yields no fragment, the container stays empty.
        // Added only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(SearchNavigator::class.java)?.createHistoryFragment()
            ?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds11.fragment_container, fragment)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home or up button finishes the activity, and returning true marks the event as
            // consumed.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
