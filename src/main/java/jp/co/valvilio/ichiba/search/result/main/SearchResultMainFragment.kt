/*
 * Shows a tabbed search result screen in which a ViewPager2 of result pages is kept in step with a
 * TabLayout, under a toolbar with the keyword, a facet count, a filter button and a cart badge.
 * Search state is held by a view model scoped to the host activity, whose filter store is observed
 * only while this fragment is subscribed: observers are added in onResume and onActivityResult and
 * cleared in onPause. Each store action is passed to every SearchResultFragment held by the
 * adapter's host fragment manager. The tab list arrives as LiveData and sets the adapter items,
 * the tab bar and the starting page.
 */
package jp.co.valvilio.ichiba.search.result.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSearchResultMainBinding
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.main.MainActivity
import jp.co.valvilio.ichiba.search.common.ConsumableSource
import jp.co.valvilio.ichiba.search.common.DynamicResultType
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.refine.SearchRefineActivity
import jp.co.valvilio.ichiba.search.result.main.viewpager.SearchResultFragmentStateAdapter
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragment
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionActivity
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.lib.ui.viewpager2.ViewPager2TabLayoutHelper

/**
 * Search Result Main page fragment.
 * This fragment contains all sub-search result fragment with selector (tab-layout).
 * It just manages the selection status synchronization but do not do any business logic
 */
class SearchResultMainFragment: CoreFragment() {

    /**
     * Set by the injection in setupViews; onCreate reads it, so injection must have happened first
     * or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Fetched through the activity's ViewModelProvider, so it outlives this fragment and is shared
     * with anything asking the same activity for this class.
     */
    private lateinit var viewModel: SearchResultMainFragmentViewModel

    private lateinit var binding: FragmentSearchResultMainBinding

    /**
     * Created in onAttach, before any view exists; the isInitialized checks below guard code that
     * may run before then.
     */
    private lateinit var viewPagerAdapter: SearchResultFragmentStateAdapter

    /**
     * Only assigned in onViewCreated, and onSaveInstanceState reads it without a check.
     */
    private lateinit var tabLayoutHelper: ViewPager2TabLayoutHelper

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().searchComponent().injectResultMain(this)
    }

    /**
     * Returns false, meaning not handled, when the adapter is not ready or the current page is not
     * a CoreFragment.
     */
    override fun handleBackPressed(): Boolean {
        // pass back press event to current fragment
        if (!::viewPagerAdapter.isInitialized) {
            return false
        }
        val fragment = viewPagerAdapter.findFragmentAt(binding.viewPager.currentItem)
        if (fragment is CoreFragment) {
            return fragment.handleBackPressed()
        }
        return false
    }

    /**
     * Null when the current position has no TabInfoHolder or its bundle lacks the key; this key
     * selects the facet count entry and the child page that keeps its results.
     */
    private val resultPageKey: String?
        get() = (viewPagerAdapter.getItemAt(binding.viewPager.currentItem) as TabInfoHolder?)
            ?.bundle?.getString("RESULT_PAGE_KEY")

    internal val searchResultSource: ConsumableSource<DynamicResultType<DynamicSearchResponse, Throwable>>?
        get() = viewModel.searchResultSource

    /**
     * The nullable cast passes null through, but a non-null value of another type would throw
     * ClassCastException.
     */
    internal val transitionParam: TransitionTrackerParam?
        get() = viewModel.transitionParamSource.take() as TransitionTrackerParam?

    private fun updateTabStyle(position: Int) {
        if (!::viewPagerAdapter.isInitialized) {
            return
        }
        (viewPagerAdapter.getItemAt(position) as TabInfoHolder?)?.let {
            binding.tabLayout.tabLayout.apply {
                setTabTextColors(it.textColorStateList)
                setTabRippleColor(it.rippleColorStateList)
                setSelectedTabIndicatorColor(it.tabIndicatorColor)
            }

            // Uses the current pager item's key, not the position argument, to look up the count
            // in the current filter state.
            resultPageKey?.let { key ->
                showResultCount(viewModel.filterState.facetCount.values[key])
            }
        }
    }

    fun observeViewMode(owner: LifecycleOwner, observer: Observer<ViewMode>) {
        viewModel.getViewMode().observe(owner, observer)
    }

    private fun subscribeToStore() {
        // Re-renders the count whenever facet counts change; skipped when the current page has no
        // key.
        viewModel.observeFaceCount { facetValues: Map<String, Int> ->
            val count = resultPageKey ?: return@observeFaceCount
            showResultCount(facetValues[count])
        }

        viewModel.observeActions { action: Action ->
            if (!::viewPagerAdapter.isInitialized) {
                return@observeActions
            }
            // Read once before the loop so every child is compared with the same key.
            val keepAlivePageKey = resultPageKey
            // inject search condition change to child fragment
            viewPagerAdapter.getHostFragmentManager()?.fragments?.forEach {
                if (it !is SearchResultFragment) {
                    return@forEach
                }

                // Every child is refreshed; only the one matching the current page key loads its
                // next page, the others have their search cleared.
                it.refresh()
                if (keepAlivePageKey == it.pageKey()) {
                    it.loadNextPage()
                } else {
                    it.clearSearch()
                }
            }

            // Recoloured after each action because the action may have added or removed filters.
            updateFabColors()
        }
        viewModel.observeViewMode()
    }

    private fun unsubscribeFromStore() {
        // Removes observers from the shared filter store, undoing subscribeToStore.
        viewModel.filterStore.clearObservers()
        Logger.debug("==> SearchResultMainFragment unsubscribeFromStore")
    }

    /**
     * Update the facet count for the tab
     */
    private fun showResultCount(count: Int?) {
        binding.facetCount.run {
            resources?.let {
                post {
                    // Runs via post on the view's queue. Example: null becomes 0 and the view is
                    // hidden; 250 shows the plain count format with 250; 1500 shows the "over"
                    // format with 1000.
                    val resultCount = count ?: 0
                    if (resultCount > 0) {
                        // counts above 1000 are shown with the "over" format
                        setTextAndVisible(this,
                            if (resultCount > 1000) {
                                it.getString(R.string.search_countover_format2, 1000)
                            } else {
                                it.getString(R.string.search_count_format2, resultCount)
                            }
                        )
                    } else {
                        gone()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The store is unsubscribed in onPause, and Android delivers activity results before
        // onResume, so observers are restored before the view model handles the result.
        subscribeToStore()
        viewModel.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter is hosted by this fragment, so child pages live in its child fragment
        // manager.
        viewPagerAdapter = SearchResultFragmentStateAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchResultMainFragmentViewModel::class.java)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
        // Saved state wins over arguments; on first creation the bundle comes from newInstance.
        viewModel.setDefaultValue(savedInstanceState ?: arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_main, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromStore()
    }

    override fun onResume() {
        super.onResume()
        subscribeToStore()
        // Tab settings are only requested while the adapter has no items, such as on the first
        // resume; the genre search runs on every resume.
        if (viewPagerAdapter.itemCount == 0) {
            viewModel.performSearchForTabSettings()
        }
        viewModel.performGenreSearch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This bundle comes back as savedInstanceState, which onCreate gives to setDefaultValue
        // and onViewCreated gives to findDefaultTabIndex.
        outState.putParcelable("BUNDLE_SEARCH_STATE", viewModel.filterStore.state)
        outState.putInt("BUNDLE_SEARCH_TAB_INDEX", tabLayoutHelper.viewPagerCurrentItem)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            backButton.setOnClickListener {
                activity?.finish()
            }

            closeButton.setOnClickListener {
                // CLEAR_TOP clears activities above an existing MainActivity in the task; this
                // activity is then finished as well.
                Intent(it.context, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }.let { intent ->
                    startActivity(intent)
                    activity?.finish()
                }
            }

            keyword.apply {
                // Read once when the view is created; the click below reopens suggestions with
                // this captured value.
                val value = viewModel.filterState.keyword?.value.orEmpty()
                setText(value)
                setOnClickListener {
                    context?.startActivity(
                        SearchSuggestionActivity.createIntent(
                            context = context,
                            aid = 4,
                            query = value
                        )
                    )
                }
            }

            tabLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Reselecting a tab asks the current page whether it has a selection; the
                    // returned value is not used here.
                    handleSelection()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Selection changes restyle the tab bar and refresh the facet count.
                    updateTabStyle(tab.position)
                }
            })

            filterButton.run {
                updateFabColors()
                setOnClickListener {
                    // The refine screen gets the same store id, so it edits the filter store
                    // observed here.
                    val intent = SearchRefineActivity.createIntent(it.context, viewModel.storeUUID)
                    startActivity(intent)
                }
            }

            viewModel.getCartBadgeCount().observe(viewLifecycleOwner) {
                cartButton.setBadgeCount(it)
            }

            // The progress bar and the toolbar are never visible together.
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    progressBar.visibility = View.VISIBLE
                    toolbarContainer.visibility = View.GONE
                } else {
                    progressBar.visibility = View.GONE
                    toolbarContainer.visibility = View.VISIBLE
                }
            }
            // prepare ViewGroup
            viewPager.apply {
                adapter = viewPagerAdapter
                // The tab layout's listener follows swipes so the highlighted tab matches the
                // page.
                registerOnPageChangeCallback(tabLayout.viewPagerChangeListener)
            }

            tabLayoutHelper = ViewPager2TabLayoutHelper(tabLayout.tabLayout, viewPager).apply {
                setAutoAdjustTabMode(false)
            }

            // Setup main tab items and default tab
            viewModel.getTabs().observe(viewLifecycleOwner) { tabs ->
                viewPagerAdapter.items = tabs
                // Recomputed on each tabs emission from the saved state of the original view
                // creation.
                val defaultTabIndex = viewModel.findDefaultTabIndex(savedInstanceState)

                // tabs
                binding.tabLayout.apply {
                    items = tabs
                    // A single tab hides the bar.
                    visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
                    setInitialTab(defaultTabIndex)
                }

                // View Pager
                binding.viewPager.apply {
                    // Keeping every page offscreen keeps all children alive, so the action fan-out
                    // reaches each of them.
                    offscreenPageLimit = tabs.size
                    // Jumps without animation.
                    setCurrentItem(defaultTabIndex, false)
                }
            }
        }
    }

    private fun updateFabColors() {
        binding.filterButton.run {
            // Active filters give the active colour to the icon and text; otherwise both are
            // white.
            if (viewModel.hasActiveFilters()) {
                val iconColor = ResourcesCompat.getColor(
                    context.resources,
                    R.color.action_menu_color_active,
                    null
                )
                val colorStateList = ColorStateList.valueOf(iconColor)
                iconTint = colorStateList
                setTextColor(iconColor)
            } else {
                iconTint = ColorStateList.valueOf(Color.WHITE)
                setTextColor(Color.WHITE)
            }
        }
    }

    @Suppress("ReturnCount")
    fun handleSelection(): Boolean {
        if (::viewPagerAdapter.isInitialized) {
            // Only a SelectableFragment on the current page can report a selection; any other case
            // returns false.
            return when (val fragment = viewPagerAdapter.findFragmentAt(binding.viewPager.currentItem)) {
                is SelectableFragment -> {
                    return fragment.hasSelection()
                }
                else -> false
            }
        }
        return false
    }

    companion object {

        /**
         * Search result MainFragment entry point
         */
        fun newInstance(storeUUID: StoreUUID, transitionParam: TransitionTrackerParam?): SearchResultMainFragment {
            // These argument keys are what setDefaultValue receives when there is no saved state.
            return SearchResultMainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_SEARCH_STORE_ID", storeUUID)
                    putParcelable("BUNDLE_TRANSITION_PARAM", transitionParam)
                }
            }
        }
    }
}
