/*
 * Hosts the bookmark screen's main fragment in a single container layout. On first creation it
 * asks the view model's navigator factory for the bookmark navigator, which builds the main
 * fragment from the launching intent's extras, and places that fragment in the container. If
 * either the navigator or the fragment is null, nothing is added.
 */
package jp.co.valvilio.ichiba.feature.bookmark.main

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

@AndroidEntryPoint
class BookmarkActivity : Hilt_BookmarkActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity and only used here to reach the navigator factory.
     */
    private val viewModel by viewModels<BookmarkActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        if (savedInstanceState == null) viewModel.navigatorFactory.get(BookmarkNavigator::class.java)
            ?.createMainFragment(intent?.extras)
            ?.let {
                // Runs only on first creation, so a restored fragment is kept; state
                // loss is tolerated rather than throwing after state is saved.
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }
}
