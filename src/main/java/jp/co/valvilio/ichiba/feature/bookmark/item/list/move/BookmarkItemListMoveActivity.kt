package jp.co.valvilio.ichiba.feature.bookmark.item.list.move

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

/**
 * Hosts a single fragment built by the injected navigator; the activity itself only handles the up
 * button.
 */
@AndroidEntryPoint
class BookmarkItemListMoveActivity : Hilt_BookmarkItemListMoveActivity() {
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: BookmarkItemListMoveActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no navigator is registered or it yields no fragment, the container stays empty. This
        // runs only on first creation, so after recreation the restored fragment is kept.
        // Commits allowing state loss, so a late commit does not throw.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(BookmarkItemListMoveNavigator::class.java)
            ?.createFragment()
            ?.let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(ViewIds.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button closes the screen directly.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
