package jp.co.valvilio.ichiba.feature.search.refine

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

/**
 * Holds the refine screen that SearchNavigator.createRefineIntent opens: the fragment comes from
 * SearchNavigator.createRefineFragment and reads the param the intent carries as "EXTRA_PARAM".
 */
@AndroidEntryPoint
class SearchRefineActivity : Hilt_SearchRefineActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    internal val viewModel: SearchRefineActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val containerId = ViewIds.fragment_container
        // Reuse the existing fragment only when restoring from a saved state
        val fragment = supportFragmentManager.findFragmentById(containerId)
            .takeIf { savedInstanceState != null }
            ?: viewModel.navigatorFactory.get(SearchNavigator::class.java)?.createRefineFragment()
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(containerId, it)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
