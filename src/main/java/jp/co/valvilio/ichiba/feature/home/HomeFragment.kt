/*
 * Hosts the home screen: a tabbed ViewPager whose tabs come from an activity-scoped view model,
 * plus a toolbar whose search bar, genre, camera and logo views open other screens through the
 * view model's navigator factory. Tabs are requested in onResume while the adapter is empty, and
 * the tabs observer fills the adapter and then replays any navigation request that arrived before
 * tabs existed. Navigation, back, selection and deep-link callbacks are passed on to the child
 * fragment of the matching or current tab. App bar offset and expansion are reported to the view
 * model, and app update results open a forced-update screen or an optional-update dialog.
 */
package jp.co.valvilio.ichiba.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityElement
import jp.co.valvilio.ichiba.framework.accessibility.configureAccessibility
import jp.co.valvilio.ichiba.framework.appupdate.AppUpdateType
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.DebugPanelNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.EntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ForceUpdateNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ForceUpdateNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.OptionalUpdateNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.OptionalUpdateNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.appbar.AppBar
import jp.co.valvilio.lib.appbar.AppBarStateChangeListener
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.HomeTabPagerAdapter
import unnamed.NavigationDestination
import unnamed.RankingTabsBinding
import unnamed.StringResourceIds8

class HomeFragment : Hilt_HomeFragment(), SelectableFragment, Navigable, NaviDeepLinkable {
    /**
     * Scoped to the host activity's ViewModelStore, so this view model is shared with anything
     * else in that activity that uses the same store, and it outlives re-creation of this
     * fragment.
     */
    private val viewModel by createViewModelLazy(
        HomeFragmentViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Lazy because childFragmentManager and the view model can only be reached after the fragment
     * is attached.
     */
    private val pagerAdapter by lazy {
        HomeTabPagerAdapter(childFragmentManager, viewModel.navigatorFactory)
    }

    /**
     * Reports the search bar as shown only when the app bar changes to Expanded; collapsing or
     * partly scrolled states send nothing.
     */
    private val appBarListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBar.State) {
            if (state == AppBar.State.Expanded) {
                viewModel.sendSearchBarAppear()
            }
        }
    }

    private lateinit var binding: RankingTabsBinding
    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    /**
     * Lists the destinations this screen claims; navigateTo then hands each one to whichever tab
     * fragment accepts it.
     */
    override fun canNavigateTo(destination: Node): Boolean {
        return destination in listOf(
            Node.Home,
            Node.Top,
            Node.BrowsingHistory,
            Node.BrowsingHistoryItem,
            Node.BrowsingHistoryShop,
            Node.ItemRanking,
            Node.ItemRankingDaily,
            Node.ItemRankingWeekly,
            Node.ItemRankingRealtime,
            Node.PurchaseHistory
        )
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
        // With no tabs loaded yet, the request is stored in the view model and later replayed by
        // the tabs observer in onViewCreated.
        if (pagerAdapter.isEmpty) {
            viewModel.setNavigationInfo(destination, payload)
        } else {
            // Scans tabs in order and stops at the first child that accepts the destination, so if
            // two tabs accept it, the lower index wins; if none does, nothing happens.
            for (index in 0 until pagerAdapter.count) {
                val fragment = pagerAdapter.getFragment(index)
                if (fragment is Navigable && fragment.canNavigateTo(destination)) {
                    fragment.navigateTo(destination, payload)
                    binding.viewPager.currentItem = index
                    break
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The count check avoids indexing an empty adapter. The current tab's child gets the first
        // chance to handle back.
        var consumed = pagerAdapter.count > binding.viewPager.currentItem &&
                (pagerAdapter.getFragment(binding.viewPager.currentItem) as? CoreFragment)
                    ?.onBackPressed() == true

        // Unhandled back on any tab other than the first returns to tab 0 and counts as handled;
        // for example, on tab 2 a child returning false moves to tab 0 and yields true, while on
        // tab 0 it yields false so the caller handles it.
        if (consumed.not() && binding.viewPager.currentItem != 0) {
            binding.viewPager.currentItem = 0
            consumed = true
        }

        return consumed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads navigation info from the fragment arguments before any view exists, so a later
        // tabs update can apply it.
        viewModel.readNavigationInfo(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RankingTabsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onFragmentReselected(): Boolean {
        // Returns false while the current index has no tab, for example before tabs are loaded,
        // when count is 0 and currentItem is 0.
        return if (pagerAdapter.count > binding.viewPager.currentItem) {
            val tabInfo = pagerAdapter[binding.viewPager.currentItem]
            val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)

            // Expands the app bar when the top tab is reselected.
            if (NavigationDestination.resolve(tabInfo.tab.target) == NavigationDestination.TopDestination) {
                binding.appBar.setExpanded(true, true)
            }

            (fragment as? SelectableFragment)?.onFragmentReselected() ?: false
        } else {
            false
        }
    }

    /**
     * Also called from onPageSelected below, so swiping between tabs runs the same
     * expand-and-forward logic.
     */
    override fun onFragmentSelected(): Boolean {
        return if (pagerAdapter.count > binding.viewPager.currentItem) {
            val tabInfo: TabInfoHolder = pagerAdapter[binding.viewPager.currentItem]
            val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)

            // Expands the app bar when the top tab is selected.
            if (NavigationDestination.resolve(tabInfo.tab.target) == NavigationDestination.TopDestination) {
                binding.appBar.setExpanded(true, true)
            }

            (fragment as? SelectableFragment)?.onFragmentSelected() ?: false
        } else {
            false
        }
    }

    /**
     * The deep-link result goes only to the current tab's child, and only when that child
     * implements NaviDeepLinkable.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        if (pagerAdapter.count > binding.viewPager.currentItem) {
            (pagerAdapter.getFragment(binding.viewPager.currentItem) as? NaviDeepLinkable)
                ?.onNaviDeepLinkHandled(shouldProcessOnResume)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads tabs once; later resumes keep the existing tabs. The update check and tab-appear
        // event run on every resume.
        if (pagerAdapter.isEmpty) {
            viewModel.loadTabs()
        }
        viewModel.fetchAppUpdateType()

        viewModel.sendNavigationTabAppear()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        // Publishes the app bar's vertical offset to the view model.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            viewModel.offsetState.offset.value = verticalOffset.toFloat()
        })

        // Registered after the offset publisher, so each offset change reaches both listeners.
        binding.appBar.addOnOffsetChangedListener(appBarListener)

        // Opens the debug panel only when the host is a CoreActivity and the factory supplies a
        // DebugPanelNavigator.
        binding.logoIcon.onClick {
            (activity as? CoreActivity)?.let {
                val navigator = viewModel.navigatorFactory.get(DebugPanelNavigator::class.java)
                navigator?.createIntent(it)?.let(this::startActivity)
            }
        }

        binding.searchBar.onClick {
            context?.let {
                viewModel.navigatorFactory.get(SearchSuggestionNavigator::class.java)
                    ?.createIntent(it, SearchSuggestionNavigatorParam(1))
                    ?.let(it::startActivity)
            }
        }

        binding.searchBar.configureAccessibility(SearchFieldAccessibilityConfig)

        binding.genreButton.onClick {
            context?.let {
                viewModel.navigatorFactory.get(GenreTopNavigator::class.java)
                    ?.createIntent(it, GenreTopNavigatorParam())
                    ?.let(it::startActivity)
            }
        }

        binding.genreButton.configureAccessibility {
            label = getString(StringResourceIds8.home_genre)
            accessibilityRole = AccessibilityElement.BUTTON
        }

        binding.cameraButton.onClick {
            activity?.let {
                // Hides the keyboard before leaving the screen; the tap event is sent only when an
                // intent was actually created.
                DeviceUtil.hideKeyboard(it)
                viewModel.navigatorFactory.get(ImageSearchNavigator::class.java)?.let { navigator ->
                    navigator.createIntent(it, ImageSearchNavigatorParam(EntryPoint.Home))?.also { intent ->
                        viewModel.sendCameraTap()
                        startActivity(intent)
                    }
                }
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Both the page and tab listeners call updateTabColors, so colors follow either a
            // swipe or a tab tap.
            override fun onPageSelected(position: Int) {
                updateTabColors(position)
                onFragmentSelected()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        // The adapter is attached before the tab layout helper links the TabLayout to this pager.
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                onFragmentReselected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabColors(tab.position)
            }
        })

        // The helper ties the TabLayout to the ViewPager; auto adjust mode is enabled on it.
        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)
            .apply { setAutoAdjustTabMode(true) }

        viewModel.tabs.observe(viewLifecycleOwner) { tabInfoList ->
            tabInfoList ?: return@observe

            pagerAdapter.setItems(tabInfoList)
            // Keeps every tab page loaded instead of only its neighbours; with 5 tabs the limit is
            // 5.
            binding.viewPager.offscreenPageLimit = tabInfoList.count()

            // Applies a pending navigation once the tabs are set.
            viewModel.navigationInfo.getAndSet(null)?.let {
                // getAndSet(null) takes the pending request and clears it, so each stored
                // navigation is applied once even if tabs are delivered again.
                navigateTo(it.node, it.payload)
            }
        }

        // Force opens a full update screen and Optional shows a dismissible dialog, both given the
        // update URL; any other value does nothing.
        viewModel.appUpdateType.observe(viewLifecycleOwner) { appUpdateType ->
            when (appUpdateType) {
                is AppUpdateType.Force -> {
                    context?.let { context ->
                        viewModel.navigatorFactory.get(ForceUpdateNavigator::class.java)
                            ?.createIntent(context, ForceUpdateNavigatorParam(appUpdateType.url))
                            ?.let(context::startActivity)
                    }
                }
                is AppUpdateType.Optional -> {
                    context?.let { context ->
                        viewModel.navigatorFactory.get(OptionalUpdateNavigator::class.java)
                            ?.createAlertDialog(context, OptionalUpdateNavigatorParam(appUpdateType.url))
                            ?.show()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun updateTabColors(position: Int) {
        // Expands the app bar on the first tab and collapses it on all others.
        binding.appBar.setExpanded(position == 0)

        // Position must be a valid tab index; the colors come from that tab's own info.
        val tabInfo = pagerAdapter[position]
        val tabLayout = binding.tabLayout

        tabLayout.tabTextColors = tabInfo.getTabTextColors()
        tabLayout.tabRippleColor = tabInfo.getTabRippleColor()
        tabLayout.setSelectedTabIndicatorColor(tabInfo.tab.tabIndicatorColor)
    }
}
