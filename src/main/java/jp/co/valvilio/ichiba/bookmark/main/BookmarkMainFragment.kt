/*
 * Shows the bookmark screen as either a login prompt or a tabbed ViewPager, switching whenever the
 * activity-scoped BookmarkMainFragmentViewModel's loginState emits. onCreate obtains the ViewModel
 * and registers it with the activity's broadcastRegister until onDestroy. onViewCreated observes
 * loginState and calls setupViewPager when logged in and showLoginPrompt otherwise. onResume
 * re-reads the login state and, if the user is logged in and the adapter is empty, starts
 * loadTabs, whose result reaches the pager through the adapterItems observer set up in
 * setupViewPager. Back presses, refreshes and selection queries go to the fragment the adapter
 * caches for the current page, once an adapter exists.
 */
package jp.co.valvilio.ichiba.bookmark.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentBookmarkMainBinding
import jp.co.valvilio.ichiba.bookmark.BookmarkSubFragment
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.login.LoginWidget
import jp.co.valvilio.ichiba.main.MainActivitySubFragment
import jp.co.valvilio.ichiba.navigation.Main
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper

/**
 * BookmarkMainFragment which renders a ViewPager and several of bookmark
 * sub-fragments inside.
 */
class BookmarkMainFragment : MainActivitySubFragment() {
    /**
     * onCreate builds the ViewModel from this factory, so the injection in setupViews has to have
     * happened by then.
     */
    @Inject
    lateinit var viewModelFactory : DaggerViewModelFactory

    private lateinit var binding : FragmentBookmarkMainBinding
    private lateinit var viewModel : BookmarkMainFragmentViewModel
    private lateinit var tabLayoutHelper : ViewPagerTabLayoutHelper

    private lateinit var viewPagerAdapter : BookmarkFragmentStateAdapter

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().bookmarkComponent().injectMainFragment(this)
    }

    override fun handleBackPressed() : Boolean {
        // The adapter is created only in setupViewPager, which runs only while logged in, so
        // without this guard a logged-out back press would throw
        // UninitializedPropertyAccessException.
        if (!::viewPagerAdapter.isInitialized) return false
        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        // If the current page has no cached fragment, or it is not a CoreFragment, the back press
        // is reported as unhandled.
        return if (fragment is CoreFragment) fragment.handleBackPressed() else false
    }

    override fun refreshContent() {
        if (!::viewPagerAdapter.isInitialized) return
        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        if (fragment is BookmarkSubFragment) {
            fragment.hasSelection()
        }
    }

    fun disableToolbarScroll() {
        val layoutParams =
            binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // With no scroll flags the AppBarLayout keeps the toolbar fixed while the content scrolls.
        layoutParams.scrollFlags = 0
        // Assigning the params back is what makes the view apply the changed flags.
        binding.toolbar.layoutParams = layoutParams
    }

    fun lockSwipe() {
        binding.viewPager.swipeLocked = true
    }

    fun enableToolbarScroll() {
        val layoutParams =
            binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // The toolbar scrolls away with the content, comes back on any downward scroll, and snaps
        // to fully shown or fully hidden.
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        binding.toolbar.layoutParams = layoutParams
    }

    fun unlockSwipe() {
        binding.viewPager.swipeLocked = false
    }

    fun hideTabs() {
        binding.dividerOne.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
    }

    fun setupViewPager() {
        // This runs each time loginState emits true, so each run builds a fresh adapter on the
        // child fragment manager.
        viewPagerAdapter = BookmarkFragmentStateAdapter(childFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter
        // Listeners are cleared before they are added, so that repeated calls to setupViewPager do
        // not stack duplicate callbacks on the same pager and tab layout.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                refreshTabColors(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })

        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                hasSelection()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                refreshTabColors(tab.position)
            }

        })

        // Update the adapter once the tabs are loaded
        viewModel.adapterItems.removeObservers(viewLifecycleOwner)
        // The ViewModel is scoped to the activity, so adapterItems may already hold a list from an
        // earlier load, and LiveData hands that list to the new adapter as soon as the view is
        // started.
        viewModel.adapterItems.observe(
            viewLifecycleOwner,
            Observer { items -> viewPagerAdapter.items = items })

        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout,  binding.viewPager)
        // While the fragment is detached, context is null and no divider is set.
        context?.resources?.let { res ->
            val dividerColor = ResourcesCompat.getColor(
                res,
                R.color.view_tab_divider_color,
                null
            )

            tabLayoutHelper.setDivider(
                dividerColor,
                res.getDimensionPixelSize(R.dimen.view_tab_divider_padding)
            )
        }
    }

    fun showLoginPrompt(){
        // Removing the adapter drops the pager's pages while the login prompt is shown.
        binding.viewPager.setAdapter(null)
        // The icon and message are resolved against the widget's own context. If it has none, the
        // widget keeps whatever it already shows.
        binding.loginWidget.context?.apply {
            getDrawable(R.drawable.ic_error_bookmark)?.let { binding.loginWidget.setIcon(it) }
            binding.loginWidget.setMessage(getString(R.string.bookmark_login_required_message))
        }

        binding.loginWidget.setButtonClickListener(object : LoginWidget.ButtonClickListener {
            override fun onFirstButtonClick() {
                (getFragmentActivity<CoreActivity>())?.startLoginForResult()
            }

            override fun onSecondButtonClick() {
                (getFragmentActivity<CoreActivity>())?.openRegistrationPage()
            }
        })
    }

    // Loads the tabs; the adapter is filled through adapterItems.
    fun loadTabs() {
        // A Single does nothing until it is subscribed, so this call is what starts the repository
        // request. The Disposable is not kept.
        viewModel.loadTabs()
            .subscribe()
    }

    fun refreshTabColors(position: Int) {
        if (!::viewPagerAdapter.isInitialized) return
        val items = viewPagerAdapter.getItemAt(position)
        // A position with no item leaves the current tab colors unchanged.
        if (items != null) {
            binding.tabLayout.setTabTextColors(items.textColorStateList)
            binding.tabLayout.setTabRippleColor(items.rippleColorStateList)
            binding.tabLayout.setSelectedTabIndicatorColor(items.tabIndicatorColor)
        }
    }

    fun showLoggedInContent() {
        binding.viewPagerContainer.visibility = View.VISIBLE
        binding.loginContainer.visibility = View.GONE
    }

    fun showLoggedOutContent() {
        binding.viewPagerContainer.visibility = View.GONE
        binding.loginContainer.visibility = View.VISIBLE
    }

    fun showTabs() {
        binding.dividerOne.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
    }

    override fun navigateTo(path : List<Node>, payload : Payload?) {
        val loginState = viewModel.loginState.value
        // Navigation is ignored unless the login state is exactly true. A state that has no value
        // yet counts as logged out.
        if (loginState != true) return

        val targetNode : Node? = path.lastOrNull()

        // This maps the last node of the path to a tab index and relies on the tab order being
        // item then shop. For example, a path ending in Main.bookmark.shop gives 1, and an empty
        // path or any other node gives -1, which returns early.
        val index = when(targetNode) {
            Main.bookmark.item -> 0
            Main.bookmark.shop -> 1
            else -> -1
        }

        if (index < 0) return
        // The tab and the pager are both set, so they agree even before the page-change and
        // tab-selected listeners sync them.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
        binding.viewPager.currentItem = index
    }

    override fun hasSelection() : Boolean {
        if (!::viewPagerAdapter.isInitialized) return false
        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        // The result is false when there is no adapter, no cached fragment for the current page,
        // or a fragment that is not a SelectableFragment.
        return (fragment as? SelectableFragment)?.hasSelection() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity scopes the ViewModel to the host activity, so one instance outlives this
        // fragment and keeps its loginState and adapterItems across view recreation.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(BookmarkMainFragmentViewModel::class.java)
        (getFragmentActivity<CoreActivity>())?.let {
            // This registration is paired with removeListener in onDestroy.
            it.broadcastRegister?.addListener(viewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bookmark_main,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.let {
            it.broadcastRegister?.removeListener(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // This picks up login changes made while the screen was paused. A real change re-triggers
        // the loginState observer from onViewCreated.
        viewModel.refreshLoginState()
        if (viewModel.loginState.value == true) {
            // Load the tabs if none have been loaded yet.
            if (viewPagerAdapter.count == 0) {
                loadTabs()
            }
        } else {
            // Logged out: only the page view is tracked.
            viewModel.trackPageView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        // On each emission this swaps the visible container. Because the observer is tied to
        // viewLifecycleOwner, a recreated view gets the current state again and rebuilds the pager
        // or the prompt.
        viewModel.loginState.observe(viewLifecycleOwner, Observer { isLogin ->
            if (isLogin) {
                showLoggedInContent()
                setupViewPager()
            } else {
                showLoggedOutContent()
                showLoginPrompt()
            }
        })
    }
}
