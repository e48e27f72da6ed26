/*
 * Hosts the search result screen as one fragment in a container. On a fresh start it asks the view
 * model's NavigatorFactory for a SearchNavigator and creates the result main fragment. On
 * recreation from saved state it reuses the fragment already in the container, and the toolbar
 * home item closes the screen.
 */
package jp.co.valvilio.ichiba.feature.search.result

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds11

@AndroidEntryPoint
class SearchResultActivity : Hilt_SearchResultActivity() {
    /**
     * Lazy, so inflation happens on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(
            layoutInflater
        )
    }

    val viewModel: SearchResultActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val fm = supportFragmentManager
        val id = ViewIds11.fragment_container
        // Reuse the existing fragment only when restoring state
        val fragment = fm
            .findFragmentById(id)
            .takeIf { savedInstanceState != null }
            ?: viewModel.navigatorFactory
                .get(SearchNavigator::class.java)
                ?.createResultMainFragment()

        // If no SearchNavigator is available, the call chain yields null and the container is left
        // empty.
        fragment ?: return
        // commitAllowingStateLoss does not throw if state has already been saved, unlike commit.
        fm.beginTransaction()
            .replace(id, fragment)
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
