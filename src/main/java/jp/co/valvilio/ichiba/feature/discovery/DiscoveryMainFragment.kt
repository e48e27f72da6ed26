/*
 * Hosts the discovery screen: a tabbed ViewPager of child pages fed by an activity-scoped view
 * model, a search bar with text, voice and image search entry points, and a second container that
 * shows a feed detail fragment over the pages. Tabs arrive through viewModel.tabs, which fills the
 * adapter and consumes any pending navigation; page and tab listeners keep the tab colors matched
 * to the selected page. Opening a feed item caps the current page at STARTED, swaps the two
 * containers and pushes the feed fragment onto the child back stack. When that back stack empties,
 * the back-stack listener swaps the containers back and resumes the page again. Back and reselect
 * events go to the visible feed fragment first, then to the current page.
 */
package jp.co.valvilio.ichiba.feature.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.discovery.viewpager.TabPagerAdapter
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.OnFeedItemClickListener
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.VoiceSearchNavigator
import jp.co.valvilio.ichiba.framework.search.VoiceSearchUtil
import jp.co.valvilio.ichiba.framework.search.toSpeechActivityResult
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.FragmentDiscoveryMainBinding
import unnamed.R
import unnamed.StringResourceIds7

@AndroidEntryPoint
class DiscoveryMainFragment : Hilt_DiscoveryMainFragment(), SelectableFragment, NaviDeepLinkable, Navigable,
    OnFeedItemClickListener {
    /**
     * Scoped to the activity, so the tab list and pending navigation info outlive this fragment's
     * view.
     */
    private val viewModel: DiscoveryMainFragmentViewModel by activityViewModels()
    private lateinit var binding: FragmentDiscoveryMainBinding
    /**
     * Lazy, so the adapter is built on first use in onViewCreated or onResume, once
     * childFragmentManager and the view model are reachable.
     */
    private val pagerAdapter by lazy { TabPagerAdapter(childFragmentManager, viewModel.navigatorFactory) }
    private var tabLayoutHelper: ViewPagerTabLayoutHelper? = null
    /**
     * Kept so onDestroyView removes the same listener onViewCreated added; without it, each
     * recreated view would stack another listener.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Registered in a field initializer because the result API needs registration before the
     * fragment is created.
     */
    private val voiceSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onVoiceSearchResult(result)
        }

    private fun onVoiceSearchResult(result: ActivityResult) {
        viewModel.handleSpeechResult(this, result.toSpeechActivityResult())
    }

    private fun dispatchBackStackChanged() {
        hideFeedDetail()
    }

    /**
     * Runs later through view.post, so the fragment may already be detached; isAdded stops the
     * transaction in that case.
     */
    private fun resumeCurrentPage() {
        if (!isAdded) return

        pagerAdapter.getFragment(binding.viewPager.currentItem)?.let {
            // Lifts the STARTED cap that onFeedItemClick put on this page.
            childFragmentManager.beginTransaction().setMaxLifecycle(it, Lifecycle.State.RESUMED).commitAllowingStateLoss()
        }
    }

    private fun updateTabColors(position: Int) {
        // Returns when the adapter has no item at the current index, for example count 0 with
        // currentItem 0 before the tabs load.
        if (pagerAdapter.count <= binding.viewPager.currentItem) return
        binding.appBarLayout.setExpanded(true, true)
        // Colors and the indicator color come from the holder at the given position.
        pagerAdapter.get(position).apply {
            binding.tabLayout.setTabTextColors(getTabTextColors())
            binding.tabLayout.setTabRippleColor(getTabRippleColor())
            binding.tabLayout.setSelectedTabIndicatorColor(tab.tabIndicatorColor)
        }
    }

    override fun canNavigateTo(destination: Node): Boolean {
        return destination == Node.Discovery
    }

    override fun navigateTo(
        destination: Node,
        payload: Payload?
    ) {
    }

    /**
     * The feed detail gets the back event first; false tells the caller nothing here handled it.
     */
    override fun onBackPressed(): Boolean {
        val feedFragment = childFragmentManager.findFragmentByTag("FeedFragment")

        // The container's visibility is checked because the tagged fragment can still sit in the
        // manager while its container is hidden.
        if (binding.feedDetailContainer.isVisible && feedFragment is CoreFragment) {
            return feedFragment.onBackPressed()
        }


        val currentFragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
        // The app bar expands whenever the page returns a result, true or false; a page that is
        // not a CoreFragment yields false.
        return (currentFragment as? CoreFragment)?.onBackPressed()?.also {
            binding.appBarLayout.setExpanded(true, true)
        } ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the parent, because the fragment manager adds the returned root itself.
        binding = FragmentDiscoveryMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        backStackListener?.let { listener ->
            // 注销监听器
            childFragmentManager.removeOnBackStackChangedListener(listener)
        }
        super.onDestroyView()
    }

    override fun onFeedItemClick(param: FeedNavigatorParam) {
        if (!isAdded) return
        // Returns early if no FeedNavigator is registered or it creates no fragment.
        val instance = viewModel.navigatorFactory.get(FeedNavigator::class.java)?.createFeedFragment(param) ?: return

        try {
            pagerAdapter.getFragment(binding.viewPager.currentItem)?.let {
                // commitNow applies the STARTED cap synchronously, before the containers swap and
                // the feed fragment is added.
                childFragmentManager.beginTransaction().setMaxLifecycle(it, Lifecycle.State.STARTED).commitNowAllowingStateLoss()
            }
            binding.mainContentContainer.gone()
            binding.feedDetailContainer.visible()

            // The back-stack entry makes a back press pop the feed fragment; the listener then
            // sees a count of 0 and restores the pages.
            childFragmentManager.beginTransaction()
                .replace(R.id.feed_detail_container, instance, "FeedFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss()

        } catch (e: Exception) {
            // On any failure the main content is shown again so the screen is not left on an empty
            // detail container.
            Logger.e("DiscoveryMainFragment", "onFeedItemClick error ${e}")
            binding.mainContentContainer.visible()
            binding.feedDetailContainer.gone()
        }
    }

    /**
     * A visible feed fragment takes the reselect first; otherwise it goes to the current page.
     */
    override fun onFragmentReselected(): Boolean {
        if (reselectFeedFragment()) {
            return true
        }

        if (pagerAdapter.count <= binding.viewPager.currentItem) return false
        pagerAdapter.getFragment(binding.viewPager.currentItem)?.let {
            // A page that is not a SelectableFragment returns false; a null page falls through to
            // the final false.
            return (it as? SelectableFragment)?.onFragmentReselected()?.also {
                binding.appBarLayout.setExpanded(true, true)
            } ?: return false
        }
        return false
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    /**
     * Forwarded only to a current page that implements NaviDeepLinkable.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        if (binding.viewPager.currentItem >= pagerAdapter.count) return
        pagerAdapter.getFragment(binding.viewPager.currentItem)?.let {
            (it as? NaviDeepLinkable)?.onNaviDeepLinkHandled(shouldProcessOnResume)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tabs load only while the adapter is empty, so later resumes do not reload them.
        if (pagerAdapter.isEmpty()) {
            viewModel.loadTabs()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.apply {
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageSelected(position: Int) {
                    updateTabColors(position)
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            })
        }

        // Created per view and added to the child manager; onDestroyView removes it.
        backStackListener = FragmentManager.OnBackStackChangedListener { dispatchBackStackChanged() }.apply {
            childFragmentManager.addOnBackStackChangedListener(this)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                onFragmentReselected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting any tab also shows the search toolbar again.
                updateTabColors(tab.position)
                binding.searchToolbar.visible()
            }
        })

        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)

        viewModel.tabs.observe(viewLifecycleOwner) { tabHolders ->
            binding.viewPager.offscreenPageLimit = tabHolders.size
            pagerAdapter.setItems(tabHolders)
            // The tab strip is shown only when there are at least two tabs.
            binding.tabLayout.visibleElseGone(tabHolders.size > 1)

            // Reads and clears the pending navigation, so it is applied once, not on every later
            // emission.
            viewModel.navigationInfo.getAndSet(null)?.let {
                navigateTo(it.node, it.payload)
            }
        }

        // A null result from observeLoginState means no observer is added.
        viewModel.observeLoginState()?.observe(viewLifecycleOwner) {
            binding.appBarLayout.setExpanded(true, true)
        }


        binding.searchBar.onClick {
            val context = context ?: return@onClick
            // The intent starts only when the navigator exists and returns one.
            viewModel.navigatorFactory.get(SearchSuggestionNavigator::class.java)
                ?.createIntent(context, SearchSuggestionNavigatorParam(1))
                ?.let { context.startActivity(it) }
        }

        binding.voiceSearchButton.onClick {
            activity?.apply {
                DeviceUtil.hideKeyboard(this)
                // When voice search is unavailable, an error tooltip is queued instead of
                // launching.
                if (VoiceSearchUtil.isVoiceSearchAvailable(this)) {
                    voiceSearchLauncher.launch(
                        viewModel.navigatorFactory.get(VoiceSearchNavigator::class.java)?.createIntent(requireContext())
                    )
                    // The tracking call gets the index of the page shown when the button was
                    // tapped.
                    viewModel.sendVoiceSearchTracking(binding.viewPager.currentItem)
                } else {
                    ToolTip.queue(
                        ToolTip.Metadata(
                            this,
                            stringRes = StringResourceIds7.error_no_voice_search,
                            duration = ToolTip.Duration.Long
                        )
                    )
                }
            }
        }

        binding.mediaSearchButton.onClick(::onCameraClick)
    }

    private fun hideFeedDetail() {
        // The listener also fires on the push in onFeedItemClick, where the count is 1, so only
        // the final pop reaches this branch.
        if (childFragmentManager.backStackEntryCount == 0 && binding.feedDetailContainer.isVisible) {
            // 点击返回后回到动态
            try {
                binding.feedDetailContainer.gone()
                binding.mainContentContainer.visible()

                // Posted so the resume runs in a later message; if the view is already gone,
                // nothing is posted.
                view?.post { resumeCurrentPage() }
            } catch (e: Exception) {
                Logger.e("DiscoveryMainFragment", "onBackStackChanged error: ${e}")
            }
        }
    }

    private fun reselectFeedFragment(): Boolean {
        // Reselect goes to the feed fragment only while it is visible and implements
        // SelectableFragment.
        childFragmentManager.findFragmentByTag("FeedFragment")?.let {
            if (it.isVisible && it is SelectableFragment) {
                return it.onFragmentReselected()
            }
        }

        return false
    }

    private fun onCameraClick(view: View) {
        activity?.let {
            DeviceUtil.hideKeyboard(it)
        }
        // The image search gets this fragment and the current page index.
        viewModel.openImageSearch(this, binding.viewPager.currentItem)
    }


}
