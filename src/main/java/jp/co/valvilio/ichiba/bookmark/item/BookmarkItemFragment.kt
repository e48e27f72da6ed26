/*
 * Shows the items of one bookmark list in a grid, with sorting, a view-mode switch, paging as the
 * user scrolls, and an edit mode where up to 20 items can be selected for moving or deleting. Data
 * arrives through the view model's LiveData (current list, adapter items, loading flag,
 * connectivity, list-end events) and decides both the adapter contents and which of the
 * maintenance, error, empty or content containers is visible. User actions go back to the view
 * model, often with callbacks that change the layout when they finish. reload first fetches the
 * bookmark lists and then, based on the adapter count and cache state, decides whether loadItems
 * must fetch items. Flags kept in the view model (editMode, refreshPending, activityLaunching)
 * carry state across pause, resume and destroy, and onResume reads them to choose between a full
 * refresh and a light reload.
 */
package jp.co.valvilio.ichiba.bookmark.item

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.databinding.FragmentBookmarkItemBinding
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.bookmark.BookmarkSubFragment
import jp.co.valvilio.ichiba.bookmark.item.recyclerview.BookmarkItemAdapter
import jp.co.valvilio.ichiba.bookmark.item.recyclerview.BookmarkItemAdapterItem
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.views.setVisibilityIfChanged
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.button.SortButton
import jp.co.valvilio.ichiba.widget.button.ViewModeButton
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemDelete
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter
import javax.inject.Inject

class BookmarkItemFragment : BookmarkSubFragment() {

    /**
     * Must be injected through setupViews before onCreate reads it; otherwise the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentBookmarkItemBinding

    lateinit var viewModel: BookmarkItemFragmentViewModel

    /**
     * Held as a field, so it outlives each view; onViewCreated sets its listeners again and
     * onDestroy drops its popup menu.
     */
    private val adapter: BookmarkItemAdapter = BookmarkItemAdapter()

    private val onScrollListener =
        object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // No load-more is triggered while the adapter holds fewer than 20 items.
                if (adapter.itemCount < 20) {
                    return
                }

                // Load more items once the last visible row gets close to the end of the list
                val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                // Loads when fewer than two rows remain below the last visible item, e.g. with
                // spanCount 2 and 40 items, position 36 gives 36 + 4 = 40 (no load) and position
                // 37 gives 41 > 40 (load); this runs on every scroll callback inside that range.
                if (lastItemPosition + layoutManager.spanCount * 2 > layoutManager.itemCount) {
                    loadItems()
                }
            }
        }

    /**
     * Entering edit mode is ignored when the list is empty. The flag is set before the menus
     * change so that showContentState sees edit mode and keeps the action menu hidden.
     */
    fun setEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            if (adapter.itemCount == 0) {
                return
            }
            viewModel.editMode.set(isEditMode)
            showEditMenu()
        } else {
            viewModel.editMode.set(isEditMode)
            exitEditMode()
        }
    }

    override fun setupViews() {
        super.setupViews()

        SingletonComponentFactory.getSubcomponent().bookmarkComponent().injectItemFragment(this)
    }

    /**
     * In edit mode the back press is consumed by leaving edit mode; otherwise the result comes
     * from hasSelection.
     */
    override fun handleBackPressed(): Boolean {
        return if (viewModel.editMode.get()) {
            setEditMode(false)
            true
        } else {
            hasSelection()
        }
    }

    /**
     * Returns whatever scrollToTop on the list reports, which handleBackPressed uses as its
     * result.
     */
    override fun hasSelection(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment. Its popup menu is prepared here, before
        // onViewCreated hands viewModel.popupMenu to the adapter.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BookmarkItemFragmentViewModel::class.java)
        viewModel.getPopupMenu(this)

        // Registered as a broadcast listener until onDestroy removes it.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentBookmarkItemBinding>(inflater, R.layout.fragment_bookmark_item, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the list header and menus hidden; reload's callback shows the header, and
        // the adapterItems observer shows the action menu once content exists.
        hideListContainer()
        hideActionMenus()

        binding.bookmarkListContainer.setOnClickListener {
            viewModel.openListItemScreen(this)
        }

        binding.editButton.setOnClickListener {
            setEditMode(true)
        }

        binding.sortButton.apply {
            currentOption = viewModel.currentSortOption
            defaultOption = viewModel.updateDateSortOption
            options = viewModel.sortOptions
            sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelected(sortOption: SortButton.SortOption) {
                    viewModel.setSort(sortOption.value as BookmarkItemSort)

                    // The new sort order only reaches the screen through a full reload.
                    reload()
                }
            }
            refreshText()
        }

        binding.viewModeButton.apply {
            currentOption = viewModel.currentViewModeOption
            defaultOption = viewModel.listViewModeOption
            options = viewModel.viewModeOptions
            listener = object :ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    viewModel.setViewMode(viewModeOption.value as ViewMode)

                    // updateViewMode swaps the adapter layout and span count to match the option
                    // just stored.
                    updateViewMode()
                }
            }
            rebuildOptions()
        }

        binding.reloadContainer.setOnClickListener {
            reload()
        }

        binding.moveButton.setOnClickListener {
            viewModel.openListSelection(this, adapter.selectedItemList)
        }

        binding.deleteButton.apply {
            // Caps the delete count at the same 20 that canSelect enforces.
            maxCount = 20
            setOnClickListener {
                val items = adapter.selectedItemList
                val completion : Consumer<BookmarkItemDeleteResponse?> = object : Consumer<BookmarkItemDeleteResponse?> {
                    @Throws(Exception::class)
                    override fun accept(t: BookmarkItemDeleteResponse?) {
                        // After a delete the selection mode ends; if nothing remains, the action
                        // menus are hidden as well, because exitEditMode shows them again.
                        setEditMode(false)

                        if (adapter.itemCount == 0) {
                            hideActionMenus()
                        }
                    }
                }
                // The binding and fragment are qualified because inside apply and the click lambda
                // the bare this is the delete button.
                viewModel.confirmDeleteItems(this@BookmarkItemFragment.binding, this@BookmarkItemFragment, items, completion, null)
            }
        }

        binding.cancelButton.setOnClickListener {
            setEditMode(false)
        }

        adapter.also {
            it.popupMenu = viewModel.popupMenu
            it.configManager = viewModel.configManager
            it.viewMode = viewModel.currentViewMode
            it.clickListener = object : BaseAdapter.ItemClickListener<BookmarkItemAdapterItem> {
                override fun onItemClick(item: BookmarkItemAdapterItem) {
                    // The item's current adapter position is sent along with each click.
                    viewModel.onBookmarkItemClick(context, item, adapter.indexOfItem(item))
                }
            }
            it.memoClickListener = object : BookmarkItemAdapter.MemoClickListener {
                override fun onClick(item: BookmarkItemAdapterItem) {
                    viewModel.openMemoScreen(this@BookmarkItemFragment, item, adapter.indexOfItem(item))
                }
            }
            it.cartButtonClickListener = object : BookmarkItemAdapter.CartButtonClickListener {
                override fun onClick(item: BookmarkItemAdapterItem) {
                    viewModel.openItemDetail(binding, this@BookmarkItemFragment, item, adapter.indexOfItem(item))
                }
            }
            it.restockButtonClickListener = object : BookmarkItemAdapter.RestockButtonClickListener {
                override fun onClick(item: BookmarkItemAdapterItem) {
                    viewModel.openRestockNotification(this@BookmarkItemFragment, item,  adapter.indexOfItem(item))
                }
            }
            it.couponClickListener = object: BookmarkItemAdapter.CouponClickListener {
                override fun onClick(item: BookmarkItemAdapterItem) {
                    viewModel.openCouponList(this@BookmarkItemFragment, item)
                }
            }
            it.popupMenuActionListener = object : CommonPopupMenu.CommonPopupMenuActionListener {

                override fun onActionCompleted(menuItem: MenuItem, isSuccess: Boolean) {
                    // Reacts only to a successful delete from the popup menu. It collects every
                    // adapter item whose ItemBookmark id equals the deleted id; data of any other
                    // type never matches.
                    if (menuItem is MenuItemBookmarkItemDelete && isSuccess) {
                        val items = adapter.getItemsCopy().filter { (it.data as? ItemBookmark)?.let { item ->
                            item.id == menuItem.sbmItemId
                        } ?: false }
                        viewModel.onBookmarkDeleted(items)
                    }
                }
            }
            it.bookmarkSelectListener = object : BookmarkItemAdapter.BookmarkSelectListener {
                override fun canSelect(adapterItem: BookmarkItemAdapterItem): Boolean {
                    // No more than 20 items may be selected at once
                    val selectedItemCountExcludingCurrentItem = adapter.selectedItemList.size
                    return if (selectedItemCountExcludingCurrentItem >= 20) {
                        // The dialog message is formatted with the current selection count.
                        IchibaSimpleDialog(
                            binding.root.context,
                            getString(R.string.bookmark_item_select_overflow_title),
                            String.format(getString(R.string.bookmark_item_select_overflow_message), selectedItemCountExcludingCurrentItem)
                        ).showStyled()

                        false
                    } else true
                }
            }
            it.addMultiSelectListener(object : MultiSelectableAdapter.MultiSelectListener<BookmarkItemAdapterItem> {

                override fun onItemSelected(item: BookmarkItemAdapterItem) {
                    // Select and deselect both refresh the move button and delete count from the
                    // new selection size.
                    adapter.selectedItemList.size.let {
                        updateMoveButton(it)
                        setDeleteCount(it)
                    }
                }

                override fun onItemDeselected(item: BookmarkItemAdapterItem) {
                    adapter.selectedItemList.size.let {
                        updateMoveButton(it)
                        setDeleteCount(it)
                    }
                }

                override fun onSelectionModeChanged(isEnabled: Boolean) {

                }
            })
        }

        binding.recyclerView.also {
            // The span count comes from the view model, so it matches the current view mode.
            it.layoutManager = GridLayoutManager(it.context, viewModel.spanCount)
            it.adapter = adapter
        }

        // Only a true value counts as reconnecting, and a reload happens only when nothing is on
        // screen yet.
        viewModel.connected.observe(viewLifecycleOwner) { refresh ->
            if (refresh != true) {
                return@observe
            }

            if (adapter.itemCount == 0) {
                reload()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.setVisibleOrGone(isLoading)
        }

        viewModel.currentBookmarkList.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            // Each newly chosen list updates the header name and starts loading its items.
            binding.bookmarkListName.setText(it.listName)

            loadItems()

        }

        viewModel.adapterItems.observe(viewLifecycleOwner) {
            if (it == null) {
                // A null value clears the adapter but leaves the state containers as they are.
                adapter.setItems(java.util.ArrayList())
            } else {
                adapter.setItems(it)

                if (adapter.itemCount == 0) {
                    // With an empty result, any active selection ends before the empty message
                    // appears.
                    adapter.endSelection()

                    showEmptyMessage()
                } else {
                    showContentState()
                }
            }
        }

        viewModel.listEndEvent.observe(viewLifecycleOwner) {
            // The view model's list-end event requests the next page.
            loadItems()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model handles the result and returns true when it consumed it; the lambda then
        // runs for request code 2001, which ends selection, restores the tabs and header, and
        // leaves edit mode.
        if (viewModel.handleActivityResult(binding, this, requestCode, resultCode, data) {
                if (requestCode == 2001) {
                    adapter.endSelection()

                    showMainControls()
                    showListContainer()
                    setEditMode(false)
                }
            }) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        // The scroll listener is only attached while resumed, matching the isResumed guard in
        // loadItems.
        binding.recyclerView.addOnScrollListener(onScrollListener)

        // A pending activity launch is consumed here and skips any refresh on this resume.
        if (viewModel.activityLaunching.getAndSet(false)) {
            return
        }
        // Set by onPause or onDestroy when the whole activity left the resumed state. It triggers
        // page-view tracking and a list reload with no completion callback, so the header and
        // items are not updated on this path.
        if (viewModel.refreshPending.getAndSet(false)) {
            viewModel.sendPageViewTracking()
            viewModel.loadItemLists(null, null, null)
        } else {
            // Clears a stored edit mode and restores the normal controls, so the screen never
            // resumes mid-edit.
            if (viewModel.editMode.getAndSet(false)) {
                showMainControls()

                setEditMode(false)
            } else {
                showMainControls()
            }
            updateViewMode()
            reload()
        }
    }

    override fun onPause() {
        super.onPause()

        // The refresh is only flagged when the host activity itself is no longer resumed; a null
        // activity leaves the flag unchanged.
        if (getFragmentActivity<CoreActivity>()?.isResumed == false) {
            viewModel.refreshPending.set(true)
        }

        binding.recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        val currentState = activity?.lifecycle?.currentState
        if (currentState != null && currentState != Lifecycle.State.RESUMED) {
            viewModel.refreshPending.set(true)
        }
        // Clears the popup menu in the view model and drops the adapter's reference to it, since
        // the adapter field outlives the view.
        viewModel.clearPopupMenu()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)

        adapter.popupMenu = null
    }

    private fun updateViewMode() {
        // Returns early when the mode is unchanged, so nothing rebinds needlessly.
        if (adapter.viewMode == viewModel.currentViewMode) {
            return
        }

        adapter.viewMode = viewModel.currentViewMode
        binding.viewModeButton.apply {
            currentOption = viewModel.currentViewModeOption
            rebuildOptions()
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).let {
            it.spanCount = viewModel.spanCount
            // A full rebind is needed because every row changes layout with the new view mode.
            adapter.notifyDataSetChanged()
        }
    }

    fun setDeleteCount(count: Int) {
        binding.deleteButton.count = count
    }

    fun updateMoveButton(count: Int) {
        binding.moveButton.apply {
            isEnabled = count > 0

            // Colour and icon follow the same count > 0 rule as isEnabled.
            setTextColor(ResourcesCompat.getColor(resources, if (count > 0) R.color.action_menu_color_active else R.color.action_menu_color_inactive, null))

            setCompoundDrawablesWithIntrinsicBounds(0, if (count > 0) R.drawable.ic_move_bookmark_active else R.drawable.ic_move_bookmark, 0, 0)
        }
    }

    fun loadItems(forceRefresh: Boolean = false) {
        // Requests while not resumed are dropped; the scroll listener and observers can fire at
        // those times.
        if (!isResumed) {
            return
        }

        viewModel.loadItems(
            forceRefresh,
            null,
            Consumer {
                // This error callback parses its argument with ErrorParser. Both callbacks only
                // change state when the adapter is empty, so a failed next-page load keeps the
                // items already shown.
                if (adapter.itemCount == 0) {
                    if (ErrorParser.parse(it).isMaintenance) {
                        showEmptyState()
                    } else {
                        showErrorState()
                    }
                }

            },
            Consumer {
                if (adapter.itemCount == 0) {
                    // This callback asks its argument directly for maintenance, and a null
                    // argument falls through to the error state.
                    if (it?.isMaintenance() == true) {
                        showEmptyState()
                    } else {
                        showErrorState()
                    }
                }

            })
    }

    fun reload() {
        if (!isResumed) {
            return
        }

        // Only the completion Action is passed, so this fragment reacts to success alone.
        viewModel.loadItemLists(
            null,
            null,
            Action {
                showListContainer()

                if (adapter.itemCount == 0) {
                    // With nothing shown yet, items load straight away without a cache check.
                    loadItems()
                } else {
                    viewModel.checkCacheState().doOnSuccess {
                        if (it != CacheState.Valid) {
                            // A cache that is not valid forces a refresh even though items are
                            // already shown.
                            loadItems(true)
                        } else {
                            // Checked again because the cache check finishes later and the adapter
                            // may have changed in the meantime.
                            if (adapter.itemCount == 0) {
                                loadItems()
                            } else {
                                viewModel.sendPageViewTracking()
                            }
                        }
                    }.doOnError {
                        if (adapter.itemCount == 0) {
                            loadItems()
                        }
                    }.subscribe({}, {})
                }
            })
    }

    fun showMainControls() {
        // Does nothing when there is no parent main fragment.
        getParentMainFragment()?.let {
            it.showTabs()
            it.enableToolbarScroll()
        }
    }

    fun hideMainControls() {
        getParentMainFragment()?.let {
            it.hideTabs()
            it.disableToolbarScroll()
        }
    }

    fun showActionMenu() {
        binding.divider1.setVisibilityIfChanged(View.VISIBLE)
        binding.actionMenuContainer.setVisibilityIfChanged(View.VISIBLE)
        binding.editMenuContainer.setVisibilityIfChanged(View.GONE)
    }

    fun hideActionMenus() {
        binding.divider1.setVisibilityIfChanged(View.GONE)
        binding.actionMenuContainer.setVisibilityIfChanged(View.GONE)
        binding.editMenuContainer.setVisibilityIfChanged(View.GONE)
    }

    fun showEditMenu() {
        // Locks the parent's swipe so the page cannot change while items are selected.
        getParentMainFragment()?.lockSwipe()

        hideMainControls()
        hideListContainer()
        resetAppBarScroll()

        binding.divider1.setVisibilityIfChanged(View.GONE)
        binding.actionMenuContainer.setVisibilityIfChanged(View.GONE)
        binding.editMenuContainer.setVisibilityIfChanged(View.VISIBLE)

        // Starts with zero selected, so the delete count reads 0 and the move button is disabled.
        setDeleteCount(0)
        updateMoveButton(0)

        if (adapter.itemCount > 0) {
            // Selection is only enabled when there are items to select.
            adapter.setSelectionEnabled(true)
        }
    }

    fun exitEditMode() {
        getParentMainFragment()?.unlockSwipe()

        showMainControls()
        showListContainer()
        enableAppBarScroll()

        binding.divider1.setVisibilityIfChanged(View.VISIBLE)
        binding.actionMenuContainer.setVisibilityIfChanged(View.VISIBLE)
        binding.editMenuContainer.setVisibilityIfChanged(View.GONE)

        adapter.setSelectionEnabled(false)
    }

    fun resetAppBarScroll() {
        binding.toolbar.also {
            val layoutParam = it.layoutParams as AppBarLayout.LayoutParams
            // Scroll flags of 0 pin the toolbar; reassigning the layout params is what applies the
            // change, so that step is skipped when already pinned.
            if (layoutParam.scrollFlags == 0) {
                return
            }

            layoutParam.scrollFlags = 0

            it.layoutParams = layoutParam
        }
    }

    fun enableAppBarScroll() {
        binding.toolbar.also {
            it.setVisibilityIfChanged(View.VISIBLE)
            val layoutParams = it.layoutParams as AppBarLayout.LayoutParams
            // 5 equals SCROLL_FLAG_SCROLL (1) or SCROLL_FLAG_ENTER_ALWAYS (4), the value set
            // below, so an unchanged toolbar is not laid out again.
            if (layoutParams.scrollFlags == 5) {
                return
            }

            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

            it.layoutParams = layoutParams
        }
    }

    fun showListContainer() {
        binding.bookmarkListContainer.setVisibilityIfChanged(View.VISIBLE)
    }

    fun hideListContainer() {
        binding.bookmarkListContainer.setVisibilityIfChanged(View.GONE)
    }

    fun showEmptyState() {
        // A missing current list maps to -1, and in that case the list header is hidden too.
        val listId = viewModel.currentBookmarkList.value?.listId ?: -1

        if (listId == (-1)) {
            hideListContainer()
        }
        hideActionMenus()

        // This state shows the maintenance container, which loadItems chooses for maintenance
        // errors.
        binding.maintenanceContainer.setVisibility(View.VISIBLE)
        binding.errorContainer.setVisibility(View.GONE)
        binding.listContainer.setVisibility(View.GONE)
        binding.noItemContainer.setVisibility(View.GONE)
    }

    fun showErrorState() {
        // Uses the same -1 rule as showEmptyState to hide the header when no list is known.
        val listId = viewModel.currentBookmarkList.value?.listId ?: -1

        if (listId == (-1)) {
            hideListContainer()
        }
        hideActionMenus()

        binding.maintenanceContainer.setVisibility(View.GONE)
        binding.errorContainer.setVisibility(View.VISIBLE)
        binding.listContainer.setVisibility(View.GONE)
        binding.noItemContainer.setVisibility(View.GONE)

    }

    fun showEmptyMessage() {
        // Used when a load succeeds but returns no items.
        hideActionMenus()

        binding.maintenanceContainer.setVisibility(View.GONE)
        binding.errorContainer.setVisibility(View.GONE)
        binding.listContainer.setVisibility(View.GONE)
        binding.noItemContainer.setVisibility(View.VISIBLE)
    }

    fun showContentState() {
        // In edit mode the edit menu stays in place of the action menu.
        if (!viewModel.editMode.get()) {
            showActionMenu()
        }

        binding.maintenanceContainer.setVisibility(View.GONE)
        binding.errorContainer.setVisibility(View.GONE)
        binding.listContainer.setVisibility(View.VISIBLE)
        binding.noItemContainer.setVisibility(View.GONE)
    }
}
