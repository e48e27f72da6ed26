/*
 * Shows the user's bookmarked shops in a grid or list that can be paged, sorted, switched between
 * view modes and multi-selected for deletion, and opens a shop's coupons in CouponActivity. Data
 * flows one way: fetchBookmarks asks the activity-scoped view model to load, the view model
 * publishes adapter items through LiveData, and the items observer fills the adapter and picks one
 * of the list, empty, error or maintenance containers. Edit mode, a pending-tracking flag and an
 * updating flag live in the view model, so they outlast pause, resume and view recreation, while
 * the adapter lives as long as the fragment. setupViews must inject viewModelFactory before
 * onCreate reads it.
 */
package jp.co.valvilio.ichiba.bookmark.shop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.functions.Consumer
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaConfirmationDialog
import jp.co.valvilio.android.databinding.FragmentBookmarkShopBinding
import jp.co.valvilio.ichiba.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.bookmark.BookmarkSubFragment
import jp.co.valvilio.ichiba.bookmark.BookmarkUtils
import jp.co.valvilio.ichiba.bookmark.shop.recyclerview.BookmarkShopAdapter
import jp.co.valvilio.ichiba.bookmark.shop.recyclerview.BookmarkShopAdapterItem
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.coupon.CouponActivity
import jp.co.valvilio.ichiba.coupon.CouponActivityInfo
import jp.co.valvilio.ichiba.network.Error
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.views.setVisibilityIfChanged
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.button.SortButton
import jp.co.valvilio.ichiba.widget.button.ViewModeButton
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkShopDelete
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

/**
 * Doubles as a back-press handler: in edit mode back leaves edit mode, otherwise it defers to the
 * list's scrollToTop result.
 */
class BookmarkShopFragment : BookmarkSubFragment() {

    /**
     * Filled in by setupViews; onCreate reads it, so a lateinit access error follows if injection
     * has not run by then.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: FragmentBookmarkShopBinding
    /**
     * Fetched from the activity's ViewModelProvider, so other fragments of the same activity that
     * ask for this class get this instance too.
     */
    private lateinit var viewModel: BookmarkShopFragmentViewModel

    /**
     * Created with the fragment rather than the view, so items survive view recreation; onDestroy
     * clears its popup menu.
     */
    private val adapter = BookmarkShopAdapter()
    /**
     * Added in onResume and removed in onPause, so paging is only requested while the fragment is
     * resumed.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // fetch the next page once the last visible item is within two rows of the end
            if (adapter.itemCount < 20) {
                // Below 20 items scrolling never requests another page, e.g. a 12-item list stays
                // as loaded.
                return
            }

            val manager = binding.recyclerView.layoutManager as GridLayoutManager
            // Example with spanCount 2 and 40 items: last visible position 36 gives 36 + 4 = 40,
            // not above 40, so nothing happens; at 37 it is 41 and a page is requested, and this
            // repeats on every later scroll event past that point.
            if (manager.findLastVisibleItemPosition() + manager.spanCount * 2 > manager.itemCount) {
                fetchBookmarks()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent()
            .bookmarkComponent()
            .injectShopFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so this must run after the fragment is attached.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(BookmarkShopFragmentViewModel::class.java)
        // Paired with releasePopupMenu in onDestroy; context may still be null here.
        viewModel.initPopupMenu(context)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bookmark_shop,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both menus stay hidden until the items observer shows the list.
        hideMenuContainers()
        binding.editButton.setOnClickListener { setEditMode(true) }
        binding.sortButton.apply {
            // Sort state is read back from the view model, so the button shows the same choice
            // after the view is rebuilt.
            currentOption = viewModel.getSortOption()
            defaultOption = viewModel.getDefaultSortOption()
            options = viewModel.getSortOptions()
            sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelected(sortOption: SortButton.SortOption) {
                    viewModel.setSort(sortOption.value as BookmarkShopSort)
                    // A sort change forces a reload rather than reordering the loaded items.
                    refresh()
                }
            }
            refreshText()
        }

        binding.viewModeButton.apply {
            currentOption = viewModel.getCurrentViewModeOption()
            defaultOption = viewModel.getListViewModeOption()
            options = viewModel.getViewModeOptions()
            listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    // The view model keeps the mode; syncViewMode then applies it to the adapter,
                    // the button and the grid span count.
                    viewModel.setViewMode(viewModeOption.value as ViewMode)
                    syncViewMode()
                }
            }
            rebuildOptions()
        }

        // The retry tap performs a normal, non-forced fetch.
        binding.reloadContainer.setOnClickListener { fetchBookmarks() }
        binding.deleteButton.apply {
            // Matches the 20-item selection limit that selectListener enforces.
            maxCount = 20
            setOnClickListener {
                showDeleteConfirmation()
            }
        }
        binding.cancelButton.setOnClickListener { setEditMode(false) }
        adapter.popupMenu = viewModel.getPopupMenu()
        adapter.viewMode = viewModel.getViewMode()

        adapter.setClickListener(object :
            BaseAdapter.ItemClickListener<BookmarkShopAdapterItem> {
            override fun onItemClick(item: BookmarkShopAdapterItem) {
                // The item's adapter position is handed on with the item.
                viewModel.onShopClicked(this@BookmarkShopFragment, item, adapter.indexOfItem(item))
            }
        })

        adapter.couponClickListener = object : BookmarkShopAdapter.CouponClickListener {
            override fun onClick(item: BookmarkShopAdapterItem) {
                val data = item.data
                // Nothing opens unless the item is a BookmarkShop with an id and the fragment is
                // still attached; an empty or null coupon list is likewise ignored.
                if (data !is BookmarkShop || context == null || data.id == null) {
                    return
                }
                val coupons = data.coupons
                if (coupons.isNullOrEmpty()) {
                    return
                }
                // The shop's id is passed as couponId, and a missing shopId becomes 0.
                val intent = CouponActivity.createIntent(
                    context = context!!,
                    couponId = data.id!!,
                    shopId = data.shopId ?: 0,
                    coupons = BookmarkUtils.toIchibaCoupons(coupons.toList()),
                    trackerKey = CouponActivityInfo.TrackerKey.ShopId,
                    slk = "bookmark_coupon_list",
                    trackingTitle = "bookmark:shop"
                )
                // Request code 1000; the result comes back through onActivityResult, where the
                // view model gets the first chance to consume it.
                startActivityForResult(intent, 1000)
            }
        }

        adapter.popupMenuActionListener = object : CommonPopupMenu.CommonPopupMenuActionListener {
            override fun onActionCompleted(
                menuItem: MenuItem,
                isSuccess: Boolean
            ) {
                // Only successful delete actions count; every loaded item whose BookmarkShop id
                // equals the menu item's shopId is passed on, possibly an empty list.
                if (menuItem is MenuItemBookmarkShopDelete && isSuccess) {
                    // find outer item to remove
                    val items = adapter.getItemsCopy()
                    val itemsToRemove = items.filter {
                        val data = it.data
                        data is BookmarkShop && data.id == menuItem.shopId
                    }
                    viewModel.onBookmarkDeleted(itemsToRemove)
                }
            }
        }

        adapter.selectListener = object : BookmarkShopAdapter.BookmarkSelectListener {
            override fun onSelect(item: BookmarkShopAdapterItem): Boolean {
                // With 20 items already selected, picking another shows a snackbar and returning
                // false refuses the selection, so at most 20 can be selected.
                if (adapter.selectedItemList.size >= 20) {
                    (getFragmentActivity<CoreActivity>())?.showSnackBarRes(
                        R.string.bookmark_shop_delete_select_overflow,
                        SnackBar.Duration.Long
                    )
                    return false
                }
                return true
            }
        }

        adapter.addMultiSelectListener(object :
            MultiSelectableAdapter.MultiSelectListener<BookmarkShopAdapterItem> {
            // Entering and leaving selection mode is driven by setEditMode, so nothing is done
            // here.
            override fun onSelectionModeChanged(isSelectionMode: Boolean) {
            }

            override fun onItemDeselected(item: BookmarkShopAdapterItem) {
                // The count is read after the adapter changes its selection, so the delete button
                // always shows the current total.
                val count = adapter.selectedItemList.size
                updateSelectedCount(count)
            }

            override fun onItemSelected(item: BookmarkShopAdapterItem) {
                val count = adapter.selectedItemList.size
                updateSelectedCount(count)
            }
        })

        binding.recyclerView.apply {
            layoutManager =
                GridLayoutManager(context, viewModel.getSpanCount())
            adapter = this@BookmarkShopFragment.adapter
        }

        viewModel.getConnectedLiveData().observe(viewLifecycleOwner, Observer {
            // Regaining connectivity only loads when the list is empty, so a shown list is not
            // reloaded.
            if (it == true && adapter.itemCount == 0) {
                fetchBookmarks()
            }
        })

        viewModel.getEmptyFlag().observe(viewLifecycleOwner, Observer { isLoading ->
            binding.progressBar.setVisibleOrGone(isLoading)
        })

        viewModel.getAdapterItems().observe(viewLifecycleOwner, Observer {
            // A null list clears the adapter but leaves whichever container was visible unchanged.
            if (it == null) {
                adapter.setItems(ArrayList())
                return@Observer
            }
            adapter.setItems(it)
            // An empty result also ends any selection, so edit mode has nothing left selected, and
            // the empty-state screen replaces the list.
            if (adapter.itemCount == 0) {
                adapter.endSelection()
                showEmptyState()
            } else {
                showList()
            }
        })
    }

    override fun handleBackPressed(): Boolean {
        // In edit mode, back leaves edit mode and is consumed; otherwise the outcome is whatever
        // hasSelection reports.
        if (viewModel.deletingFlag.get()) {
            setEditMode(false)
            return true
        }

        return hasSelection()
    }

    override fun hasSelection(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    private fun syncViewMode() {
        // Skipping when the adapter already has this mode avoids a full rebind on every resume.
        if (adapter.viewMode == viewModel.getViewMode()) {
            return
        }
        adapter.viewMode = viewModel.getViewMode()
        binding.viewModeButton.currentOption = viewModel.getCurrentViewModeOption()
        binding.viewModeButton.rebuildOptions()
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount =
            viewModel.getSpanCount()
        // Every row may need a different layout after a mode change, so the whole data set is
        // rebound.
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model consumes coupon results; anything it does not handle goes to the
        // superclass.
        if (viewModel.handleCouponResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // The flag is read and cleared in one step; while it is set, this resume does no
        // restoring, reloading or tracking.
        if (viewModel.getUpdatingFlag().getAndSet(false)) {
            return
        }
        // check if there's anything waiting to process after onPause
        if (viewModel.getLoadingFlag().getAndSet(false)) {
            // onPause set this flag because the activity itself was leaving the foreground, so
            // only page-view tracking is sent and the list is kept as is.
            viewModel.sendPageViewTracking(adapter.itemCount)
        } else {
            // A resume during edit mode leaves edit mode, which also restores the parent's tabs;
            // otherwise the parent's tabs and toolbar scrolling are restored directly.
            if (viewModel.deletingFlag.getAndSet(false)) {
                setEditMode(false)
            } else {
                resetMainFragment()
            }

            syncViewMode()

            // An invalid cache forces a reload; a valid cache with no items loads normally, and a
            // valid cache with items only sends tracking. A failed check loads only when the list
            // is empty, and the empty error handler keeps RxJava from reporting the error as
            // unhandled.
            viewModel.checkCacheState()
                .doOnSuccess {
                    if (it != CacheState.Valid) {
                        fetchBookmarks(true)
                    } else {
                        if (adapter.itemCount == 0) {
                            fetchBookmarks()
                        } else {
                            viewModel.sendPageViewTracking(adapter.itemCount)
                            viewModel.trackShopPageView()
                        }
                    }
                }
                .doOnError {
                    if (adapter.itemCount == 0) {
                        fetchBookmarks()
                    }
                }
                .subscribe({ }, { })
        }
        // Registered once per resume and removed in each onPause, so it is never added twice.
        binding.recyclerView.addOnScrollListener(
            onScrollListener
        )
    }

    private fun refresh() {
        // Always forces a reload, bypassing whatever the view model may have cached.
        fetchBookmarks(true)
    }

    override fun onPause() {
        super.onPause()
        (getFragmentActivity<CoreActivity>())?.let {
            // The flag is set only when the hosting activity is itself not resumed at this point,
            // so onResume knows to track instead of reloading.
            if (!it.isResumed) {
                // set flag to re process after foreground
                viewModel.getLoadingFlag().set(true)
            }
        }
        binding.recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the popup setup and the listener registration made in onCreate.
        viewModel.releasePopupMenu()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
        adapter.popupMenu = null
    }

    private fun fetchBookmarks(forceRefresh: Boolean = false) {
        // Calls while paused from scroll, connectivity, reload or observers are dropped, and are
        // not retried later.
        if (!isResumed) {
            return
        }
        // Menus are hidden only for an empty list, so a visible list keeps its menu during paging.
        if (adapter.itemCount == 0) {
            hideMenuContainers()
        }
        viewModel.loadBookmarkShops(forceRefresh, onError = Consumer {
            // handle any error during fetch
            if (adapter.itemCount == 0) {
                val errorResponse = ErrorParser.parse(it)
                when {
                    // A not-logged-in error shows the maintenance container; every other error
                    // shows the error container, whose tap retries.
                    errorResponse.type == Error.Type.UserNotLoggedIn -> {
                        showMaintenance()
                    }
                    else -> {
                        showError()
                    }
                }
            }
        })
    }

    private fun resetMainFragment() {
        val mainFrag = getParentMainFragment()
        mainFrag?.showTabs()
        mainFrag?.enableToolbarScroll()
    }

    private fun enableAppBarScroll() {
        binding.toolbar.setVisibilityIfChanged(View.VISIBLE)
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // The layout params are reassigned only when the flags differ, avoiding a relayout when
        // already scrolling.
        if (params.scrollFlags != AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            binding.toolbar.layoutParams = params
        }
    }

    private fun disableAppBarScroll() {
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // As in enableAppBarScroll, params are rewritten only on change.
        if (params.scrollFlags != AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            binding.toolbar.layoutParams = params
        }
    }

    private fun hideMenuContainers() {
        binding.actionMenuContainer.setVisibilityIfChanged(View.GONE)
        binding.editMenuContainer.setVisibilityIfChanged(View.GONE)
    }

    private fun hideMainFragmentMenus() {
        val mainFrag = getParentMainFragment()
        mainFrag?.hideTabs()
        mainFrag?.disableToolbarScroll()
    }

    private fun hideToolbar() {
        binding.toolbar.setVisibilityIfChanged(View.GONE)
    }

    private fun showToolbar() {
        binding.toolbar.setVisibilityIfChanged(View.VISIBLE)
    }

    private fun showDeleteConfirmation() {
        // The selected list is read once here; the confirm handler deletes that list, and the
        // button text uses its size at build time.
        val bookmarks = adapter.selectedItemList
        context?.also { context ->
            IchibaConfirmationDialog.Builder(context)
                .setTitle(getString(R.string.delete_dialog_title))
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
                        // On success edit mode ends, and if nothing remains the menus are hidden;
                        // failures are swallowed by the empty handlers and leave edit mode on.
                        viewModel.deleteBookmarkShops(bookmarks, this@BookmarkShopFragment)
                            .doOnSuccess {
                                setEditMode(false)
                                if (adapter.itemCount == 0) {
                                    hideMenuContainers()
                                }
                            }
                            .subscribe({ }, { })
                    }
                })
                .build()
                .show()
        }
    }

    private fun showList() {
        // During edit mode the action menu stays hidden so only the edit menu shows.
        if (!viewModel.deletingFlag.get()) {
            showActionMenu()
        }
        binding.maintenanceContainer.setVisibilityIfChanged(View.GONE)
        binding.errorContainer.setVisibilityIfChanged(View.GONE)
        binding.listContainer.setVisibilityIfChanged(View.VISIBLE)
        binding.noItemContainer.setVisibilityIfChanged(View.GONE)
    }

    private fun showMaintenance() {
        hideMenuContainers()
        binding.maintenanceContainer.setVisibilityIfChanged(View.VISIBLE)
        binding.errorContainer.setVisibilityIfChanged(View.GONE)
        binding.listContainer.setVisibilityIfChanged(View.GONE)
        binding.noItemContainer.setVisibilityIfChanged(View.GONE)
    }

    private fun showError() {
        hideMenuContainers()
        binding.maintenanceContainer.setVisibilityIfChanged(View.GONE)
        binding.errorContainer.setVisibilityIfChanged(View.VISIBLE)
        binding.listContainer.setVisibilityIfChanged(View.GONE)
        binding.noItemContainer.setVisibilityIfChanged(View.GONE)
    }

    private fun showEmptyState() {
        hideMenuContainers()
        binding.maintenanceContainer.setVisibilityIfChanged(View.GONE)
        binding.errorContainer.setVisibilityIfChanged(View.GONE)
        binding.listContainer.setVisibilityIfChanged(View.GONE)
        binding.noItemContainer.setVisibilityIfChanged(View.VISIBLE)
    }

    private fun showActionMenu() {
        binding.actionMenuContainer.setVisibilityIfChanged(View.VISIBLE)
        binding.editMenuContainer.setVisibilityIfChanged(View.GONE)
    }

    private fun enterEditMode() {
        // Locks the parent's swipe, hides its tabs, hides and pins the toolbar, shows the edit
        // menu and resets the delete count to 0.
        getParentMainFragment()?.lockSwipe()
        hideMainFragmentMenus()
        hideToolbar()
        disableAppBarScroll()
        binding.editMenuContainer.setVisibilityIfChanged(View.VISIBLE)
        updateSelectedCount(0)
        // With no items selection stays off; setEditMode already refuses to enter edit mode in
        // that case.
        if (adapter.itemCount > 0) {
            adapter.setSelectionEnabled(true)
        }
    }

    private fun exitEditMode() {
        // Reverses each step of enterEditMode and turns selection off.
        getParentMainFragment()?.unlockSwipe()
        resetMainFragment()
        showToolbar()
        enableAppBarScroll()
        binding.editMenuContainer.setVisibilityIfChanged(View.GONE)
        adapter.setSelectionEnabled(false)
    }

    private fun updateSelectedCount(count: Int) {
        // The delete button shows this count against its maxCount of 20.
        binding.deleteButton.count = count
    }

    fun setEditMode(isEnabled: Boolean) {
        if (isEnabled) {
            // Turning edit mode on with an empty list is ignored, so deletingFlag is never set for
            // an empty list.
            if (isEnabled && adapter.itemCount == 0) {
                return
            }
            // The flag lives in the view model, so showList, back handling and onResume all see
            // the current mode.
            viewModel.deletingFlag.set(true)
            enterEditMode()
        } else {
            viewModel.deletingFlag.set(false)
            exitEditMode()
        }
    }
}
