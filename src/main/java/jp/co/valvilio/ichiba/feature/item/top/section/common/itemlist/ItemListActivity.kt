/*
 * Hosts one fragment screen. It inflates a fragment-holder layout and, on first creation, asks the
 * view model's navigator factory for an ItemListNavigator. The navigator's fragment fills the
 * container under a fixed tag. The home button closes the activity, and other menu items go to the
 * base class.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist.navigation.ItemListNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ContainerResIds
import unnamed.FragmentTag

@IgnoreTestReportGenerated
class ItemListActivity : CoreActivity() {

    private val viewModel: ItemListActivityViewModel by viewModels()

    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the factory has no ItemListNavigator or it yields no fragment, the container stays
        // empty.
        if (savedInstanceState == null) viewModel.navigatorFactory[ItemListNavigator::class.java]?.let { navigator ->
            navigator.createFragment()?.let {
                // This runs only on first creation, so a restored fragment is kept on
                // recreation. commitAllowingStateLoss lets the commit run even after
                // state is saved, at the cost of losing it on restore.
                supportFragmentManager.beginTransaction()
                    .replace(ContainerResIds.fragment_container, it, FragmentTag::class.java.canonicalName)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up in the action bar ends this activity rather than opening a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
