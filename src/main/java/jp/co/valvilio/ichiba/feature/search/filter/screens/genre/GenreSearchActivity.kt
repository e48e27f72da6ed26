/*
 * Hosts one fragment in a container layout, filled on first creation by a registered
 * GenreSearchNavigator found through the view model's factory. Back presses, including the toolbar
 * home arrow, go to that fragment first and reach default handling only if it does not consume
 * them.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

@AndroidEntryPoint
class GenreSearchActivity : CoreActivity() {

    /**
     * Lazy, so inflation waits until the activity has a layoutInflater; setContentView in onCreate
     * is the first access.
     */
    private val binding: ActivityFragmentHolderBinding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    val viewModel: GenreSearchActivityViewModel by viewModels()

    override fun handleOnBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(ViewIds.fragment_container)
        // Only a CoreFragment can intercept back; a true result from onBackPressed stops the
        // default handling, such as finishing this activity.
        if (fragment is CoreFragment) {
            if (fragment.onBackPressed()) return
        }

        super.handleOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no GenreSearchNavigator is registered, the container stays empty. The replace runs
        // only on first creation, keeping any restored fragment. Allowing state loss lets the
        // commit go through after state is saved.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(GenreSearchNavigator::class.java)?.createMainFragment()
            ?.let {
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow goes through the same back logic instead of finishing directly, and true
        // marks the item as handled.
        return if (item.itemId == android.R.id.home) {
            handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
