/*
 * Hosts the review filter screen as one fragment inside a holder layout and closes when the
 * toolbar home button is tapped. On first creation it asks the view model's navigator factory for
 * a ReviewNavigator and places the fragment that navigator builds into the container.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

@AndroidEntryPoint
class SearchFilterReviewActivity : Hilt_SearchFilterReviewActivity() {

    private val binding: ActivityFragmentHolderBinding
        get() = bindingLazy.value

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate after
     * super.onCreate has run.
     */
    private val bindingLazy = lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    private val viewModel: SearchFilterReviewActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // If no ReviewNavigator is found or it builds no fragment, the container stays empty.
        // On recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(ReviewNavigator::class.java)
            ?.createMainFragment()?.let { fragment ->
                supportFragmentManager.beginTransaction().replace(
                    ViewIds.fragment_container,
                    fragment
                ).commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Finishes this activity and returns true so the event counts as handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
