/*
 * Hosts the item list screen in an activity that holds a single fragment container. On first
 * creation it asks the NavigatorFactory held by its view model for an ItemListNavigator. It places
 * the returned fragment into the container, tagged with ItemListFragment's canonical name. The
 * toolbar home button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.item.section.common.itemlist

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemListNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds5

class ItemListActivity : CoreActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: ItemListActivityViewModel by viewModels()

    /**
     * The fragment is added on first creation only; on recreation the restored one is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the factory has no ItemListNavigator or the navigator returns no fragment, the
        // container stays empty. commitAllowingStateLoss lets the commit go through even after the
        // state has been saved.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(ItemListNavigator::class.java)
            ?.getFragment()
            ?.let { itemListFragment ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        ViewIds5.fragment_container,
                        itemListFragment,
                        ItemListFragment::class.java.canonicalName
                    )
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity and returns true to mark the item as handled. Every other
            // id falls through to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
