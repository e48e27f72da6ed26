/*
 * Shows a stack of genre ranking pages in a pager that the user cannot swipe, driven by the tab
 * list in a view model shared with the activity. Picking a genre pushes a tab and going back pops
 * one, and each change to the tab list refreshes the pager, the title and the buttons. A back
 * press goes first to the current page, then pops a tab, then falls to the base class. Tabs are
 * loaded on resume, or when the network comes back, if the pager is still empty.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.ranking.item.genre.main.viewpager.TabPagerAdapter
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentRankingItemGenreMainBinding
import unnamed.R

@AndroidEntryPoint
class RankingItemGenreMainFragment : Hilt_RankingItemGenreMainFragment() {
    private val viewModel by activityViewModels<RankingItemGenreMainFragmentViewModel>()
    /**
     * Lazy, so the adapter and its navigator factory are first built when the adapter is used.
     */
    private val tabAdapter by lazy { TabPagerAdapter(this, viewModel.getNavigatorFactory()) }
    private lateinit var binding: FragmentRankingItemGenreMainBinding

    fun getCurrentGenre(): GenreSearchItem? {
        val tabs = viewModel.getTabs().value ?: return null
        // A single root tab gives null, so the title falls back to the default string; with tabs
        // [root, A, B] the genre comes from B.
        val tab = if (tabs.size > 1) tabs.lastOrNull() else null

        return tab?.bundle?.getParcelableCompat("EXTRA_PARAM", RankingItemGenreNavigatorParam::class.java)?.genre
    }

    fun selectGenre(genre: GenreSearchItem) {
        viewModel.pushTab(genre)
    }

    fun popLastTab(): Boolean {
        // The root tab is never popped; false lets the caller fall through to its next handler.
        if (tabAdapter.itemCount <= 1) return false
        viewModel.popTab()
        return true
    }

    override fun onBackPressed(): Boolean {
        // The fragment on the visible page gets the first chance to consume the back press.
        var handled =
            (tabAdapter.findFragmentAt(binding.viewPager.currentItem) as? CoreFragment)?.onBackPressed() ?: false
        if (!handled) {
            handled = popLastTab()
        }
        return if (!handled) {
            super.onBackPressed()
        } else {
            handled
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRankingItemGenreMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator param is taken from the activity's intent extras before the view is built.
        viewModel.restoreNavigatorParam(activity?.intent?.extras)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.onClick {
            // If no page or tab consumed the press, the header back button closes the activity.
            if (!onBackPressed()) activity?.finish()
        }

        binding.closeButton.onClick {
            activity?.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        with(binding.viewPager) {
            // Swiping is off, so pages change only through pushing and popping tabs.
            isUserInputEnabled = false
            adapter = tabAdapter
        }

        viewModel.getTabs().observe(viewLifecycleOwner) {
            if (it == null) {
                tabAdapter.items = arrayListOf()
                return@observe
            }

            // The adapter gets its own copy of the observed list.
            tabAdapter.items = ArrayList(it)
            with(binding.viewPager) {
                // Always shows the newest tab; the page limit equal to the tab count keeps earlier
                // pages alive. With three tabs this selects page 2 and keeps three pages.
                setCurrentItem(it.size - 1)
                offscreenPageLimit = it.size
            }
            updateTitle()
        }

        viewModel.getCartBadgeCount()?.observe(viewLifecycleOwner) {
            binding.cartButton.setCount(it)
        }

        viewModel.getIsLoading().observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }

        viewModel.observeNetworkConnected()?.observe(viewLifecycleOwner) {
            // A reload happens only while connected, with nothing loaded and the fragment resumed.
            if (it == true && tabAdapter.itemCount == 0 && isResumed)
                viewModel.loadGenreTabs()
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty pager here means the tabs have not loaded yet, for example after an earlier
        // failure.
        if (tabAdapter.itemCount == 0) {
            viewModel.loadGenreTabs()
        }
    }

    fun updateTitle() {
        val tabs = viewModel.getTabs().value ?: return
        val genre = getCurrentGenre()
        binding.title.text = genre?.genreName ?: binding.root.context.getString(R.string.ranking_item_genre_title)
        // Below the root a close button replaces the cart.
        if (tabs.size > 1) {
            binding.cartButton.isGone = true
            binding.closeButton.isVisible = true
        } else {
            // At the root the cart shows in place of the close button.
            binding.cartButton.isVisible = true
            binding.closeButton.isGone = true
        }
    }
}
