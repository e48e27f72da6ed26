package jp.co.valvilio.ichiba.feature.search.filter.sections.shop

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewActivityViewModel
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

/**
 * Hosts whatever fragment the shop bookmark navigator provides. The screen has no layout of its
 * own beyond the holder.
 */
internal class SearchFilterShopActivity : Hilt_SearchFilterShopActivity() {

    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }
    private val viewModel: SearchFilterReviewActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the transaction so that fragment_container exists.
        setContentView(binding.root)

        // If no navigator is found or it returns no fragment, the container stays empty. The
        // transaction is committed even if the state has already been saved. On recreation the
        // restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(ShopBookmarkNavigator::class.java)
            ?.createMainFragment()
            ?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        ViewIds.fragment_container,
                        fragment
                    ).commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The up arrow just finishes this activity.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
