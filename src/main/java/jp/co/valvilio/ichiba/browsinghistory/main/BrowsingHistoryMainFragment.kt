/*
 * Shows browsing history as a tab pager when the user is logged in and as a login prompt
 * otherwise, switching each time the login LiveData of an activity-scoped view model changes.
 * Injection in setupViews must have happened before onCreate builds that view model, which is
 * registered as a broadcast listener in onCreate and removed in onDestroy. Each logged-in state
 * builds a new adapter and new listeners in setupViewPager. The back, selection and visibility
 * hooks forward to the fragment cached for the current page and return early while no adapter
 * exists.
 */
package jp.co.valvilio.ichiba.browsinghistory.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentBrowsingHistoryMainBinding
import jp.co.valvilio.ichiba.browsinghistory.BrowsingHistorySubFragment
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.home.HomeSubFragment
import jp.co.valvilio.ichiba.login.LoginWidget
import jp.co.valvilio.ichiba.navigation.Main
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper

class BrowsingHistoryMainFragment : HomeSubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: BrowsingHistoryMainFragmentViewModel
    private lateinit var binding: FragmentBrowsingHistoryMainBinding
    /**
     * Assigned only by setupViewPager, that is after a logged-in state, so the hooks below check
     * isInitialized before using it.
     */
    private lateinit var viewPagerAdapter: BrowsingHistoryFragmentStateAdapter
    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_browsing_history_main,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getLoginState().observe(viewLifecycleOwner) {
            onLoginStateChanged(it)
        }
    }

    /**
     * Runs on every login change, so logging in again rebuilds the adapter and listeners from
     * scratch.
     */
    private fun onLoginStateChanged(loggedIn: Boolean) {
        if (loggedIn) {
            showContent()
            setupViewPager()
        } else {
            showLoginPrompt()
            setupLoginPrompt()
        }
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory
            .getSubcomponent()
            .browsingHistoryComponent()
            .injectMainFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the instance is shared with other fragments of that activity;
        // reading viewModelFactory here throws if injection has not run yet.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BrowsingHistoryMainFragmentViewModel::class.java
        )
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Tabs load only while the adapter is still empty, so coming back to this screen does not
        // reload them; the page view is tracked here only when logged out.
        if (viewModel.getLoginState().value == true) {
            if (viewPagerAdapter.count == 0) {
                loadTabs()
            }
        } else {
            viewModel.trackPageView()
        }
    }

    /**
     * Clears any selection left on the current page each time this fragment becomes visible.
     */
    override fun onVisible() {
        if (!(this::viewPagerAdapter.isInitialized)) {
            return
        }
        (viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem) as? BrowsingHistorySubFragment)?.clearSelection()
    }

    /**
     * Returns true only when the current page is a BrowsingHistorySubFragment that consumed the
     * press; a missing page or any other type gives false.
     */
    override fun handleBackPressed(): Boolean {
        if (!(this::viewPagerAdapter.isInitialized)) {
            return false
        }

        // Delegate the back pressed handling to the current fragment
        viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem).let {
            return it is BrowsingHistorySubFragment && it.handleBackPressed()
        }
    }

    override fun hasSelection(): Boolean {
        if (!(this::viewPagerAdapter.isInitialized)) {
            return false
        }
        return viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
            .let { it is SelectableFragment && it.hasSelection() }
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun navigateTo(path: List<Node>, payload: Payload?) {
        // Ignored while logged out, since no tabs exist then.
        if (viewModel.getLoginState().value != true) {
            return
        }

        // Only the first node is read: item maps to tab 0 and shop to tab 1, while an empty path
        // or any other node gives -1 and changes nothing. For example, a path starting with shop
        // moves both the tab strip and the pager to 1.
        val position = when (path.firstOrNull()) {
            Main.home.browsingHistory.item -> 0
            Main.home.browsingHistory.shop -> 1
            else -> -1
        }

        if (position < 0) {
            return
        }
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
        binding.viewPager.currentItem = position
    }

    private fun showContent() {
        binding.viewPagerContainer.isVisible = true
        binding.loginContainer.isVisible = false
    }

    private fun showLoginPrompt() {
        binding.viewPagerContainer.isVisible = false
        binding.loginContainer.isVisible = true
    }

    fun hideTabs() {
        binding.tabLayout.isVisible = false
    }

    fun showTabs() {
        binding.tabLayout.isVisible = true
    }

    private fun setupViewPager() {
        viewPagerAdapter = BrowsingHistoryFragmentStateAdapter(childFragmentManager)
        with(binding.viewPager) {
            // With swiping locked, pages change only through the tabs or navigateTo.
            setSwipeLocked(true)
            adapter = viewPagerAdapter
            // Listeners are cleared first because this method runs on every login and would
            // otherwise stack duplicates.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }
            })
        }
        with(binding.tabLayout) {
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    hasSelection()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    selectTab(tab.position)
                }
            })
        }
        // The previous observer is removed so that repeated setup leaves a single observer, which
        // hands each tab list to the newest adapter.
        viewModel.getTabs().removeObservers(viewLifecycleOwner)
        viewModel.getTabs().observe(viewLifecycleOwner, { tabs -> viewPagerAdapter.items = tabs })
        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)

        // The divider is set only while a context is attached.
        context?.resources?.let {
            tabLayoutHelper.setDivider(
                ResourcesCompat.getColor(it, R.color.view_tab_divider_color, null),
                it.getDimensionPixelSize(R.dimen.view_tab_divider_padding)
            )
        }
    }

    /**
     * Recolors the whole tab strip with the colors held by the tab at that position; a position
     * with no tab leaves the colors unchanged.
     */
    private fun selectTab(position: Int) {
        viewPagerAdapter.getItemAt(position)?.run {
            binding.tabLayout.tabTextColors = textColorStateList
            binding.tabLayout.tabRippleColor = rippleColorStateList
            binding.tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor)
        }
    }

    private fun setupLoginPrompt() {
        // The adapter is set again by setupViewPager() once the user is logged in.
        binding.viewPager.adapter = null

        // The icon is set only when a context is attached and the drawable resolves.
        context?.let {
            it.getDrawable(R.drawable.ic_error_browsing_history)?.let { drawable ->
                binding.loginWidget.setIcon(
                    drawable
                )
            }
        }
        // The first button starts login and the second opens registration, both through the host
        // CoreActivity when there is one.
        binding.loginWidget.setButtonClickListener(object :
            LoginWidget.ButtonClickListener {
            override fun onSecondButtonClick() {
                (getFragmentActivity<CoreActivity>())?.openRegistrationPage()
            }

            override fun onFirstButtonClick() {
                (getFragmentActivity<CoreActivity>())?.startLoginForResult()
            }
        })
    }

    private fun loadTabs() {
        // Subscribed with no callbacks and no kept subscription, so it is not disposed along with
        // this fragment.
        viewModel.loadTabs().subscribe()
    }
}
