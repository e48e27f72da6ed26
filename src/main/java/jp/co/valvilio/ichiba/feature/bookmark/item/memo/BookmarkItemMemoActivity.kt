/*
 * Hosts the bookmark item memo screen. It inflates a fragment-holder layout and looks up the memo
 * navigator through the view model's injected factory. On first creation it puts that navigator's
 * fragment in the container, and the up button closes the screen.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.memo

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

/**
 * Activity to display bookmark item memo screen.
 */
@AndroidEntryPoint
class BookmarkItemMemoActivity : Hilt_BookmarkItemMemoActivity() {

    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<BookmarkItemMemoActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // When the factory has no memo navigator, onCreate returns early, and the layout stays
        // shown with an empty container.
        val navigator =
            viewModel.navigatorFactory.get(BookmarkItemMemoNavigator::class.java) ?: return
        // Runs only on first creation; on recreation the restored fragment is kept.
        // commitAllowingStateLoss does not throw after state is saved.
        if (savedInstanceState == null) navigator.createFragment()?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragment_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button finishes the activity and returns true to mark the event as handled; any
        // other menu item falls through to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
