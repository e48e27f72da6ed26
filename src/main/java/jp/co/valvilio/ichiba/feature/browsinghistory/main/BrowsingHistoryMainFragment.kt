/*
 * Hosts the browsing-history screen, showing either a ViewPager of tab pages or a login prompt
 * depending on the login state observed from the activity-scoped view model. Back presses, tab
 * reselection, deep-link completion and navigation requests are passed on to the page at the
 * pager's current position, or to the first page that accepts the destination. A navigation
 * request that arrives before any tabs exist is stored in the view model and replayed once, after
 * the tabs LiveData fills the adapter. Tab text, ripple and indicator colors are taken from the
 * selected page whenever the page or tab changes.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.browsinghistory.main.viewpager.TabPagerAdapter
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import kotlinx.coroutines.launch
import unnamed.BrowsingHistoryMainBinding
import unnamed.R

@AndroidEntryPoint
class BrowsingHistoryMainFragment : Hilt_BrowsingHistoryMainFragment(), SelectableFragment, Navigable,
    NaviDeepLinkable {

    /**
     * Scoped to the host activity, so the stored navigation and the tab list outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<BrowsingHistoryMainFragmentViewModel>()

    lateinit var binding: BrowsingHistoryMainBinding
    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    /**
     * Built on first use with childFragmentManager, so the pages are nested children of this
     * fragment; the first use must come after attachment because the view model is read from the
     * activity.
     */
    private val pagerAdapter by lazy {
        TabPagerAdapter(childFragmentManager, viewModel.getNavigatorFactoryReference())
    }

    /**
     * The position must be valid for the adapter, since the colors are read from the adapter's
     * entry at that index.
     */
    private fun updateTabColors(position: Int) {
        pagerAdapter.get(position).let {
            binding.tabLayout.setTabTextColors(it.getTabTextColors())
            binding.tabLayout.setTabRippleColor(it.getTabRippleColor())
            binding.tabLayout.setSelectedTabIndicatorColor(it.tab.tabIndicatorColor)
        }
    }

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        val count = pagerAdapter.count

        // With no pages, count is 0 and currentItem is 0, so the check fails and nothing is
        // forwarded.
        if (count > binding.viewPager.currentItem) {
            val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
            if (fragment is NaviDeepLinkable) {
                fragment.onNaviDeepLinkHandled(shouldProcessOnResume)
            }
        }
    }

    fun hideTabs() {
        binding.tabLayout.visibility = View.GONE
    }

    fun showTabs() {
        binding.tabLayout.visibility = View.VISIBLE
    }

    fun showList() {
        binding.viewPagerContainer.visibility = View.VISIBLE
        binding.loginContainer.visibility = View.GONE
    }

    private fun showLoginRequired() {
        binding.viewPagerContainer.visibility = View.GONE
        binding.loginContainer.visibility = View.VISIBLE
    }

    /**
     * Only these three nodes are accepted here; navigateTo then chooses which page actually
     * handles one.
     */
    override fun canNavigateTo(destination: Node): Boolean {
        return listOf(
            Node.BrowsingHistory,
            Node.BrowsingHistoryItem,
            Node.BrowsingHistoryShop
        ).contains(destination)
    }

    /**
     * The current page handles back when it is a CoreFragment; otherwise this falls back to super,
     * and with no pages it returns false so the press is not consumed.
     */
    override fun onBackPressed(): Boolean {
        val count = pagerAdapter.count

        if (count > binding.viewPager.currentItem) {
            val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
            return if (fragment is CoreFragment) {
                fragment.onBackPressed()
            } else {
                super.onBackPressed()
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BrowsingHistoryMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns the current page's result, or false when there are no pages or the page is not a
     * SelectableFragment.
     */
    override fun onFragmentReselected(): Boolean {
        val count = pagerAdapter.count

        if (count > binding.viewPager.currentItem) {
            val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
            if (fragment is SelectableFragment) {
                return fragment.onFragmentReselected()
            }
        }
        return false
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onFragmentUnselected(position: Int) {
        super.onFragmentUnselected(position)
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
        // Tabs are not loaded yet: keep the destination until they are.
        if (pagerAdapter.isEmpty()) {
            viewModel.setNavigation(destination, payload)
            return
        }

        val count = pagerAdapter.count

        // Pages are asked in order and the first one that accepts takes the destination and
        // becomes current; for example, if pages 0 and 2 both accept BrowsingHistoryShop, page 0
        // wins and page 2 is never asked. If no page accepts, the pager stays where it is.
        for (i in 0 until count) {
            val fragment = pagerAdapter.getFragment(i)
            if (fragment is Navigable) {
                if (fragment.canNavigateTo(destination)) {
                    fragment.navigateTo(destination, payload)
                    binding.viewPager.currentItem = i
                    break
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            // When logged out, only the page view is tracked and the tabs are left unloaded.
            if (!viewModel.getSessionManagerReference().isLoggedIn()) {
                viewModel.trackPageView()
                return@launch
            }

            // The tabs are loaded only while the adapter is empty, so resuming with tabs already
            // present does not reload them.
            if (pagerAdapter.isEmpty()) {
                viewModel.loadTabs()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loginWidget
            .message(R.string.browsing_history_login_required_message)
            .icon(R.drawable.ic_browsing_history_not_logged_in)
            .onLoginClick {
                // The click is tracked only when a LoginNavigator is found and login() has been
                // called.
                viewModel.getNavigatorFactoryReference().get(LoginNavigator::class.java)?.let {
                    it.login()
                    viewModel.trackClick()
                }
            }
            .onLoginHelpClick {
                // The help page opens only while the fragment has a context and the navigator
                // returns a non-null intent.
                this@BrowsingHistoryMainFragment.context?.let { context ->
                    viewModel.getNavigatorFactoryReference().get(WebViewNavigator::class.java)?.let {
                        val intent = it.createIntent(
                            context,
                            WebViewNavigatorParam("https://faq.example/category/log-in-membership/log-in?scid=androidapp_help")
                        )
                        if (intent != null) {
                            startActivity(intent)
                        }
                    }
                }
            }

        binding.viewPager.apply {
            setSwipeLocked(true)
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the tab colors in step when the page changes without a tab tap, for
                // example when navigateTo sets currentItem.
                override fun onPageSelected(position: Int) {
                    updateTabColors(position)
                }
            })
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting a tab is forwarded to the current page in the same way as
                // onFragmentReselected from outside.
                onFragmentReselected()
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabColors(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 何もしない
            }
        })

        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)
        context?.resources?.let { resources ->
            tabLayoutHelper.setDivider(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_browsing_history_tab_divider,
                    null
                ),
                resources.getDimensionPixelSize(R.dimen.browsing_history_tab_divider_padding)
            )
        }

        // When loginState is null, no observer is added and this method never switches between the
        // list and the login prompt.
        viewModel.loginState?.observe(viewLifecycleOwner) { isLoggedIn ->
            when (isLoggedIn) {
                true -> {
                    // The empty check keeps a repeated true value from triggering another load
                    // once the tabs have arrived.
                    if (pagerAdapter.isEmpty()) {
                        viewModel.loadTabs()
                    }

                    showList()
                }
                false -> showLoginRequired()
            }
        }

        viewModel.tabs.observe(viewLifecycleOwner) { tabs ->
            pagerAdapter.setItems(tabs)

            // getAndSet(null) takes the pending navigation out as it is read, so it is replayed
            // once; because the adapter was just filled, navigateTo walks the pages instead of
            // storing the request again.
            viewModel.getNavigationInfoReference().getAndSet(null)?.let {
                navigateTo(it.node, it.payload)
            }
        }
    }
}
