/*
 * Hosts this filter's screen in a single fragment container. On first creation it asks the view
 * model's navigator factory for an AsurakuNavigator and places the fragment that navigator creates
 * into the container. The Up button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation.AsurakuNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ViewIds

@IgnoreTestReportGenerated
@AndroidEntryPoint
class SearchFilterAsurakuActivity : Hilt_SearchFilterAsurakuActivity() {
    /**
     * Inflated lazily on first use, which is setContentView in onCreate, so the container exists
     * before the fragment transaction runs.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }
    private val viewModel: SearchFilterAsurakuActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs only on first creation, so a restored fragment is kept on recreation. If no
        // AsurakuNavigator or fragment is returned, the container stays empty.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(AsurakuNavigator::class.java)?.createMainFragment()?.let {
            // Replace rather than add, so at most one fragment sits in the container;
            // commitAllowingStateLoss also commits after state has been saved.
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragment_container, it)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home/Up finishes the activity and consumes the event; other items go to the
            // superclass.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
