/*
 * Hosts the bookmark tabs in a ViewPager and switches between a login-required panel and the tab
 * content, based on the login state from a view model shared with the host activity. Tabs arrive
 * through the view model's tabs LiveData. On each emission the adapter is refilled, the default
 * tab is selected, and any navigation stored while the adapter was empty is replayed. Back
 * presses, reselection and deep-link callbacks go to the child at the current pager position,
 * after checking that position is below the tab count. Page swipes and tab taps both restyle the
 * tab strip from the selected tab's info.
 */
package jp.co.valvilio.ichiba.feature.bookmark.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.bookmark.main.viewpager.TabPagerAdapter
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import kotlinx.coroutines.launch
import unnamed.BookmarkMainBinding
import unnamed.StringResources2

@AndroidEntryPoint
internal class BookmarkMainFragment : CoreFragment(), SelectableFragment, Navigable,
    NaviDeepLinkable {

    /**
     * Activity-scoped, so other fragments of the same activity see this instance, and it outlives
     * this fragment's views; a stored pending navigation lives here.
     */
    private val viewModel: BookmarkMainFragmentViewModel by activityViewModels()

    /**
     * Built on first access from childFragmentManager, so it must not be touched before the
     * fragment is attached.
     */
    private val pagerAdapter by lazy { TabPagerAdapter(childFragmentManager, viewModel.navigatorFactory) }

    private lateinit var binding: BookmarkMainBinding
    /**
     * Null when there are no arguments or no EXTRA_PARAM; then the close button stays hidden and
     * the pager starts at tab 0.
     */
    private var navigatorParam: BookmarkNavigatorParam? = null
    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    /**
     * Accepts the bookmark root and both of its sub-destinations; every other node is declined.
     */
    override fun canNavigateTo(destination: Node): Boolean = destination in
        listOf(Node.Bookmark, Node.BookmarkItem, Node.BookmarkShop)

    /**
     * With no tabs yet, the request is parked in the view model and replayed by the tabs observer.
     * Otherwise the first Navigable child, in tab order, that accepts the destination handles it.
     * For example, with tabs [item, shop] and BookmarkShop, the item child declines, the shop
     * child navigates and the pager moves to position 1. If no child accepts, nothing happens.
     */
    override fun navigateTo(destination: Node, payload: Payload?) {
        if (pagerAdapter.isEmpty()) {
            // Defer the navigation until the tabs are loaded
            viewModel.storeNavigation(destination, payload)
        } else {
            val totalCount = pagerAdapter.count
            for (position in 0 until totalCount) {
                val fragment = pagerAdapter.getFragment(position)
                if (fragment !is Navigable) continue

                if (fragment.canNavigateTo(destination)) {
                    fragment.navigateTo(destination, payload)
                    // The child navigates before the pager switches, and the break keeps a second
                    // matching child from also receiving it.
                    binding.viewPager.currentItem = position
                    break
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val totalCount = pagerAdapter.count
        // currentItem can be at or past the count, for instance 0 while the adapter is empty;
        // false leaves the back press to the caller.
        if (totalCount <= binding.viewPager.currentItem) {
            return false
        }

        val currentFragment = pagerAdapter.getFragment(binding.viewPager.currentItem)

        // A child that is not a CoreFragment falls back to this fragment's own default handling.
        return (currentFragment as? CoreFragment)?.onBackPressed() ?: super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BookmarkMainBinding.inflate(inflater, container, false)
        // Must be read here, because onViewCreated uses it for the close button and the tabs
        // observer uses it for the default tab.
        navigatorParam = arguments?.getParcelableCompat("EXTRA_PARAM", BookmarkNavigatorParam::class.java)
        return binding.root
    }

    override fun onFragmentReselected(): Boolean {
        val totalCount = pagerAdapter.count
        if (totalCount <= binding.viewPager.currentItem) {
            return false
        }

        val currentFragment = pagerAdapter.getFragment(binding.viewPager.currentItem)

        // Reports false when the current child cannot handle reselection.
        return (currentFragment as? SelectableFragment)?.onFragmentReselected() ?: false
    }

    /**
     * This fragment claims no handling of its own selection.
     */
    override fun onFragmentSelected(): Boolean = false

    /**
     * Silently ignored when there is no tab at the current position or the child is not
     * NaviDeepLinkable.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        val totalCount = pagerAdapter.count
        if (totalCount <= binding.viewPager.currentItem) {
            return
        }

        val currentFragment = pagerAdapter.getFragment(binding.viewPager.currentItem)

        if (currentFragment is NaviDeepLinkable) {
            currentFragment.onNaviDeepLinkHandled(shouldProcessOnResume)
        }
    }

    override fun onResume() {
        super.onResume()

        // On every resume, a logged-out user only triggers page-view tracking. A logged-in user
        // with no tabs triggers a tab load. A logged-in user with tabs gets neither.
        lifecycleScope.launch {
            if (!viewModel.sessionManager.isLoggedIn()) {
                viewModel.sendPageViewTracking()
            } else if (pagerAdapter.isEmpty()) {
                viewModel.loadTabs()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        binding.loginPanel.icon(R.drawable.ic_error_bookmark)
            .message(StringResources2.bookmark_login_required_message)
            .onLoginClick {
                // If the factory has no LoginNavigator, the click does nothing and no login
                // tracking is sent.
                viewModel.navigatorFactory.get(LoginNavigator::class.java)?.run {
                    login()
                    viewModel.sendLoginTracking()
                }
            }
            .onLoginHelpClick {
                // No-op when detached from a context, or when no WebViewNavigator or intent is
                // available.
                context?.let {
                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createIntent(
                            it,
                            WebViewNavigatorParam("https://faq.example/category/log-in-membership/log-in?scid=androidapp_help")
                        )
                        ?.let { loginHelpIntent ->
                            startActivity(loginHelpIntent)
                        }
                }
            }

        binding.viewPager.adapter = pagerAdapter
        // Covers swipes; the tab listener below covers taps. Both can fire for one change, and
        // repeating applyTabStyle just sets the same colors again.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Do nothing
            }

            override fun onPageSelected(position: Int) {
                applyTabStyle(position)
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the already-selected tab forwards reselection to the current child; the
                // result is ignored.
                onFragmentReselected()
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabStyle(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Do nothing
            }
        })

        // The divider call below depends on this helper, so it must be created first.
        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)

        binding.closeButton.run {
            // A null param or a false flag hides the button.
            visibleElseGone(navigatorParam?.shouldShowCloseButton == true)
            onClick {
                activity?.finish()
            }
        }

        // Skipped when there is no context.
        context?.resources?.run {
            tabLayoutHelper.setDivider(
                ResourcesCompat.getColor(this, R.color.color_bookmark_tab_divider, null),
                getDimensionPixelSize(R.dimen.bookmark_tab_divider_padding)
            )
        }

        // If isLoggedIn() returns null, no observer is attached. A null value leaves the panels
        // untouched. true loads tabs once and shows the content, and false shows the login panel.
        viewModel.isLoggedIn()?.observe(viewLifecycleOwner) { isLoggedIn ->
            when (isLoggedIn) {
                true -> {
                    if (pagerAdapter.isEmpty()) {
                        viewModel.loadTabs()
                    }
                    hideEmptyPanel()
                }
                false -> {
                    showEmptyPanel()
                }
                null -> {
                    // Do nothing
                }
            }
        }

        // Each emission replaces the items and resets the selection to the default tab or 0. A
        // replayed navigation can then override that selection.
        viewModel.tabs.observe(viewLifecycleOwner) { tabs ->
            pagerAdapter.setItems(tabs)
            binding.viewPager.currentItem = navigatorParam?.defaultTab?.index ?: 0

            // getAndSet(null) clears the pending request, so it is replayed at most once. If the
            // emitted list was empty, navigateTo stores it again.
            viewModel.navigationInfo.getAndSet(null)?.let {
                navigateTo(it.node, it.payload)
            }
        }
    }

    /**
     * The container and the layout are toggled together, so no empty tab strip is left behind.
     */
    fun hideTabs() {
        binding.tabContainer.isVisible = false
        binding.tabLayout.isVisible = false
    }

    fun showTabs() {
        binding.tabContainer.isVisible = true
        binding.tabLayout.isVisible = true
    }

    private fun hideEmptyPanel() {
        binding.emptyPanel.isGone = true
        binding.content.isVisible = true
    }

    private fun showEmptyPanel() {
        binding.emptyPanel.isVisible = true
        binding.content.isGone = true
    }

    /**
     * The toolbar scrolls away with content, reappears on any reverse scroll, and snaps to fully
     * shown or hidden.
     */
    fun enableAppBarScroll() {
        binding.toolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
    }

    /**
     * Pins the toolbar in place.
     */
    fun disableAppBarScroll() {
        binding.toolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }

    fun lockSwipe() {
        binding.viewPager.setSwipeLocked(true)
    }

    fun unlockSwipe() {
        binding.viewPager.setSwipeLocked(false)
    }

    /**
     * Applies the colors carried by the tab at this position: text, ripple and indicator.
     */
    private fun applyTabStyle(position: Int) {
        // Update tab colors according to tab info
        val tabInfoHolder = pagerAdapter[position]
        binding.tabLayout.setTabTextColors(tabInfoHolder.getTabTextColors())
        binding.tabLayout.setTabRippleColor(tabInfoHolder.getTabRippleColor())
        binding.tabLayout.setSelectedTabIndicatorColor(tabInfoHolder.tab.tabIndicatorColor)
    }
}
