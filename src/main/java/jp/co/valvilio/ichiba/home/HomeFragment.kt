/*
 * Hosts the tabbed home screen: a ViewPager of tab pages with a TabLayout, and a toolbar holding a
 * search bar and a genre button. A view model shared at activity scope loads the tab list and
 * publishes tabs, navigation requests and app update state as LiveData, which this fragment
 * observes for the life of its view. Navigation calls go to the view model, come back as metadata,
 * and are applied only after tabs have loaded. Back presses, refreshes and selection queries are
 * passed to whichever tab fragment the adapter has cached for the current page. onCreate reads
 * viewModelFactory, so injection in setupViews must already have happened.
 */
package jp.co.valvilio.ichiba.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaConfirmationDialog
import jp.co.valvilio.android.databinding.FragmentHomeBinding
import jp.co.valvilio.ichiba.appupdateconfig.UpdateType
import jp.co.valvilio.ichiba.appupdateconfig.ui.ForceUpdateActivity
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.genre.top.GenreTopActivity
import jp.co.valvilio.ichiba.home.viewpager.HomeFragmentStateAdapter
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.main.MainActivity
import jp.co.valvilio.ichiba.main.MainActivitySubFragment
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionActivity
import jp.co.valvilio.ichiba.top.TopFragment
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.lib.ui.viewpager.ViewPagerTabLayoutHelper
import jp.co.valvilio.android.rx.execute

class HomeFragment : MainActivitySubFragment() {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentHomeBinding
    private lateinit var viewModel: HomeFragmentViewModel
    private lateinit var viewPagerAdapter: HomeFragmentStateAdapter
    private lateinit var tabLayoutHelper: ViewPagerTabLayoutHelper

    /**
     * The adapter is built here with childFragmentManager so the tab fragments belong to this
     * fragment, and so it exists before onViewCreated attaches it to the pager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewPagerAdapter = HomeFragmentStateAdapter(childFragmentManager)
    }

    override fun setupViews() {
        super.setupViews()
        // Fills viewModelFactory; if onCreate ran before this, the lateinit access would throw.
        SingletonComponentFactory.getSubcomponent().homeComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity shares one view model instance with the host and keeps it across
        // recreation of this fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeFragmentViewModel::class.java)

        // Loading here rather than in onViewCreated starts the tab load once per fragment
        // instance, not once per rebuilt view.
        initViewModelData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so update and config checks repeat each time the screen returns to
        // the foreground.
        viewModel.fetchAppUpdateConfig()
        viewModel.updateCommonConfig()
        viewModel.trackSearchBarOnce()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        binding.searchBar.setOnClickListener { view -> onSearchClick(view) }
        binding.buttonGenre.setOnClickListener { view -> onGenreClick(view) }

        binding.viewPager.adapter = viewPagerAdapter
        // On a swipe, restyles the tabs and app bar, then calls isSelectable only for its side
        // effect of expanding the app bar on a TopFragment page; the Boolean it returns is
        // ignored.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageSelected(position: Int) {
                applyTabPosition(position)
                isSelectable()
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Called for its side effect: if the current page is a TopFragment, the app bar is
                // expanded. The result is ignored.
                hasSelection()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabPosition(tab.position)
            }

        })

        tabLayoutHelper = ViewPagerTabLayoutHelper(binding.tabLayout, binding.viewPager)

        // Binding to viewLifecycleOwner detaches these observers when the view is destroyed, so
        // they never touch a binding from an old view.
        viewModel.tabs.observe(viewLifecycleOwner, Observer { onTabsLoaded(it) })
        viewModel.navigationMetaData.observe(viewLifecycleOwner, Observer { onNavigationRequested(it) })
        viewModel.updateType.observe(viewLifecycleOwner, Observer { onUpdateTypeChanged(it) })
    }

    /**
     * The current tab handles the press first; otherwise the pager jumps to tab 0. For example, on
     * tab 2 an unhandled press moves to tab 0 and returns true, while on tab 0 it returns false
     * and leaves the press to the caller.
     */
    override fun handleBackPressed(): Boolean {
        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        var handled = if (fragment is HomeSubFragment) {
            fragment.handleBackPressed()
        } else {
            false
        }
        // Not consumed by the current tab: go back to the first tab
        if (!handled) {
            if (binding.viewPager.currentItem != 0) {
                binding.viewPager.currentItem = 0
                handled = true
            }
        }
        return handled
    }

    override fun refreshContent() {
        // If no fragment is cached for the current page, or it is not a HomeSubFragment, nothing
        // is refreshed.
        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        if (fragment is HomeSubFragment) {
            fragment.onVisible()
        }
    }

    override fun navigateTo(path: List<Node>, payload: Payload?) {
        // The request comes back through navigationMetaData and is applied in
        // applyNavigationMetaData.
        viewModel.onNavigate(path, payload)
    }

    private fun onSearchClick(view: View) {
        context?.run { startActivity(SearchSuggestionActivity.createIntent(this, 1L)) }
    }

    private fun onGenreClick(view: View) {
        // The picked genre is returned in onActivityResult under REQUEST_CODE_GENRE.
        context?.run { startActivityForResult(GenreTopActivity.createIntent(this), REQUEST_CODE_GENRE) }
    }

    private fun onTabsLoaded(items: ArrayList<TabInfoHolder>?) {
        // A null list is ignored and keeps the previous tabs.
        items ?: return
        viewPagerAdapter.items = items
        // Setting the limit to the tab count keeps every page alive, so getCachedFragment can find
        // any tab. With 5 tabs the limit is 5.
        binding.viewPager.offscreenPageLimit = items.size
        // Pending navigation is consumed only after tabs exist, because applying it needs the
        // target tab's fragment.
        viewModel.consumePendingNavigation()
    }

    private fun onNavigationRequested(data: HomeFragmentViewModel.HomeNavigationMetaData) {
        applyNavigationMetaData(data)
    }

    private fun onUpdateTypeChanged(updateType: UpdateType?) {
        // Force opens a separate update screen. Optional shows a dialog that records the user's
        // choice. None only logs, and null does nothing.
        when (updateType) {
            is UpdateType.Force -> {
                startActivity(ForceUpdateActivity.createIntent(requireContext(), updateType.linkText))
            }
            is UpdateType.Optional -> {
                IchibaConfirmationDialog.Builder(requireContext())
                        .setTitle(getString(R.string.app_update_title))
                        .setMessage(getString(R.string.app_update_message))
                        .setNegativeButtonText(getString(R.string.cancel))
                        .setPositiveButtonText(getString(R.string.conf_alert_ok))
                        .setPositiveListener(object : IchibaConfirmationDialog.ButtonClickListener {
                            override fun onConfirm(isCheckBoxSelected: Boolean) {
                                viewModel.trackUpdatePrompt(true)
                                // startActivity throws ActivityNotFoundException when no app can
                                // open the link; any exception here is logged so the dialog click
                                // does not crash.
                                try {
                                    updateType.linkText?.let { startActivity(WebViewHelper.createViewIntent(it)) }
                                } catch (e: Exception) {
                                    Logger.error(e)
                                }
                            }
                        })
                        .setNegativeListener(object : IchibaConfirmationDialog.ButtonClickListener {
                            override fun onConfirm(isCheckBoxSelected: Boolean) {
                                viewModel.trackUpdatePrompt(false)
                            }
                        })
                        .build().show()
            }
            is UpdateType.None -> {
                Logger.debug("No match for update")
            }
            null -> Unit
        }
    }

    // Convenient Methods
    private fun applyTabPosition(position: Int) {
        // The app bar is expanded only on the first tab.
        if (position == 0) expandAppBar() else collapseAppBar()

        val item: TabInfoHolder? = viewPagerAdapter.getItemAt(position)

        // A null item leaves the tab colors as they were.
        if (item != null) {
            val tabLayout = binding.tabLayout
            tabLayout.setTabTextColors(item.textColorStateList)
            tabLayout.tabRippleColor = item.rippleColorStateList
            tabLayout.setSelectedTabIndicatorColor(item.tabIndicatorColor)
        }
    }

    fun applyNavigationMetaData(metaData: HomeFragmentViewModel.HomeNavigationMetaData) {
        // A negative position means no target and is ignored.
        if (metaData.position < 0) return

        if (metaData.path.isNotEmpty()) {
            val tabFragment = viewPagerAdapter.getCachedFragment(metaData.position)
            if (tabFragment is HomeSubFragment) {
                // The first path node is taken as this tab's own node and dropped. Path [A, B, C]
                // sends [B, C] to the tab, and a one-node path sends an empty list. If the tab's
                // fragment is not cached, this step is skipped but the page still switches.
                tabFragment.navigateTo(metaData.path.subList(1, metaData.path.size), metaData.payload)
            }
        }

        binding.viewPager.currentItem = metaData.position
    }

    fun initViewModelData() {
        // The Rx-style execute starts the load; results arrive through viewModel.tabs, not through
        // a return value.
        viewModel.loadTabs().execute()
    }

    /**
     * Returns false unless the current page is a SelectableFragment. For a TopFragment it also
     * expands the app bar with animation before delegating.
     */
    override fun isSelectable(): Boolean {
        val adapter = viewPagerAdapter
        val index = binding.viewPager.currentItem
        val fragment = adapter.getCachedFragment(index)
        if (fragment is SelectableFragment) {
            if (fragment is TopFragment) {
                binding.appBarLayout.setExpanded(true, true)
            }
            return fragment.isSelectable()
        }
        return false
    }

    /**
     * Same delegation as isSelectable, but it asks the page whether it has a selection.
     */
    override fun hasSelection(): Boolean {
        val adapter = viewPagerAdapter
        val index = binding.viewPager.currentItem
        val cachedFragment = adapter.getCachedFragment(index)

        if (cachedFragment is SelectableFragment) {
            if (cachedFragment is TopFragment) {
                binding.appBarLayout.setExpanded(true, true)
            }
            return cachedFragment.hasSelection()
        }

        return false
    }

    fun expandAppBar() {
        binding.appBarLayout.setExpanded(true)
    }

    fun collapseAppBar() {
        binding.appBarLayout.setExpanded(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only genre results are handled here; every request code still reaches super.
            REQUEST_CODE_GENRE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The genre screen returns a bundle holding a serialized Node. Its path is
                    // sent to MainActivity.navigateToPath, which can lead back into navigateTo.
                    val bundle = data?.getBundleExtra("EXTRA_NAVIGATION_RESULT")
                    if (bundle != null) {
                        val navNode = bundle.getSerializable("BUNDLE_EXTRA_NAVIGATION_NODE")
                        if (navNode is Node) {
                            (activity as MainActivity?)?.navigateToPath(navNode.path)
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * This value tags the genre screen request so that its result can be picked out in
         * onActivityResult.
         */
        const val REQUEST_CODE_GENRE = 100
    }
}
