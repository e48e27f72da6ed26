/*
 * Shows a ranking list in a RecyclerView grid whose column count and view mode come from a screen
 * view model. A filter, a genre label and a view-mode switch come from an action-bar view model
 * scoped to the activity. Loads start from onResume (after a filter change or a cache check),
 * pull-to-refresh, the retry button, the connectivity flag, and a scroll listener that asks for
 * more rows near the end of the list. Results arrive through LiveData observers, which replace the
 * adapter's items and pick one of four containers: list, empty, error or maintenance. The scroll
 * listener is attached in onResume and removed in onPause, and loadData does nothing unless the
 * fragment is resumed.
 */
package jp.co.valvilio.ichiba.ranking.item

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.databinding.FragmentRankingItemBinding
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFilter
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapter
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapterModel
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapterModelAd
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapterModelHeader
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapterModelItem
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemRecycledViewPool
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.button.FilterButton
import jp.co.valvilio.ichiba.widget.button.ViewModeButton
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * displays the Ranking item List
 *
 */
open class RankingItemFragment : RankingItemSubFragment() {
    /**
     * Filled by the injection in setupViews and read in onCreate to obtain the action-bar view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: RankingItemFragmentViewModel
    lateinit var binding: FragmentRankingItemBinding
    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity asking for
     * this class share one instance, including its filter and view-mode state.
     */
    lateinit var actionBarViewModel: RankingItemActionBarViewModel

    val adapter = RankingItemAdapter()
    /**
     * Set on the RecyclerView in onViewCreated; resetList clears it along with the adapter
     * session, dropping views cached for earlier results.
     */
    val recycledViewPool = RankingItemRecycledViewPool()

    /**
     * injects dependencies
     *
     */
    override fun setupViews() {
        super.setupViews()

        // Injection goes through the ranking subcomponent of the singleton component and sets
        // viewModelFactory on this instance.
        SingletonComponentFactory.getSubcomponent().rankingComponent().injectItemFragment(this)
    }

    /**
     * Back press handling returns whatever hasSelection returns, and hasSelection scrolls the list
     * to the top.
     */
    override fun handleBackPressed() = hasSelection()

    /**
     * requests a refresh from the view model
     *
     */
    override fun onRefresh() {
        viewModel.requestRefresh()
    }


    /**
     * Called when the genre changes and on pull-to-refresh, before any new items are requested.
     */
    private fun resetList() {
        recycledViewPool.clear()
        adapter.resetSession()
    }

    /**
     * applies the current filter and updates the genre and filter views
     *
     * @return true if the data was reloaded
     */
    private fun refreshFilter(): Boolean {
        // needReload is true only when a filter value exists and applyFilter returns true; a null
        // filter counts as no change because null == true is false.
        val needReload = actionBarViewModel.getFilter().value?.let {
            viewModel.applyFilter(it)
        } == true
        if (needReload) {
            loadData(true)
        }

        val filter = actionBarViewModel.getFilter().value
        binding.genreName.text = filter?.genre?.genreName

        // A missing filter or genre counts as level 0, which can never disable the button.
        val level = filter?.genre?.genreLevel ?: 0
        // Example: genre level 2 gives Disabled even for a non-default filter; level 1 with a
        // filter unlike the default gives Active; a null filter gives InActive.
        binding.filterButton.state = when {
            level > 1 -> FilterButton.State.Disabled
            filter != null && !filter.matches(actionBarViewModel.getDefaultFilter()) -> {
                FilterButton.State.Active
            }
            else -> FilterButton.State.InActive
        }

        return needReload
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The action-bar view model sees the result first; only results it does not consume reach
        // the superclass.
        if (!actionBarViewModel.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RankingItemActionBarViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ranking_item,
            container,
            false
        )

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with addOnScrollListener in onResume, so each resume adds the listener only after
        // the previous pause removed it.
        binding.recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onResume() {
        super.onResume()
        // getAndSet clears the flag in one step; when it was set, the filter refresh, cache check,
        // scroll listener and screen tracking below are all skipped for this resume.
        if (viewModel.getRefreshRequested().getAndSet(false)) {
            return
        }

        actionBarViewModel.refreshFilter()
        refreshViewMode()

        // refreshFilter already loads when the filter changed; otherwise an expired cache forces a
        // reload and an empty list triggers a normal load.
        if (!refreshFilter()) {
            // no condition changed - still need to check for cache
            viewModel.checkCacheValid()
                .subscribe({ onCacheState(it) }, { onCacheError(it) })
        }

        binding.recyclerView.addOnScrollListener(onScrollListener)

        // Brings the button in line with the current option held by the shared action-bar view
        // model.
        binding.viewModeButton.apply {
            currentOption = actionBarViewModel.getCurrentViewModeOption()
            rebuildOptions()
        }

        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init
        adapter.viewMode = viewModel.viewMode
        adapter.columnCount = viewModel.spanCount
        adapter.clickListener =
            object : BaseAdapter.ItemClickListener<RankingItemAdapterModel> {
                // Only real item rows open the detail screen; header and ad rows are ignored, and
                // the index comes from the adapter's indexOfItem.
                override fun onItemClick(item: RankingItemAdapterModel) {
                    if (item is RankingItemAdapterModelItem) {
                        viewModel.openItemDetail(context, item.data, adapter.indexOfItem(item))
                    }
                }
            }
        adapter.configManager = viewModel.configManager

        // init view
        with(binding) {
            with(swipeRefreshView) {
                setColorSchemeColors(
                    ResourcesCompat.getColor(context.resources, R.color.rakuten_red, null)
                )
                // Pull-to-refresh clears the pool and the adapter session, then forces a reload.
                setOnRefreshListener { this@RankingItemFragment.onRefreshRequested() }
            }
            genreContainer.setOnClickListener { onSearchClicked(it) }
            filterButton.apply {
                // The filter button still receives clicks while disabled, so onFilterClicked also
                // runs in that state.
                clickableWhenDisabled = true
                setOnClickListener { onFilterClicked(it) }
            }
            viewModeButton.apply {
                currentOption = actionBarViewModel.getCurrentViewModeOption()
                defaultOption = actionBarViewModel.getListViewModeOption()
                options = actionBarViewModel.getViewModeOptions()
                listener = object : ViewModeButton.ViewModeChangeListener {
                    override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                        // The option value is cast to ViewMode; refreshDisplayItems then rebuilds
                        // the items and refreshViewMode updates the layout.
                        actionBarViewModel.setViewMode(viewModeOption.value as ViewMode)
                        viewModel.refreshDisplayItems()
                        refreshViewMode()
                    }
                }
                rebuildOptions()
            }
            reloadContainer.setOnClickListener {
                onRetryClicked(it)
            }
            Logger.debug(recycledViewPool.toString())
            recyclerView.setRecycledViewPool(recycledViewPool)

            recyclerView.layoutManager =
                GridLayoutManager(context, viewModel.spanCount).apply {
                    // Headers and ads span the whole row, and every other row takes one cell; with
                    // spanCount 2 a header fills both columns and items pair up below it.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (adapter.getItem(position)) {
                                is RankingItemAdapterModelHeader, is RankingItemAdapterModelAd -> {
                                    spanCount
                                }
                                else -> 1
                            }
                        }
                    }
                }

            recyclerView.adapter = adapter
        }

        // subscribe
        viewModel.getConnectivityState().observe(
            viewLifecycleOwner
        ) { reload -> onReloadFlag(reload) }

        viewModel.getLoadingState().observe(
            viewLifecycleOwner
        ) { loading -> onLoadingChanged(loading) }

        viewModel.getDisplayItems().observe(
            viewLifecycleOwner
        ) { items -> onItemsLoaded(items) }

        actionBarViewModel.getFilter().observe(
            viewLifecycleOwner
        ) { filter -> onFilterChanged(filter) }

        actionBarViewModel.addGenreListener(object : RankingItemActionBarViewModel.GenreListener {
            override fun onGenreChanged() {
                resetList()
            }
        })
    }

    private fun refreshViewMode() {
        // adapter.viewMode records the mode on screen, so an unchanged mode skips the full rebind.
        if (adapter.viewMode == viewModel.viewMode) {
            return
        }
        adapter.columnCount = viewModel.spanCount
        adapter.viewMode = viewModel.viewMode
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanCount = viewModel.spanCount
        // Every row is rebound because the column count and the cell layout change together.
        adapter.notifyDataSetChanged()
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // short lists don't need paging
            if (adapter.itemCount < 30) return

            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            val targetPosition = layoutManager.findLastCompletelyVisibleItemPosition() + layoutManager.spanCount * 2

            // Example: spanCount 2 and last fully visible row 40 give target 44; 44 + 44/20 (2) +
            // 4 = 50, so more rows are requested while the layout holds fewer than 50.
            if (targetPosition + targetPosition / 20 + layoutManager.spanCount * 2 > layoutManager.itemCount) {
                loadData(false)
            }
        }
    }

    /**
     * loads the ranking items
     *
     */
    private fun loadData(forceRefresh: Boolean = false) {
        // Calls made while not resumed are dropped, which is why onFilterChanged also checks
        // isResumed and onResume re-applies the filter.
        if (!isResumed) return

        // All containers are hidden only when the list is empty; with items present, the list
        // stays visible while more pages load.
        if (adapter.itemCount == 0) {
            // hide all before loading
            with(binding) {
                maintenanceContainer.visibility = View.GONE
                errorContainer.visibility = View.GONE
                listContainer.visibility = View.GONE
                noItemContainer.visibility = View.GONE
            }
        }

        if (forceRefresh) {
            binding.recyclerView.scrollToPosition(0)
        }
        // Items come back through the getDisplayItems observer; only errors return through this
        // callback.
        viewModel.loadItems(forceRefresh, null) { onLoadError(it) }
    }

    /**
     * shows the state matching the load error
     *
     * @param error
     */
    private fun onLoadError(error: Throwable) {
        // A maintenance error shows the maintenance container. Not-found on an empty list shows
        // the empty state, and not-found with items shown leaves the screen unchanged. Any other
        // error shows the error container.
        val errorInfo = ErrorParser.parse(error)
        val status = errorInfo.isMaintenance
        if (status) {
            showNetworkError()
        } else if (errorInfo.isNotFound) {
            if (adapter.itemCount == 0) {
                showEmptyState()
            }
        } else {
            showLoadError()
        }
    }


    /**
     * loads data if cache is expired or the list is empty
     *
     * @param state
     */
    private fun onCacheState(state: CacheState) {
        // An expired cache forces a reload even when items are shown; otherwise a load runs only
        // when the list is empty.
        if (state == CacheState.Expired) {
            // should force refresh if cache expired
            loadData(true)
        } else if (adapter.itemCount == 0) {
            // normal loading
            loadData(false)
        }
    }

    /**
     * loads data if cache checking failed
     *
     * @param error
     */
    private fun onCacheError(error: Throwable) {
        // When the cache check fails, data is loaded only if nothing is on screen.
        if (adapter.itemCount == 0) {
            // try loading again
            loadData(false)
        }
    }

    private fun onReloadFlag(reloadNeeded: Boolean?) {
        // A null or false value is ignored; a true value reloads only an empty list.
        if (reloadNeeded != true) return
        if (adapter.itemCount == 0) {
            loadData(false)
        }
    }

    /**
     * shows loader icon
     *
     * @param isLoading
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        binding.progressBar.setVisibleOrGone(isLoading)
    }

    /**
     * if data is in list, can show the list
     *
     * @param adapterItems
     */
    private fun onItemsLoaded(adapterItems: ArrayList<RankingItemAdapterModel>?) {
        with(binding) {
            // The refresh spinner stops after a 1000 ms delay, and this happens even when the
            // items are null.
            if (swipeRefreshView.isRefreshing) {
                swipeRefreshView.postDelayed({
                    stopRefreshing(swipeRefreshView)
                }, 1000)
            }
        }

        // Null items leave the adapter and the containers as they are.
        if (adapterItems == null) return
        adapter.setItems(adapterItems)

        // The adapter is checked after setItems, so an empty result shows the no-item container.
        if (adapter.itemCount == 0) {
            showEmptyState()
        } else {
            showList()
        }
    }

    private fun stopRefreshing(swipeRefresh: SwipeRefreshLayout) {
        swipeRefresh.isRefreshing = false
    }

    private fun onFilterChanged(filter: RankingItemMainFilter) {
        // Filter updates that arrive while not resumed are ignored; onResume calls refreshFilter
        // itself.
        if (!isResumed) {
            return
        }
        refreshFilter()
    }

    private fun onRefreshRequested() {
        resetList()
        loadData(true)
    }

    private fun onSearchClicked(view: View) {
        actionBarViewModel.onGenreClick(this)
    }

    private fun onFilterClicked(view: View) {
        actionBarViewModel.onFilterClick(this)
    }

    private fun onRetryClicked(view: View) {
        loadData(true)
    }

    fun showGenreWarning() {
        val context = binding.root.context

        // Shows the genre warning message string in a styled simple dialog.
        IchibaSimpleDialog(
            context,
            "",
            context.getString(R.string.ranking_filter_genre_warning_message)
        ).showStyled()
    }

    /**
     * Each show method makes one of the four containers visible and hides the other three.
     */
    private fun showList() {
        with(binding) {
            maintenanceContainer.visibility = View.GONE
            errorContainer.visibility = View.GONE
            listContainer.visibility = View.VISIBLE
            noItemContainer.visibility = View.GONE
        }
    }

    /**
     * Reached from onLoadError when the parsed error reports maintenance.
     */
    private fun showNetworkError() {
        with(binding) {
            maintenanceContainer.visibility = View.VISIBLE
            errorContainer.visibility = View.GONE
            listContainer.visibility = View.GONE
            noItemContainer.visibility = View.GONE
        }
    }

    private fun showEmptyState() {
        with(binding) {
            maintenanceContainer.visibility = View.GONE
            errorContainer.visibility = View.GONE
            listContainer.visibility = View.GONE
            noItemContainer.visibility = View.VISIBLE
        }
    }

    private fun showLoadError() {
        with(binding) {
            maintenanceContainer.visibility = View.GONE
            errorContainer.visibility = View.VISIBLE
            listContainer.visibility = View.GONE
            noItemContainer.visibility = View.GONE
        }
    }

    /**
     * scrolls the list to the top
     *
     */
    override fun hasSelection(): Boolean = binding.recyclerView.scrollToTop()
}
