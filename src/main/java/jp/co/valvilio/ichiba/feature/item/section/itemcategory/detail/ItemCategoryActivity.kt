/*
 * Hosts the item category screen. The activity inflates a plain fragment container and asks the
 * navigator factory held by its view model for an ItemCategoryNavigator. It then places the
 * fragment that navigator creates into the container. The toolbar home arrow closes the activity.
 */
package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

class ItemCategoryActivity : Hilt_ItemCategoryActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<ItemCategoryActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        if (savedInstanceState == null) {
            // If the factory has no ItemCategoryNavigator, or the navigator returns no fragment,
            // the safe calls skip the transaction and the container stays empty.
            viewModel.navigatorFactory.get(ItemCategoryNavigator::class.java)?.createFragment()
                ?.also {
                    // On recreation the restored fragment is kept, so this only runs on first
                    // creation. commitAllowingStateLoss avoids throwing if state was already saved.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            ViewIds.fragment_container, it, ItemCategoryFragment::class.java.canonicalName
                        )
                        .commitAllowingStateLoss()
                }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow finishes the activity instead of falling through to the
            // default handling.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
