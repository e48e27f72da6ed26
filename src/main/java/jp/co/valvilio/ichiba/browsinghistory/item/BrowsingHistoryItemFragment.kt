/*
 * Shows the user's item browsing history as a grid or list, with paging, sorting, view-mode
 * switching and a multi-select delete mode. An activity-scoped view model does the fetching:
 * fetchItems asks it for data, and observers installed in onViewCreated push the resulting adapter
 * items into the adapter. Those observers also switch between four containers (list, empty, error,
 * maintenance), and each show method makes exactly one of them visible. Selection mode is mirrored
 * into a view-model flag, and two more flags carry state from pause to resume. viewModelFactory,
 * filled by the injection in setupViews, has to be set before onCreate reads it.
 */
package jp.co.valvilio.ichiba.browsinghistory.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.bean.DialogButtonType
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaConfirmationDialog
import jp.co.valvilio.android.common.dialog.IchibaDialog
import jp.co.valvilio.android.databinding.FragmentBrowsingHistoryItemBinding
import io.reactivex.functions.Consumer
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListStatus
import jp.co.valvilio.ichiba.browsinghistory.BrowsingHistorySubFragment
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel
import jp.co.valvilio.ichiba.browsinghistory.item.recyclerview.BrowsingHistoryItemAdapter
import jp.co.valvilio.ichiba.browsinghistory.item.recyclerview.BrowsingHistoryItemAdapterItem
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.common.cache.CacheState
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
import jp.co.valvilio.ichiba.common.core.CoreActivity

class BrowsingHistoryItemFragment : BrowsingHistorySubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Obtained with the activity as owner, so it outlives this fragment's view and also holds the
     * flags that onPause and onResume exchange.
     */
    private lateinit var viewModel: BrowsingHistoryItemFragmentViewModel
    private lateinit var binding: FragmentBrowsingHistoryItemBinding
    private lateinit var actionBarViewModel: BrowsingHistoryActionBarViewModel

    /**
     * Created with the fragment rather than the view, so its items, view mode and selection
     * survive view recreation; onDestroy drops its popup menu reference.
     */
    private val adapter = BrowsingHistoryItemAdapter()

    // Loads more items once the list is long enough and the user nears its end
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Does nothing below 90 adapter items. Otherwise it fetches when the last visible position
        // plus two rows of spans exceeds the item count: with spanCount 2 and 100 items, position
        // 96 gives 100 (no fetch) and position 97 gives 101 (fetch).
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (adapter.itemCount < 90) {
                return
            }

            (binding.recyclerView.layoutManager as GridLayoutManager)
                .also { layoutManager ->
                    if (
                        layoutManager.findLastVisibleItemPosition() + (layoutManager.spanCount * 2) >
                        layoutManager.itemCount
                    ) {
                        fetchItems()
                    }
                }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Fills viewModelFactory, which onCreate needs when it builds both view models.
        SingletonComponentFactory
            .getSubcomponent()
            .browsingHistoryComponent()
            .injectItemFragment(this)
    }

    /**
     * Back handling is delegated to hasSelection, so the result is whatever the list's scrollToTop
     * call returns.
     */
    override fun handleBackPressed(): Boolean {
        return hasSelection()
    }

    override fun clearSelection() {
        // Only sets the activity-launching flag, so the next onResume skips its refresh and keeps
        // the current list and selection untouched.
        viewModel.getActivityLaunchingFlag().set(true)
    }

    private fun collapseAppBar() {
        // Collapses without animation and then shrinks the toolbar to zero height, hiding the
        // sort, view-mode and edit controls while no list is shown.
        binding.appBarLayout.setExpanded(false, false)
        (binding.toolbar.layoutParams as AppBarLayout.LayoutParams).also {
            it.height = 0
            binding.toolbar.layoutParams = it
        }
    }

    private fun expandAppBar() {
        (binding.toolbar.layoutParams as AppBarLayout.LayoutParams).also {
            // Restores the toolbar height removed by collapseAppBar and puts the menus back in
            // their non-selection layout.
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.toolbar.layoutParams = it
        }
        // The edit menu is made invisible rather than gone, so it keeps its space in the layout.
        binding.dividerTwo.isVisible = true
        binding.actionMenuContainer.isVisible = true
        binding.editMenuContainer.isInvisible = true
    }

    /**
     * Used only when the adapter has at least one item after an update from the adapter-items
     * observer.
     */
    private fun showContent() {
        expandAppBar()
        binding.maintenanceContainer.isVisible = false
        binding.errorContainer.isVisible = false
        binding.listContainer.isVisible = true
        binding.noItemContainer.isVisible = false
    }

    /**
     * Chosen by fetchItems for failures that are not maintenance, and only while the list is
     * empty.
     */
    private fun showErrorState() {
        collapseAppBar()
        binding.maintenanceContainer.isVisible = false
        binding.errorContainer.isVisible = true
        binding.listContainer.isVisible = false
        binding.noItemContainer.isVisible = false
    }

    /**
     * Despite its name, this shows the maintenance container; fetchItems calls it when the parsed
     * error or the feature error reports maintenance.
     */
    private fun showNetworkError() {
        collapseAppBar()
        binding.maintenanceContainer.isVisible = true
        binding.errorContainer.isVisible = false
        binding.listContainer.isVisible = false
        binding.noItemContainer.isVisible = false
    }

    private fun showEmptyState() {
        collapseAppBar()
        binding.maintenanceContainer.isVisible = false
        binding.errorContainer.isVisible = false
        binding.listContainer.isVisible = false
        binding.noItemContainer.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_browsing_history_item,
            container,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The popup menu is set up once per fragment instance and is released in onDestroy via
        // clearPopupMenu.
        viewModel = ViewModelProvider(this.requireActivity(), viewModelFactory)
            .get(BrowsingHistoryItemFragmentViewModel::class.java)
            .also {
                it.setupPopupMenu(context)
            }
        actionBarViewModel =
            ViewModelProvider(this.requireActivity(), viewModelFactory)
                .get(BrowsingHistoryActionBarViewModel::class.java)

        // Registers the view model for broadcasts; onDestroy removes the same listener, so both
        // calls must stay paired.
        getFragmentActivity<CoreActivity>()?.let { activity ->
            activity.broadcastRegister?.addListener(viewModel)
        }
    }

    private fun setSelectionMode(isEnabled: Boolean) {
        // With an empty list nothing changes, including the view-model flag, so the edit and
        // cancel buttons are no-ops then.
        if (adapter.itemCount == 0) {
            return
        }

        // The flag is written before the views change; onPause reads it to decide whether
        // selection mode must survive the next resume.
        viewModel.selectionModeFlag().set(isEnabled)

        // Entering selection hides the tabs and seeds the delete button count from any selection
        // the adapter already holds.
        if (isEnabled) {
            binding.dividerTwo.isVisible = false
            binding.actionMenuContainer.isInvisible = true
            binding.editMenuContainer.isVisible = true

            if (adapter.itemCount > 0) {
                adapter.setSelectionEnabled(true)
                updateSelectedCount(adapter.selectedItemList.size)
                getMainFragment()?.hideTabs()
            }
        } else {
            // Leaving selection restores the divider and action menu, shows the tabs again and
            // turns off adapter selection.
            binding.dividerTwo.isVisible = true
            binding.actionMenuContainer.isInvisible = false
            binding.editMenuContainer.isInvisible = true
            getMainFragment()?.showTabs()
            adapter.setSelectionEnabled(false)
        }
    }

    private fun updateSelectedCount(count: Int) {
        binding.deleteButton.count = count
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts collapsed; only showContent, triggered by a non-empty item list, brings the
        // toolbar back.
        collapseAppBar()

        // The adapter must receive the popup menu and the current view mode before the first items
        // arrive, so they render in the right layout.
        adapter.popupMenu = viewModel.getCurrentPopupMenu()
        adapter.viewMode = actionBarViewModel.currentViewMode
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<BrowsingHistoryItemAdapterItem> {
            override fun onItemClick(item: BrowsingHistoryItemAdapterItem) {
                viewModel.onItemClick(context, item, adapter.indexOfItem(item))
            }
        })
        adapter.addMultiSelectListener(object :
            MultiSelectableAdapter.MultiSelectListener<BrowsingHistoryItemAdapterItem> {
            override fun onSelectionModeChanged(enabled: Boolean) {}

            // Both selection callbacks recount from selectedItemList instead of adjusting a
            // counter, so the badge always matches the adapter.
            override fun onItemSelected(item: BrowsingHistoryItemAdapterItem) {
                updateSelectedCount(adapter.selectedItemList.size)
            }

            override fun onItemDeselected(item: BrowsingHistoryItemAdapterItem) {
                updateSelectedCount(adapter.selectedItemList.size)
            }
        })
        // The span count is taken from the view model here; applyViewMode updates it when the view
        // mode changes.
        binding.recyclerView.layoutManager =
            GridLayoutManager(binding.recyclerView.context, viewModel.spanCount)
        binding.recyclerView.adapter = adapter

        binding.editButton.setOnClickListener {
            setSelectionMode(true)
        }
        binding.sortButton.apply {
            currentOption = actionBarViewModel.currentSortOption
            defaultOption = actionBarViewModel.registerDateDescSortOption
            options = actionBarViewModel.sortOptions
            clickListener = object : SortButton.SortClickListener {
                override fun consumeClick(): Boolean {
                    // Records the sort referrer and returns false from consumeClick.
                    viewModel.setSortReferrer()
                    return false
                }
            }
            sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelected(sortOption: SortButton.SortOption) {
                    // The option value is cast to BrowsingHistorySort, so the sort options from
                    // actionBarViewModel must carry that type.
                    actionBarViewModel.setSort(sortOption.value as BrowsingHistorySort)
                    reloadAfterSort()
                }
            }
            refreshText()
        }
        binding.viewModeButton.apply {
            currentOption = actionBarViewModel.currentViewModeOption
            defaultOption = actionBarViewModel.listViewModeOption
            options = actionBarViewModel.viewModeOptions
            listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    // The option value is cast to ViewMode; applyViewMode then reloads only if the
                    // adapter's mode really differs.
                    actionBarViewModel.setViewMode(viewModeOption.value as ViewMode)
                    applyViewMode()
                }
            }
            rebuildOptions()
        }
        binding.deleteButton.setOnClickListener {
            showDeleteConfirmDialog()
        }
        binding.cancelButton.setOnClickListener {
            setSelectionMode(false)
        }
        binding.reloadContainer.setOnClickListener {
            fetchItems()
        }

        // Reacts only to a true value, and fetches only when nothing is loaded yet, so existing
        // items are not refetched.
        viewModel.getConnectedLiveData().observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty != true) {
                return@observe
            }
            if (adapter.itemCount == 0) {
                fetchItems()
            }
        }

        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.setVisibleOrGone(isLoading)
        }

        // Only the browsing-history-off status produces a dialog, which has a single OK button
        // with no listener; other statuses are ignored here.
        viewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                return@observe
            }
            if (response.getItemStatus() == BrowsingHistoryItemListStatus.BrowsingHistoryUseOffState) {
                IchibaDialog.Builder(activity)
                    .setTitleResId(R.string.browsing_history_turned_off_dialog_title)
                    .setMessageResId(R.string.browsing_history_turned_off_dialog_message)
                    .addButtonFromResId(R.string.conf_alert_ok, null, DialogButtonType.NEGATIVE)
                    .create()
                    .show()
            }
        }
        // A null value clears the adapter but leaves the visible container as it was; a non-null
        // list selects the empty or content state by the adapter's count.
        viewModel.getAdapterItemsLiveData().observe(viewLifecycleOwner) { items ->
            if (items == null) {
                adapter.setItems(arrayListOf())
            } else {
                adapter.setItems(items)

                if (adapter.itemCount == 0) {
                    showEmptyState()
                } else {
                    showContent()
                }
            }
        }
    }

    /**
     * Skipped when the fragment is not resumed or the user is not logged in, so scroll, reload and
     * connectivity triggers do nothing in those cases.
     */
    private fun fetchItems(forceRefresh: Boolean = false) {
        if (!isResumed) {
            return
        }
        if (!viewModel.isLoggedIn) {
            return
        }

        // The two consumers handle plain throwables and feature errors. Both change the screen
        // only while the adapter is empty, so a failed later page leaves the shown items in place.
        viewModel.getItemBrowsingHistory(
            forceRefresh,
            null,
            Consumer { e: Throwable ->
                if (adapter.itemCount == 0) {
                    // ErrorParser turns the throwable into an error whose isMaintenance property
                    // selects the maintenance container over the generic error container.
                    val error = ErrorParser.parse(e)
                    if (error.isMaintenance) {
                        showNetworkError()
                    } else {
                        showErrorState()
                    }
                }
            },
            Consumer { e: BFFFeatureError ->
                if (adapter.itemCount == 0) {
                    if (e.isMaintenance()) {
                        showNetworkError()
                    } else {
                        showErrorState()
                    }
                }
            }
        )
    }

    private fun showDeleteConfirmDialog() {
        // The selection is captured when the dialog opens, and the same list is the one deleted on
        // confirm.
        val selectedItems = adapter.selectedItemList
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
                override fun onConfirm(isCheckBoxSelected: Boolean) {
                    // The subscription result is discarded, so nothing cancels it if the fragment
                    // goes away before the call finishes.
                    viewModel.deleteItemBrowsingHistory(selectedItems)
                        .doOnSuccess { response ->
                            getMainFragment()?.showTabs()
                            // Selection mode is reset while items are still present; otherwise the
                            // empty-list guard in setSelectionMode would skip it.
                            setSelectionMode(false)
                            // A normal fetch, not a forced one, follows the deletion.
                            fetchItems()
                            getFragmentActivity<CoreActivity>()?.showSnackBarRes(
                                R.string.snackbar_browsing_history_deleted,
                                SnackBar.Duration.Long
                            )
                        }
                        .doOnError { e: Throwable ->
                            ErrorDialogHelper.showErrorDialog(context!!, e)
                        }
                        .subscribe()
                }
            })
            .build()
            .show()
    }

    override fun onResume() {
        super.onResume()
        // One-shot skip: the flag is cleared as it is read. This path still re-adds the scroll
        // listener that onPause removed.
        if (viewModel.getActivityLaunchingFlag().getAndSet(false)) {
            binding.recyclerView.addOnScrollListener(scrollListener)
            return
        }
        // The flag is also cleared as it is read. When it was set by onPause, this skips the
        // view-mode check, the selection reset and the cache check, keeping selection mode across
        // an activity pause.
        if (!viewModel.getRefreshPendingFlag().getAndSet(false)) {
            applyViewMode()
            setSelectionMode(false)
            // A non-Valid cache forces a refresh. A valid cache fetches only for an empty list and
            // otherwise just sends page tracking and sets the referrer. A failed check fetches
            // only when the list is empty.
            viewModel.isCacheValid()
                .doOnSuccess { state ->
                    if (state != CacheState.Valid) {
                        fetchItems(true)
                    } else {
                        if (adapter.itemCount == 0) {
                            fetchItems()
                        } else {
                            viewModel.sendPageViewTracking()
                            viewModel.setPageAsReferrer()
                        }
                    }
                }
                .doOnError { e ->
                    if (adapter.itemCount == 0) {
                        fetchItems()
                    }
                }
                .subscribe()
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        // The flag is set only when the whole activity is pausing while selection mode is on, not
        // on a fragment-only pause.
        if (getFragmentActivity<CoreActivity>()?.isResumed() == false &&
            viewModel.selectionModeFlag().get()
        ) {
            viewModel.getRefreshPendingFlag().set(true)
        }
        // Removing the listener stops paging while paused; both onResume paths add it back, so add
        // and remove stay balanced.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the popup menu from the activity-scoped view model and the adapter, since the
        // view model outlives this fragment.
        viewModel.clearPopupMenu()
        adapter.popupMenu = null

        getFragmentActivity<CoreActivity>()?.let { activity ->
            activity.broadcastRegister?.removeListener(viewModel)
        }
    }

    private fun reloadAfterSort() {
        fetchItems()
    }

    override fun hasSelection(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    private fun applyViewMode() {
        // Returns early when the adapter already uses the current mode, so returning to the screen
        // does not trigger a reload.
        if (adapter.viewMode == actionBarViewModel.currentViewMode) {
            return
        }
        adapter.viewMode = actionBarViewModel.currentViewMode
        binding.viewModeButton.apply {
            currentOption = actionBarViewModel.currentViewModeOption
            rebuildOptions()
        }
        (binding.recyclerView.layoutManager as GridLayoutManager)
            .spanCount = viewModel.spanCount

        // The adapter items are rebuilt for the new mode before a new fetch starts.
        viewModel.refreshAdapterItems()
        fetchItems()
    }
}
