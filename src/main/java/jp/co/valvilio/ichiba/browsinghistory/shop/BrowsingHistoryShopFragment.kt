/*
 * Shows the logged-in user's shop browsing history in a grid whose column count comes from the
 * view model, with sort and view-mode buttons and an edit mode for selecting and deleting entries.
 * Both view models are taken at activity scope, so their state outlives this fragment's view and
 * is shared with anything else in the same activity that asks for them. Items flow from
 * BrowsingHistoryShopFragmentViewModel's LiveData into the adapter, and the item count then picks
 * one of four screen states: list, empty, error or maintenance. onResume decides from the cache
 * state whether to refetch, and onPause and onResume carry edit mode across an activity pause
 * through the busy flag.
 */
package jp.co.valvilio.ichiba.browsinghistory.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.bean.DialogButtonType
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaConfirmationDialog
import jp.co.valvilio.android.common.dialog.IchibaDialog
import jp.co.valvilio.android.databinding.FragmentBrowsingHistoryShopBinding
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListStatus
import jp.co.valvilio.ichiba.browsinghistory.BrowsingHistorySubFragment
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel
import jp.co.valvilio.ichiba.browsinghistory.shop.recyclerview.BrowsingHistoryShopAdapter
import jp.co.valvilio.ichiba.browsinghistory.shop.recyclerview.BrowsingHistoryShopAdapterItem
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.button.SortButton
import jp.co.valvilio.ichiba.widget.button.ViewModeButton
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter
import javax.inject.Inject

class BrowsingHistoryShopFragment : BrowsingHistorySubFragment() {
    /**
     * Filled by the injection call in setupViews, and onCreate reads it, so injection has to have
     * happened by then or the lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentBrowsingHistoryShopBinding
    /**
     * Created once per fragment instance, so a rebuilt view is handed the same adapter and the
     * items it already holds.
     */
    private val adapter = BrowsingHistoryShopAdapter()
    private lateinit var viewModel: BrowsingHistoryShopFragmentViewModel
    private lateinit var actionBarViewModel: BrowsingHistoryActionBarViewModel

    /**
     * Added in onResume and removed in onPause, so scrolling can only trigger paged fetches while
     * the fragment is resumed.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only load more once the list holds at least 90 items
            if (adapter.itemCount < 90) {
                return
            }
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            // Fetches when fewer than two rows remain below the last visible item. With spanCount
            // 2 and 90 items, last visible 86 gives 86 + 4 = 90, which is not above 90, so nothing
            // is fetched. Last visible 87 gives 91, which triggers a fetch.
            if (layoutManager.findLastVisibleItemPosition() + layoutManager.spanCount * 2 > layoutManager.itemCount) {
                fetchData()
            }
        }
    }

    /**
     * Reports the press as handled whenever hasSelection returns true.
     */
    override fun handleBackPressed(): Boolean {
        return hasSelection()
    }

    override fun clearSelection() {
        viewModel.detach()
    }

    override fun hasSelection(): Boolean {
        // The result is whatever the scrollToTop extension on the list returns.
        return binding.recyclerView.scrollToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so the same instance is returned to other fragments of this activity
        // and survives this fragment being recreated within it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BrowsingHistoryShopFragmentViewModel::class.java
        )
        // The popup menu built here is handed to the adapter in onViewCreated and dismissed in
        // onDestroy.
        viewModel.createPopupMenu(context)
        actionBarViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BrowsingHistoryActionBarViewModel::class.java
        )
        // Paired with removeListener in onDestroy, so registration follows the fragment's lifetime
        // rather than its view's. The safe calls skip it when getFragmentActivity returns null.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root is added to the container by the
        // fragment machinery.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_browsing_history_shop,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.dismissPopupMenu()
        // Clears the reference that onViewCreated gave the adapter.
        adapter.popupMenu = null
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onPause() {
        super.onPause()
        // Busy is raised only when the activity itself is no longer resumed and edit mode is on. A
        // null activity also skips it, because null == false is false.
        if (getFragmentActivity<CoreActivity>()?.isResumed == false) {
            if (viewModel.updating.get()) {
                // remember edit mode so that onResume keeps it
                viewModel.busy.set(true)
            }
        }
        // Stops paged loading while paused. onResume adds the listener back on each of its paths.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // A true detached flag is cleared here, and this resume only re-adds the scroll listener,
        // skipping the view reset and the cache check.
        if (viewModel.detached.getAndSet(false)) {
            binding.recyclerView.addOnScrollListener(scrollListener)
            return
        }

        // unless edit mode was kept, reset the view and check whether the cache is still valid
        if (!viewModel.busy.getAndSet(false)) {
            // Picks up any view-mode change made on the shared action-bar view model before
            // leaving edit mode.
            updateViewMode()
            setEditMode(false)
            // If these callbacks run after onPause, fetchData's isResumed check makes them fetch
            // nothing. The empty subscribe handlers start the call and absorb the error once
            // doOnError has run.
            viewModel.checkCacheValidity()
                .doOnSuccess { cacheState ->
                    if (cacheState != CacheState.Valid) {
                        // cache was cleared, force a fresh fetch
                        fetchData(forceRefresh = true)
                    } else if (adapter.itemCount == 0) {
                        // the data is not loaded yet
                        fetchData()
                    } else {
                        // the cache had already been fetched and cache was still valid
                        viewModel.trackPageView()
                        viewModel.setReferrer()
                    }
                }
                .doOnError { error ->
                    if (adapter.itemCount == 0) {
                        // cache state unknown, fetch if nothing is shown yet
                        fetchData()
                    }
                }.subscribe({ }, { })
        }

        // Also reached when busy kept edit mode, so paged loading resumes whether or not the view
        // was reset.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun setupViews() {
        super.setupViews()
        // The only place in this class where the @Inject fields are filled.
        SingletonComponentFactory.getSubcomponent().browsingHistoryComponent().injectShopFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the toolbar hidden. showList expands it once items arrive.
        collapseAppBar()
        adapter.popupMenu = viewModel.popupMenu
        adapter.viewMode = actionBarViewModel.currentViewMode
        adapter.clickListener = object : BaseAdapter.ItemClickListener<BrowsingHistoryShopAdapterItem> {
            override fun onItemClick(item: BrowsingHistoryShopAdapterItem) {
                // Passes the item together with its current index in the adapter.
                viewModel.onItemClick(
                    context,
                    item,
                    adapter.indexOfItem(item)
                )
            }
        }
        adapter.addMultiSelectListener(object :
            MultiSelectableAdapter.MultiSelectListener<BrowsingHistoryShopAdapterItem> {
            // Both selection callbacks read the full selected list size, so the delete button
            // shows the total selected, not a change.
            override fun onItemDeselected(item: BrowsingHistoryShopAdapterItem) {
                updateSelectedCount(adapter.selectedItemList.size)
            }

            override fun onItemSelected(item: BrowsingHistoryShopAdapterItem) {
                updateSelectedCount(adapter.selectedItemList.size)
            }

            // Selection mode is switched from setEditMode, so nothing is done here.
            override fun onSelectionModeChanged(enabled: Boolean) {}
        })
        // Initial column count. updateViewMode replaces it when the view mode changes.
        binding.recyclerView.layoutManager = GridLayoutManager(
            binding.recyclerView.context,
            viewModel.spanCount
        )
        binding.recyclerView.adapter = adapter
        // setEditMode ignores this tap while the list is empty.
        binding.editButton.setOnClickListener { setEditMode(true) }

        binding.sortButton.apply {
            currentOption = actionBarViewModel.currentSortOption
            defaultOption = actionBarViewModel.registerDateDescSortOption
            options = actionBarViewModel.sortOptions
            sortSelectListener = object: SortButton.SortSelectListener {
                override fun onSortSelected(sortOption: SortButton.SortOption) {
                    // The option's value is cast to BrowsingHistorySort, so each sort option has
                    // to carry one or this throws ClassCastException.
                    actionBarViewModel.setSort(sortOption.value as BrowsingHistorySort)
                    // A new sort leads to a normal fetch, not a forced refresh.
                    onSortChanged()
                }
            }
            refreshText()
        }

        binding.viewModeButton.apply {
            currentOption = actionBarViewModel.currentViewModeOption
            defaultOption = actionBarViewModel.listViewModeOption
            options = actionBarViewModel.viewModeOptions
            listener = object: ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    // Same rule as the sort button: each view-mode option's value has to be a
                    // ViewMode.
                    actionBarViewModel.setViewMode(viewModeOption.value as ViewMode)
                    // updateViewMode reads the mode back from actionBarViewModel, so setViewMode
                    // has to run first.
                    updateViewMode()
                }
            }
            rebuildOptions()
        }

        binding.deleteButton.setOnClickListener { showDeleteConfirmation() }
        binding.cancelButton.setOnClickListener { setEditMode(false) }

        // Retry from the error screen. fetchData still does nothing if the fragment is not resumed
        // or the user is not logged in.
        binding.reloadContainer.setOnClickListener {
            fetchData()
        }

        // Acts only on a true value and only while the adapter is empty, so a list already on
        // screen is not refetched.
        viewModel.connected.observe(viewLifecycleOwner) { pendingRefresh ->
            if (pendingRefresh != true) {
                return@observe
            }
            if (adapter.itemCount == 0) {
                fetchData()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.setVisibleOrGone(isLoading)
        }
        viewModel.response.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                return@observe
            }
            // Only the turned-off status shows a dialog. Every other parsed status is ignored
            // here.
            when (BrowsingHistoryItemListStatus.parse(response.code)) {
                BrowsingHistoryItemListStatus.BrowsingHistoryUseOffState -> {
                    IchibaDialog.Builder(activity)
                        .setTitleResId(R.string.browsing_history_turned_off_dialog_title)
                        .setMessageResId(R.string.browsing_history_turned_off_dialog_message)
                        .addButtonFromResId(
                            R.string.conf_alert_ok,
                            null, DialogButtonType.NEGATIVE
                        )
                        .create()
                        .show()
                }
                else -> {
                }
            }
        }
        // A null list empties the adapter but leaves the visible container as it was. A non-null
        // list picks the list or empty screen from the resulting count.
        viewModel.adapterItems.observe(viewLifecycleOwner) { list ->
            if (list == null) {
                adapter.setItems(ArrayList())
                return@observe
            }

            adapter.setItems(list)
            if (adapter.itemCount == 0) {
                showEmpty()
            } else {
                showList()
            }
        }
    }

    private fun setEditMode(enabled: Boolean) {
        // Edit mode cannot start on an empty list, and the updating flag is left unchanged in that
        // case. Leaving edit mode always works.
        if (enabled && adapter.itemCount == 0) {
            return
        }
        // onPause reads this flag to decide whether edit mode survives an activity pause.
        viewModel.updating.set(enabled)
        if (enabled) {
            binding.divider2.visibility = View.GONE
            binding.actionMenuContainer.visibility = View.INVISIBLE
            binding.editMenuContainer.visibility = View.VISIBLE
            if (adapter.itemCount > 0) {
                adapter.setSelectionEnabled(true)
                updateSelectedCount(adapter.selectedItemList.size)
                // Tabs stay hidden while selecting and are shown again when edit mode is left.
                getMainFragment()?.hideTabs()
            }
        } else {
            binding.divider2.visibility = View.VISIBLE
            binding.actionMenuContainer.visibility = View.VISIBLE
            binding.editMenuContainer.visibility = View.INVISIBLE
            getMainFragment()?.showTabs()
            adapter.setSelectionEnabled(false)
        }
    }

    private fun updateSelectedCount(count: Int) {
        binding.deleteButton.count = count
    }

    private fun onSortChanged() {
        fetchData()
    }

    private fun fetchData(forceRefresh: Boolean = false) {
        // A fragment that is not resumed sends no request, which covers late callbacks from
        // onResume's cache check and clicks after onPause.
        if (!isResumed) {
            return
        }
        // When the user is not logged in, nothing is fetched and the screen state is left as is.
        if (viewModel.isLoggedIn) {
            // There are two error callbacks. The first runs its error through ErrorParser and the
            // second asks the error itself. Both change the screen only while the adapter is
            // empty, so a failed load with items already shown leaves those items in place.
            viewModel.fetchShopHistory(
                forceRefresh,
                null,
                { error ->
                    if (adapter.itemCount == 0) {
                        if (ErrorParser.parse(error).isMaintenance) {
                            showMaintenance()
                        } else {
                            showError()
                        }
                    }
                },
                { error ->
                    if (adapter.itemCount == 0) {
                        if (error.isMaintenance()) {
                            showMaintenance()
                        } else {
                            showError()
                        }
                    }
                })
        }
    }

    private fun showDeleteConfirmation() {
        val deleteItems = adapter.selectedItemList
        // The selected count is formatted into the positive button text, for example 3 selected
        // items fill the format argument with 3.
        val confirm =
            IchibaConfirmationDialog.Builder(context!!)
                .setMessage(getString(R.string.delete_dialog_title))
                .setPositiveButtonText(
                    String.format(
                        getString(R.string.delete_dialog_message),
                        adapter.selectedItemList.size
                    )
                )
                .setNegativeButtonText(getString(R.string.cancel))
                .setDeletion(true)
                .setPositiveListener(object : IchibaConfirmationDialog.ButtonClickListener {
                    override fun onConfirm(checkBoxSelected: Boolean) {
                        // Only success is handled. A failure is swallowed by the empty error
                        // handler, and the fragment stays in edit mode.
                        viewModel.deleteShopItems(deleteItems).doOnSuccess { response ->
                            getMainFragment()?.showTabs()
                            // setEditMode(false) also shows the tabs. fetchData then reloads the
                            // list.
                            setEditMode(false)
                            fetchData()
                            (getFragmentActivity<CoreActivity>())?.showSnackBarRes(
                                R.string.snackbar_browsing_history_deleted,
                                SnackBar.Duration.Long
                            )
                        }.subscribe({ }, { })
                    }
                })
        confirm.build().show()
    }

    private fun updateViewMode() {
        // Skips all work when the adapter already uses the current mode, which keeps the call in
        // onResume cheap.
        if (adapter.viewMode == actionBarViewModel.currentViewMode) {
            return
        }

        // update adapter and view mode button
        adapter.viewMode = actionBarViewModel.currentViewMode
        binding.viewModeButton.apply {
            currentOption = actionBarViewModel.currentViewModeOption
            rebuildOptions()
        }

        // update recyclerView
        (binding.recyclerView.layoutManager as GridLayoutManager).apply {
            // The column count is read from viewModel again each time the mode changes.
            spanCount = viewModel.spanCount
        }
        // Full rebind, since the mode change applies to every item.
        adapter.notifyDataSetChanged()
    }

    private fun collapseAppBar() {
        // Collapses without animation, and the zero height then hides the toolbar entirely.
        // Assigning layoutParams back makes the view apply the new height.
        binding.appBarLayout.setExpanded(false, false)
        with(binding.toolbar) {
            val params = layoutParams as AppBarLayout.LayoutParams
            params.height = 0
            layoutParams = params
        }
    }

    private fun expandAppBar() {
        with(binding.toolbar) {
            val params = layoutParams as AppBarLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
        // Also puts the menus back in their non-edit layout, but leaves the updating flag and the
        // adapter's selection untouched.
        binding.divider2.visibility = View.VISIBLE
        binding.actionMenuContainer.visibility = View.VISIBLE
        binding.editMenuContainer.visibility = View.INVISIBLE
    }

    private fun showList() {
        expandAppBar()
        // After each show method, exactly one of the four containers is visible. Only the list
        // state expands the app bar.
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
        binding.noItemContainer.visibility = View.GONE
    }

    private fun showMaintenance() {
        collapseAppBar()
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.GONE
    }

    private fun showEmpty() {
        collapseAppBar()
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.VISIBLE
    }

    private fun showError() {
        collapseAppBar()
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.GONE
    }
}
