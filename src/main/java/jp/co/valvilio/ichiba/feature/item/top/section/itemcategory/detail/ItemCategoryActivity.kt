package jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.navigation.ItemCategoryNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryFragment
import unnamed.ViewIds

@IgnoreTestReportGenerated
@AndroidEntryPoint
class ItemCategoryActivity : Hilt_ItemCategoryActivity() {
    private val binding: ActivityFragmentHolderBinding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    private val viewModel: ItemCategoryActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This runs only on first creation; on recreation the restored fragment is kept.
        // If there is no navigator or no fragment, the container stays empty.
        // commitAllowingStateLoss lets the commit go ahead after state has been saved.
        if (savedInstanceState == null) viewModel.navigatorFactory[ItemCategoryNavigator::class.java]?.let { navigator ->
            navigator.createFragment()?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        ViewIds.fragment_container,
                        fragment,
                        ItemCategoryFragment::class.java.canonicalName
                    ).commitAllowingStateLoss()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button finishes this activity instead of navigating up.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
