/*
 * Shows item rankings as tabs in a ViewPager, and lets each tab forward calls to the page fragment
 * it shows. When the adapter is empty on resume, the shared view model loads the tabs. The
 * tabsLive observer then fills the adapter and replays any navigation request that arrived before
 * the tabs existed. Back presses, tab reselection and deep-link callbacks go to the fragment on
 * the current page. Tab text, ripple and indicator colors follow the info of whichever tab is
 * selected.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.ranking.item.actionbar.RankingItemActionBarViewModel
import jp.co.valvilio.ichiba.feature.ranking.item.main.viewpager.TabPagerAdapter
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import unnamed.FragmentRankingItemMainBinding
import unnamed.R

@AndroidEntryPoint
class RankingItemMainFragment : Hilt_RankingItemMainFragment(), SelectableFragment,
    Navigable, NaviDeepLinkable {

    /**
     * Both view models are scoped to the activity, so other fragments in the same activity share
     * these instances.
     */
    private val actionBarViewModel by activityViewModels<RankingItemActionBarViewModel>()

    private val mainViewModel by activityViewModels<RankingItemMainFragmentViewModel>()

    private lateinit var binding: FragmentRankingItemMainBinding

    /**
     * Built on first access, because childFragmentManager and the view model need the fragment to
     * be attached.
     */
    private val pagerAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(childFragmentManager, mainViewModel.navigatorFactory)
    }

    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    /**
     * These are the ranking destinations this fragment takes before passing them to a tab.
     */
    override fun canNavigateTo(destination: Node): Boolean = destination in listOf(
        Node.ItemRanking,
        Node.ItemRankingDaily,
        Node.ItemRankingWeekly,
        Node.ItemRankingRealtime
    )

    /**
     * Set selected tab position
     */
    override fun navigateTo(destination: Node, payload: Payload?) {
        // When no tabs are loaded yet, the request is stored in the view model. The tabsLive
        // observer replays it once setItems has run.
        if (pagerAdapter.isEmpty()) {
            mainViewModel.setNavigation(destination, payload)
            return
        }
        // The first page whose fragment accepts the destination receives it and becomes the
        // current page. If no page accepts it, nothing changes.
        for (i in 0 until pagerAdapter.count) {
            (pagerAdapter.getFragment(i) as? Navigable)?.let { navigable ->
                if (navigable.canNavigateTo(destination)) {
                    navigable.navigateTo(destination, payload)
                    binding.viewPager.setCurrentItem(i)
                    return
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // This bounds guard covers an empty adapter: with count 0 and current item 0, it returns
        // false and never looks up a fragment.
        return if (pagerAdapter.count > binding.viewPager.currentItem) {
            val currentFragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
            (currentFragment as? CoreFragment)?.onBackPressed() ?: false
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actionBarViewModel.registerLaunchers(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRankingItemMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passes the reselection to the current page. It returns false when that page is missing or is
     * not selectable.
     */
    override fun onFragmentReselected(): Boolean {
        return if (pagerAdapter.count > binding.viewPager.currentItem) {
            val currentFragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
            (currentFragment as? SelectableFragment)?.onFragmentReselected() ?: false
        } else {
            false
        }
    }

    /**
     * Selecting this fragment is never reported as handled.
     */
    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        // Uses the same guard, so nothing is forwarded while the current index is past the loaded
        // tabs.
        if (pagerAdapter.count <= binding.viewPager.currentItem) return
        (pagerAdapter.getFragment(binding.viewPager.currentItem) as? NaviDeepLinkable)?.let {
            it.onNaviDeepLinkHandled(shouldProcessOnResume)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tabs load only while the adapter is empty, so coming back to an already filled pager
        // does not reload them.
        if (pagerAdapter.isEmpty()) {
            mainViewModel.loadTabs()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pages change only through the tabs or setCurrentItem, not by swiping.
        binding.viewPager.setSwipeLocked(true) // lock left-right swipe
        // Up to three pages on each side of the current page stay alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
                // NOP
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // NOP
            }

            // Changing the page programmatically, as navigateTo does, also recolors the tabs.
            override fun onPageSelected(position: Int) {
                updateTabColors(position)
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the tab that is already selected counts as a reselection of the current
                // page.
                onFragmentReselected()
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabColors(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // NOP
            }
        })

        // getAndSet(null) uses up the stored navigation request, so it is replayed only once.
        mainViewModel.tabsLive.observe(viewLifecycleOwner) { tabs ->
            if (tabs == null) return@observe
            pagerAdapter.setItems(tabs)
            mainViewModel.navigationInfo.getAndSet(null)?.let { info ->
                navigateTo(info.node, info.payload)
            }
        }
        // A true refresh request sends the pager back to the first tab.
        mainViewModel.refreshRequestLive.observe(viewLifecycleOwner) { refreshRequest ->
            if (refreshRequest!!) binding.viewPager.setCurrentItem(0)
        }

        // The divider color and padding come from resources, and are skipped when the fragment has
        // no context.
        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)
        context?.resources?.let { res ->
            ResourcesCompat.getColor(
                res,
                R.color.color_ranking_item_tab_divider,
                null
            ).let { tabColor ->
                tabLayoutHelper.setDivider(
                    tabColor,
                    res.getDimensionPixelSize(R.dimen.ranking_item_tab_divider_padding)
                )
            }
        }
    }

    private fun updateTabColors(position: Int) {
        // The colors are applied to the whole TabLayout, using the styling of the tab at this
        // position.
        val tabLayoutInfo = pagerAdapter[position]
        binding.tabLayout.setTabTextColors(tabLayoutInfo.getTabTextColors())
        binding.tabLayout.setTabRippleColor(tabLayoutInfo.getTabRippleColor())
        binding.tabLayout.setSelectedTabIndicatorColor(tabLayoutInfo.tab.tabIndicatorColor)
    }
}
