/*
 * Hosts the ranking item tabs as ViewPager pages and keeps the tab strip in step with them. The
 * activity-scoped view model starts loading the tab list in onCreate. Its adapterItems LiveData,
 * observed once the view exists, feeds the pager adapter, so the pages appear only after that load
 * succeeds. Selecting a tab or a page recolors the tab strip from that tab's TabInfoHolder. Back
 * presses, selection queries and visibility refreshes go to the child fragment the adapter has
 * cached for the current page, and navigateTo switches tabs from a navigation path and may apply a
 * deep-link filter.
 */
package jp.co.valvilio.ichiba.ranking.item.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentRankingItemMainBinding
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.home.HomeSubFragment
import jp.co.valvilio.ichiba.navigation.Main
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.ranking.RankingUtils
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel
import jp.co.valvilio.ichiba.ranking.item.RankingItemSubFragment
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper

/**
 * The top-level fragment for the Ranking Item tabs. Hosts the daily/weekly/realtime sub fragments.
 */
class RankingItemMainFragment : HomeSubFragment() {

    /**
     * Supplied by the injection in setupViews; it must be set before onCreate builds the view
     * models, or reading this lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentRankingItemMainBinding

    /**
     * Adapter for the ViewPager fragments.
     */
    private lateinit var viewPagerAdapter: RankingItemFragmentStateAdapter

    private lateinit var viewModel: RankingItemMainFragmentViewModel

    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    private lateinit var actionBarViewModel: RankingItemActionBarViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created at attach time with the child fragment manager, before any view exists; the
        // isInitialized checks below guard calls that can arrive before this point.
        viewPagerAdapter = RankingItemFragmentStateAdapter(childFragmentManager)
    }

    override fun setupViews() {
        super.setupViews()
        // Fills viewModelFactory and the other @Inject fields of this fragment from the ranking
        // subcomponent.
        SingletonComponentFactory.getSubcomponent().rankingComponent().injectMainFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to the activity, so their state, including the loaded tabs,
        // outlives this fragment's view being destroyed and recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RankingItemMainFragmentViewModel::class.java)
        actionBarViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RankingItemActionBarViewModel::class.java)

        loadTabs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_item_main, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // An empty adapter means no tabs have arrived yet, for example after a failed load or a
        // response with no recognized tabs, so the load is retried on each resume until tabs
        // appear.
        if (viewPagerAdapter.count == 0) {
            loadTabs()
        }
    }

    override fun hasSelection(): Boolean {
        // The adapter only exists once the fragment is attached
        if (!::viewPagerAdapter.isInitialized) {
            return false
        }

        // Only the current page's cached fragment is asked; if nothing is cached for that page the
        // type check fails and false is returned.
        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)

        return if (fragment is SelectableFragment) {
            fragment.hasSelection()
        } else {
            false
        }
    }

    override fun handleBackPressed(): Boolean {
        if (!::viewPagerAdapter.isInitialized) {
            return false
        }

        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)

        return if (fragment is RankingItemSubFragment) {
            fragment.handleBackPressed()
        } else {
            false
        }
    }

    override fun onVisible() {
        if (!::viewPagerAdapter.isInitialized) {
            return
        }

        // Only the visible tab is refreshed when this fragment becomes visible; the other pages
        // are left as they are.
        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)

        if (fragment is RankingItemSubFragment) {
            fragment.onRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
    }

    override fun navigateTo(path: List<Node>, payload: Payload?) {
        // Maps the last path node to a pager position: a path that starts at the ranking item node
        // and ends at weekly gives 2. Any other path gives -1 and nothing changes. The path must
        // not be empty, since first() throws on an empty list.
        val tabIndex = if (path.first() == Main.home.ranking.item) {
            when (path.last()) {
                Main.home.ranking.item.realtime -> 0
                Main.home.ranking.item.daily -> 1
                Main.home.ranking.item.weekly -> 2
                else -> -1
            }
        } else -1

        if (tabIndex < 0) {
            return
        }

        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabIndex))
        binding.viewPager.currentItem = tabIndex

        // Only deep links carry a filter, and it is applied only when RankingUtils can read one
        // from the extras.
        if (payload is Payload.DeepLink) {
            RankingUtils.fromBundle(payload.extras)?.let {
                actionBarViewModel.setFilter(it)
            }
        }
    }

    /**
     * Sets up the view pager.
     */
    private fun setupViewPager() {
        binding.viewPager.swipeLocked = true
        // Keeps up to three pages on each side of the current one alive, so moving between the
        // tabs does not recreate their fragments.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = viewPagerAdapter

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
                // NA
            }

            // The page listener and the tab listener both recolor, so the colors follow whichever
            // of the two changes.
            override fun onPageSelected(position: Int) {
                applyTabColors(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // NA
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                hasSelection()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // NA
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabColors(tab.position)
            }
        })

        // Observed with the view lifecycle, so an already loaded tab list is delivered again when
        // the view is recreated, and no updates reach a destroyed view.
        viewModel.adapterItems.observe(
                viewLifecycleOwner,
                { viewPagerAdapter.items = it })

        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)

        // The divider is styled only while a context is available.
        context?.resources?.let { resources ->
            tabLayoutHelper.setDivider(
                ResourcesCompat.getColor(
                    resources,
                    R.color.view_tab_divider_color,
                    null
                ),
                resources.getDimensionPixelSize(R.dimen.view_tab_divider_padding)
            )
        }
    }

    private fun loadTabs() {
        viewModel.loadItemTabs().subscribe()
    }

    private fun applyTabColors(position: Int) {
        if (!::viewPagerAdapter.isInitialized) {
            return
        }

        // Reads the colors of the tab at this position; when the adapter has no item there yet,
        // the current tab colors stay.
        val tabInfoHolder = viewPagerAdapter.getItemAt(position) as TabInfoHolder?

        if (tabInfoHolder != null) {
            binding.tabLayout.setTabTextColors(tabInfoHolder.textColorStateList)
            binding.tabLayout.tabRippleColor = tabInfoHolder.rippleColorStateList
            binding.tabLayout.setSelectedTabIndicatorColor(tabInfoHolder.tabIndicatorColor)
        }
    }
}
