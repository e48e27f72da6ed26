/*
 * Hosts the bookmark item list select screen. The activity inflates a fragment-holder layout and
 * asks the view model's injected navigator factory for the list select navigator. On first
 * creation it places that navigator's fragment in the container, and the up button closes the
 * activity.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.select

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListSelectNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

@AndroidEntryPoint
class BookmarkItemListSelectActivity : Hilt_BookmarkItemListSelectActivity() {

    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<BookmarkItemListSelectActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the factory returns no navigator, onCreate stops here, so the content view is set but
        // the container stays empty.
        val navigator =
            viewModel.navigatorFactory.get(BookmarkItemListSelectNavigator::class.java) ?: return
        // Runs only on first creation, so a restored fragment in the container is kept on
        // recreation. commitAllowingStateLoss does not throw if state was already
        // saved.
        if (savedInstanceState == null) navigator.createFragment()?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragment_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action bar up button, which finishes the activity and reports
        // the event as handled; any other item goes to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
