/*
 * Shows the item-condition filter screen. The activity asks its view model's navigator factory for
 * the item-condition navigator and places that navigator's main fragment in a single container
 * layout. The up button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds11

class SearchFilterItemConditionActivity : Hilt_SearchFilterItemConditionActivity() {

    val viewModel by viewModels<SearchFilterItemConditionActivityViewModel>()
    /**
     * Lazy, so inflation waits until layoutInflater can be used. setContentView in onCreate is the
     * first access.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no ItemConditionNavigator is registered or it yields no fragment, the container stays
        // empty. This runs only on first creation, keeping any restored fragment.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(ItemConditionNavigator::class.java)?.createMainFragment()
            ?.also { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds11.fragment_container, fragment)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home/up button finishes this activity instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
