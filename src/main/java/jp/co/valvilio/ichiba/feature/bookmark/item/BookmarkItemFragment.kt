/*
 * Shows the user's bookmarked items in a paged grid or list, with sorting, a view-mode switch, a
 * bookmark-list selector and an edit mode for moving or deleting several items at once. The
 * fragment passes user actions to BookmarkItemFragmentViewModel and draws the view model's
 * LiveData (loading, list state, selected list, app config, items, network, login) and its
 * one-shot eventFlow results. Other screens (item, web view, memo, coupon, list select, move,
 * purchase) are opened through navigators from viewModel.navigatorFactory, and their results come
 * back through launchers registered as fields. Three view model flags tie the lifecycle together:
 * reloadFlag is true while edit mode is on, pendingFlag marks that the screen was left during edit
 * mode so the next onResume keeps it, and sortRequested is set by a deep link and used up on the
 * next resume.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import jp.co.valvilio.android.R
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview.BookmarkItemAdapterItem
import jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkMainFragment
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.item.RestockNotificationModel
import jp.co.valvilio.ichiba.framework.item.RestockUtil
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListSelectNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.setVisibilityIfNot
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.BookmarkItemAdapter
import unnamed.FragmentBookmarkItemBinding
import unnamed.BookmarkListDefaults
import unnamed.StringResources

/**
 * Also acts as a navigation target (Navigable) and a deep-link receiver (NaviDeepLinkable); the
 * base class is a generated Hilt class.
 */
class BookmarkItemFragment : Hilt_BookmarkItemFragment(), SelectableFragment, Navigable, NaviDeepLinkable {

    /**
     * Scoped to the fragment, so reloadFlag, pendingFlag, sortRequested and the loaded items
     * outlive the view.
     */
    internal val viewModel: BookmarkItemFragmentViewModel by viewModels()

    /**
     * Built in onCreateView and attached as the adapter's header only when the app config enables
     * it.
     */
    private lateinit var shippingDisclaimerView: ShippingDisclaimerMessage

    private lateinit var binding: FragmentBookmarkItemBinding

    /**
     * Internal rather than private so that code outside this class, such as the purchase
     * coroutine, can reach it.
     */
    internal val adapter = BookmarkItemAdapter()

    /**
     * Every launcher is a field initializer, so registerForActivityResult runs before the fragment
     * is created, as the Activity Result API requires.
     */
    private val moveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Once the move succeeds, edit mode is closed: selection is cleared, the parent tabs
            // come back and setEditMode(false) clears reloadFlag. showBookmarkListContainer does
            // nothing while reloadFlag is still true, so exitEditMode shows the container again
            // afterwards.
            this.context?.let {
                viewModel.handleMoveResult(it, result.data)
                adapter.setSelectionMode(false)
                resetParentTabs()
                showBookmarkListContainer()
                setEditMode(false)
            }
        }
    }

    private val listSelectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The view model decides whether the chosen list differs from the current one and
            // reloads only then.
            viewModel.refreshIfListChanged()
        }
    }

    private val couponLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.applyCouponResult(result.data)
        }
    }

    /**
     * Result of the memo editor, which is opened either from the adapter's memo row or from
     * onMemoClick.
     */
    private val memoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            this.context?.let {
                viewModel.handleMemoResult(it, result.data)
            }
        }
    }

    /**
     * Runs for every result code; it only reads and logs the navigator's result, and nothing on
     * screen changes here.
     */
    internal val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val navigator = viewModel.navigatorFactory.get(PurchaseItemNavigator::class.java)
        if (navigator != null) {
            val purchaseItemResult = navigator.getResult(requireContext(), result.data, result.resultCode, viewModel.navigatorFactory)
            Logger.d("direct add to cart => $purchaseItemResult")
        }
    }

    // Loads the next page once the user scrolls within two rows of the end of the list
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Lists shorter than 20 rows never trigger paging from scrolling.
            if (adapter.itemCount < 20) {
                return
            }
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            // For example, with spanCount 2 and 40 rows, a last visible position of 36 gives 36 +
            // 4 = 40, which is not over 40, so nothing loads; position 37 gives 41, which triggers
            // refreshList(false).
            if (layoutManager.findLastVisibleItemPosition() + layoutManager.spanCount * 2 > layoutManager.itemCount) {
                viewModel.refreshList(false)
            }
        }
    }

    /**
     * Removing the listener here and adding it again in onResume keeps paging limited to the
     * resumed state.
     */
    override fun onPause() {
        super.onPause()
        val coreActivity = getParentActivity<CoreActivity>()
        // When the whole activity is pausing, not just this tab, an open edit mode is recorded in
        // pendingFlag so the next resume keeps it rather than resetting the screen.
        if (coreActivity != null && !coreActivity.isResumedState()) {
            if (viewModel.reloadFlag.get()) viewModel.pendingFlag.set(true)
        }
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs in the fragment's lifecycleScope because isLoggedIn suspends. When the user is
        // logged out, the resume stops early and no scroll listener is added.
        lifecycleScope.launch {
            if (!viewModel.sessionManager.isLoggedIn()) return@launch
            binding.recyclerView.addOnScrollListener(scrollListener)
            viewModel.fetchAppInfoConfig()

            // A deep link that set sortRequested consumes it here and skips the rest of this
            // resume: no tab reset and no refresh.
            if (viewModel.sortRequested.getAndSet(false)) {
                return@launch
            }

            // Coming back from a screen opened during edit mode, only the page view is tracked;
            // tabs, edit mode and data stay as they were.
            if (viewModel.pendingFlag.getAndSet(false)) {
                viewModel.sendPageViewTracking()
                return@launch
            }

            // reloadFlag still true here means edit mode was left open, so it is closed as well as
            // the tabs being restored.
            if (viewModel.reloadFlag.getAndSet(false)) {
                resetParentTabs()
                setEditMode(false)
            } else {
                resetParentTabs()
            }

            applyViewMode()

            // The view model decides from its own staleness check whether to reload.
            viewModel.refreshIfStale()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same rule as onPause: when the activity is not resumed, an open edit mode is carried
        // over in pendingFlag.
        val currentState = activity?.lifecycle?.currentState
        if (currentState != null && currentState != Lifecycle.State.RESUMED) {
            if (viewModel.reloadFlag.get()) viewModel.pendingFlag.set(true)
        }
    }

    /**
     * The argument is ignored; onResume always handles the request by skipping its reset and
     * refresh.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        viewModel.markSortRequested()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookmarkItemBinding.inflate(inflater, container, false)

        // The disclaimer keeps its expanded or contracted state across view recreation: it starts
        // from the state stored in the view model (or its own default when none is stored), and
        // every toggle is written back.
        shippingDisclaimerView = ShippingDisclaimerMessage(requireContext()).apply {
            expandedMessage = getString(StringResources.shipping_disclaimer_message_expanded)
            contractedMessage = getString(StringResources.shipping_disclaimer_message_contracted_bookmark)
            disclaimerState = viewModel.getDisclaimerState() ?: disclaimerState
            onInfoClick = BookmarkShippingDisclaimerDialog(this)
            onToggled = {
                viewModel.setDisclaimerState(it)
            }
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_large)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are collected only while the view is RESUMED; repeatOnLifecycle cancels the
        // collection below that state and restarts it on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is BookmarkItemFragmentViewModel.SyncResult -> {
                            handleViewModelEvent(event)
                        }
                    }
                }
            }
        }

        // Both start hidden; the state and selectedListData observers below decide what to show.
        hideBookmarkList()
        hideEditMenus()

        adapter.popupMenu = viewModel.popupMenu
        adapter.activityResultLauncher = memoLauncher
        adapter.viewMode = viewModel.viewMode
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<BookmarkItemAdapterItem> {
            override fun onItemClick(data: BookmarkItemAdapterItem) {
                // Product-type bookmarks open their URL in a web view; every other type opens the
                // native item screen with its adapter position for tracking.
                this@BookmarkItemFragment.context?.let { context ->
                    val bookmark = data.bookmark

                    if (bookmark.itemType == BookmarkItemType.Product.apiValue) {
                        this@BookmarkItemFragment.openItemPage(data)
                    } else {
                        val navigator = viewModel.navigatorFactory.get(ItemNavigator::class.java) ?: return
                        val param = ItemNavigatorParam(
                            shopId = bookmark.shopId?.toLong(),
                            itemId = bookmark.itemId,
                            itemUrl = bookmark.itemUrl,
                            entryPoint = ItemNavigator.EntryPoint.BookmarkItem,
                            transitionTrackingParam = viewModel.buildTransitionTrackingParam(adapter.indexOf(data))
                        )

                        val intent = navigator.createIntent(context, param) ?: return
                        context.startActivity(intent)
                    }
                }
            }
        }
        adapter.detailListener = object : BookmarkItemAdapter.MemoClickListener {
            override fun onMemoClick(data: BookmarkItemAdapterItem) {
                context?.let { context ->
                    val navigator = viewModel.navigatorFactory.get(BookmarkItemMemoNavigator::class.java) ?: return
                    val param = BookmarkItemMemoNavigatorParam(
                        entryPoint = BookmarkItemMemoNavigatorParam.EntryPoint.BookmarkItem,
                        item = data.bookmark
                    )

                    val intent = navigator.createIntent(context, param) ?: return
                    // Leaving for the memo screen during edit mode sets pendingFlag so edit mode
                    // survives the round trip.
                    if (viewModel.reloadFlag.get()) viewModel.pendingFlag.set(true)
                    memoLauncher.launch(intent)
                }
            }
        }
        adapter.cartListener = object : BookmarkItemAdapter.CartListener {
            override fun onCartClick(item: BookmarkItemAdapterItem) {
                context?.let { context ->
                    this@BookmarkItemFragment.showProgressDialog()

                    // Runs in the view model scope, so the call completes even if the fragment
                    // view goes away. PurchaseIntentCoroutine opens the purchase screen for the
                    // item (or hands an invalid cart tap to the item click listener) and closes
                    // the progress dialog on every outcome.
                    viewModel.viewModelScope.launch {
                        PurchaseIntentCoroutine(this@BookmarkItemFragment, context, item.bookmark, adapter, item)()
                    }
                }
            }
        }
        adapter.restockListener = object : BookmarkItemAdapter.RestockListener {
            override fun onRestockClick(data: BookmarkItemAdapterItem) {
                context?.let { context ->
                    val bookmark = data.bookmark
                    // The restock page URL is built from the shop and item ids; a missing id is
                    // passed on as null.
                    val restockNotificationModel = RestockNotificationModel(
                        scid = "wi_ich_androidapp_item_bookmark_restockmail",
                        shopId = bookmark.shopId?.toString(),
                        itemId = bookmark.itemId?.toString()
                    )
                    val navigator = viewModel.navigatorFactory.get(WebViewNavigator::class.java) ?: return
                    val param = WebViewNavigatorParam(url = RestockUtil.getRestockNotificationForNonSkuItem(context, restockNotificationModel))
                    val intent = navigator.createIntent(context, param) ?: return
                    context.startActivity(intent)
                }
            }
        }
        adapter.couponListener = object : BookmarkItemAdapter.CouponListener {
            override fun onCouponClick(data: BookmarkItemAdapterItem) {
                context?.let { context ->
                    val bookmark = data.bookmark
                    // Without a bookmark id or a coupon list nothing happens, not even tracking.
                    val itemNumericId = bookmark.id ?: return
                    val couponIds = bookmark.coupons ?: return

                    val navigator = viewModel.navigatorFactory.get(BookmarkCouponNavigator::class.java)
                    if (navigator != null) {
                        // A missing shopId is sent as 0, and null coupon ids are dropped from the
                        // list.
                        val param = BookmarkCouponNavigatorParam(
                            sbmItemId = itemNumericId,
                            shopId = bookmark.shopId ?: 0,
                            coupons = couponIds.filterNotNull(),
                            pvTrackingParam = viewModel.buildItemViewTrackingParam(itemNumericId, bookmark.shopId),
                            acquireTrackingParam = viewModel.buildItemTrackingParam(itemNumericId, bookmark.shopId)
                        )
                        val intent = navigator.createIntent(context, param)
                        if (intent != null) couponLauncher.launch(intent)
                    }
                    // Sent whenever the id and coupons exist, even if no navigator or intent was
                    // available.
                    viewModel.sendDefaultTracking()
                }
            }
        }
        adapter.deleteListener = object : BookmarkItemAdapter.DeleteListener {
            override fun onDeleteClick(data: BookmarkItemAdapterItem) {
                viewModel.removeItem(data)
            }
        }
        adapter.addSelectionListener(object : BaseAdapter.SelectionListener<BookmarkItemAdapterItem> {
            override fun onSelectionModeChanged(enabled: Boolean) { }
            // Selecting and deselecting both recount the whole selection, so the move and delete
            // buttons always show the current size.
            override fun onItemSelected(item: BookmarkItemAdapterItem) {
                val count = adapter.selectedItems.size

                updateMoveButton(count)
                binding.deleteButton.count = count
            }
            override fun onItemDeselected(item: BookmarkItemAdapterItem) {
                val count = adapter.selectedItems.size

                updateMoveButton(count)
                binding.deleteButton.count = count
            }
        })

        // Tapping the list title opens the list picker; listSelectLauncher reloads only when a
        // different list comes back.
        binding.bookmarkListContainer.onClick {
            context?.let { context ->
                val navigator = viewModel.navigatorFactory.get(BookmarkItemListSelectNavigator::class.java) ?: return@onClick
                val intent = navigator.createIntent(context) ?: return@onClick
                listSelectLauncher.launch(intent)
            }
        }

        binding.editButton.onClick {
            setEditMode(true)
        }

        binding.sortButton.apply {
            currentOption = viewModel.sortOption
            defaultOption = viewModel.defaultSortOption
            options = viewModel.sortOptions
            // Picking a sort stores it and reloads from the first page (refreshList(true)), unlike
            // the scroll paging, which passes false.
            sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelect(sortOption: SortButton.SortOption) {
                    viewModel.setSort(sortOption.value as BookmarkItemSort)
                    viewModel.refreshList(true)
                }
            }
            notifyDataSetChanged()
        }

        binding.viewModeButton.apply {
            currentOption = viewModel.gridViewModeOption
            defaultOption = viewModel.listViewModeOption
            options = viewModel.getViewModeOptions()
            // Changing the mode stores it first, so applyViewMode sees the new value and updates
            // the adapter and span count.
            listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    viewModel.setViewMode(viewModeOption.value as ViewMode)
                    applyViewMode()
                }
            }
            notifyDataSetChanged()
        }

        binding.reloadContainer.onClick {
            viewModel.refreshList(true)
        }

        binding.moveButton.onClick {
            context?.let { context ->
                val navigator = viewModel.navigatorFactory.get(BookmarkItemListMoveNavigator::class.java) ?: return@onClick
                val param = BookmarkItemListMoveNavigatorParam(adapter.selectedItems.map { it.bookmark })
                val intent = navigator.createIntent(context, param) ?: return@onClick
                // Edit mode is on while the move button is visible, so this records the trip for
                // onResume.
                if (viewModel.reloadFlag.get()) viewModel.pendingFlag.set(true)
                moveLauncher.launch(intent)
            }
        }

        // maxCount is handed to the delete button widget as it stands; the widget's use of it is
        // not part of this class.
        binding.deleteButton.apply {
            maxCount = 20
            onClick { showDeleteDialog() }
        }
        binding.cancelButton.onClick {
            setEditMode(false)
        }

        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(recyclerView.context, viewModel.getSpanCount())
        // The header row spans the full width of the grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The header row takes every column and each other row takes one; with spanCount 3 the
            // header uses 3 and each item uses 1.
            override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == BookmarkItemAdapter.BookmarkItemAdapterItemType.HeaderItemType.value) {
                layoutManager.spanCount
            } else {
                1
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        viewModel.loadingStateData.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibleElseGone(isLoading)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BookmarkItemFragmentViewModel.ListState.Error -> showListEmptyState()
                is BookmarkItemFragmentViewModel.ListState.Maintenance -> showListContentState()
                is BookmarkItemFragmentViewModel.ListState.NoItem -> showLoadingContent()
                is BookmarkItemFragmentViewModel.ListState.Success -> showErrorContent()
            }
        }
        // A null list hides the selector; otherwise its display name comes from the
        // BookmarkListDefaults extension.
        viewModel.selectedListData.observe(viewLifecycleOwner) { selectedList ->
            if (selectedList == null) {
                hideBookmarkList()
            } else {
                showBookmarkListContainer()
                binding.titleView.text = with(BookmarkListDefaults) { selectedList.getListDisplayName(requireContext()) }
            }
        }
        // The disclaimer header appears only when the config exists and the flag is true; a null
        // config removes the header.
        viewModel.appInfoConfigData.observe(viewLifecycleOwner) { appInfoResponse ->
            adapter.appInfoConfig = appInfoResponse
            adapter.setHeaderView(
                when {
                    appInfoResponse?.isSkuShippingDisclaimerEnabled() == true -> shippingDisclaimerView
                    else -> null
                }
            )
        }
        // A null item list is shown as an empty one, and an empty list also leaves selection mode
        // so no empty selection stays open.
        viewModel.itemsData.observe(viewLifecycleOwner) { items ->
            if (items == null) adapter.setItems(arrayListOf())
            else {
                adapter.setItems(items)
                if (items.isEmpty()) adapter.setSelectionMode(false)
            }
        }
        // hasNetwork may return null, in which case nothing is observed. On reconnect, data is
        // fetched only for a logged-in user whose list is still empty; losing the network clears
        // the items.
        viewModel.hasNetwork()?.observe(viewLifecycleOwner) { isConnected ->
            lifecycleScope.launch {
                if (isConnected) {
                    if (viewModel.sessionManager.isLoggedIn() && adapter.isEmpty()) {
                        viewModel.refreshList(false)
                    }
                } else {
                    viewModel.clearItems()
                }
            }
        }
        // A null login value changes nothing; logout clears the items and login fetches only when
        // the list is empty and the fragment is resumed.
        viewModel.hasUserLogin()?.observe(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn == true) {
                if (adapter.isEmpty() && isResumed) {
                    viewModel.refreshList(false)
                }
            } else if (isLoggedIn == false) {
                viewModel.clearItems()
            }
        }
    }

    /**
     * Accepts only the bookmark-item node; navigateTo then has nothing left to do.
     */
    override fun canNavigateTo(destination: Node): Boolean = destination == Node.BookmarkItem

    override fun navigateTo(destination: Node, payload: Payload?) { }

    /**
     * Pins the toolbar in edit mode. The layoutParams are assigned back so the new flags take
     * effect, and the check skips that extra layout pass when the flags already match.
     */
    private fun resetToolbarLayout() {
        binding.toolbar.apply {
            (layoutParams as AppBarLayout.LayoutParams).apply {
                if (scrollFlags != AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL) {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    layoutParams = this
                }
            }
        }
    }

    /**
     * Makes the toolbar visible again and sets it to scroll away and reappear on any upward
     * scroll, with the same assign-back and skip-if-equal pattern.
     */
    private fun restoreToolbarScroll() {
        binding.toolbar.apply {
            setVisibilityIfNot(View.VISIBLE)
            (layoutParams as AppBarLayout.LayoutParams).apply {
                if (scrollFlags != (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)) {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    layoutParams = this
                }
            }
        }
    }

    override fun onFragmentSelected(): Boolean = false

    override fun onFragmentReselected(): Boolean = binding.recyclerView.scrollToTop()

    override fun onBackPressed(): Boolean = binding.recyclerView.scrollToTop()

    /**
     * The parent's swipe is locked and its tabs hidden so the user cannot switch tabs while
     * selecting. The counters start at zero, and selection mode turns on only when the adapter has
     * rows.
     */
    private fun enterEditMode() {
        getParent<BookmarkMainFragment>()?.lockSwipe()
        updateParentToolbar()
        hideBookmarkList()
        resetToolbarLayout()
        binding.apply {
            divider1.setVisibilityIfNot(View.GONE)
            actionMenuContainer.setVisibilityIfNot(View.GONE)
            editMenuContainer.setVisibilityIfNot(View.VISIBLE)

            (toolbar.layoutParams).apply {
                height = resources.getDimensionPixelSize(R.dimen.toolbar_height_new)
                toolbar.layoutParams = this
            }

            deleteButton.count = 0
            updateMoveButton(0)
            if (adapter.itemCount > 0) adapter.setSelectionMode(true)
        }
    }

    /**
     * The button is enabled and uses the active colour and icon only when at least one item is
     * selected.
     */
    private fun updateMoveButton(count: Int) {
        binding.moveButton.apply {
            isEnabled = count > 0
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (count > 0) R.color.color_bh_bookmark_button_active
                    else R.color.color_bh_bookmark_button_inactive,
                    null
                )
            )
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (count > 0) R.drawable.ic_move_bookmark_active
                else R.drawable.ic_move_bookmark,
                0,
                0
            )
        }
    }

    /**
     * The selection is read once when the dialog is built, and its size picks the plural title and
     * button text.
     */
    private fun showDeleteDialog() {
        context?.let { context ->
            val selectedItems = adapter.selectedItems
            AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_DeleteBookmark)
                .setTitle(resources.getQuantityString(R.plurals.delete_dialog_title, selectedItems.size))
                .setPositiveButton(resources.getQuantityString(R.plurals.delete_dialog_message, selectedItems.size, selectedItems.size)) { dialog, _ ->
                    viewModel.deleteItems(selectedItems)
                    dialog.dismiss()
                }
                .setNegativeButton(StringResources.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Public so that other code can open a bookmark's page, for example for product bookmarks. A
     * null itemUrl does nothing at all.
     */
    fun openItemPage(data: BookmarkItemAdapterItem) {
        data.bookmark.itemUrl?.let { url ->
            context?.let { context ->
                val navigator = viewModel.navigatorFactory.get(WebViewNavigator::class.java) ?: return@let
                val param = WebViewNavigatorParam(
                    url = Uri.parse(url).buildUpon().appendOrReplaceScid("wi_ich_androidapp_item_bookmark_product").build().toString()
                )

                // return@let leaves only the inner context block, so the position is tracked
                // whenever the URL exists, even if no page was opened.
                val intent = navigator.createIntent(context, param) ?: return@let
                context.startActivity(intent)
            }

            viewModel.trackItemPosition(adapter.indexOf(data))
        }
    }

    /**
     * Returns early when the adapter already uses the stored mode, so calling this on every resume
     * costs nothing. Otherwise it updates the adapter, the button and the grid's span count, then
     * tracks a page view.
     */
    private fun applyViewMode() {
        if (adapter.viewMode == viewModel.viewMode) return

        adapter.viewMode = viewModel.viewMode
        binding.viewModeButton.apply {
            currentOption = viewModel.gridViewModeOption
            notifyDataSetChanged()
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = viewModel.getSpanCount()
        viewModel.sendPageViewTracking()
    }

    private fun hideEditMenus() {
        binding.apply {
            divider1.setVisibilityIfNot(View.GONE)
            actionMenuContainer.setVisibilityIfNot(View.GONE)
            editMenuContainer.setVisibilityIfNot(View.GONE)
        }
    }

    private fun showEditMenus() {
        binding.apply {
            divider1.setVisibilityIfNot(View.VISIBLE)
            actionMenuContainer.setVisibilityIfNot(View.VISIBLE)
            editMenuContainer.setVisibilityIfNot(View.GONE)
        }
    }

    /**
     * Turning edit mode on is refused for an empty adapter. reloadFlag is set before entering or
     * leaving because showBookmarkListContainer, called from exitEditMode, checks it.
     */
    private fun setEditMode(enabled: Boolean) {
        if (enabled) {
            if (adapter.itemCount == 0) return
            viewModel.reloadFlag.set(enabled)
            enterEditMode()
        } else {
            viewModel.reloadFlag.set(enabled)
            exitEditMode()
        }
    }

    /**
     * Undoes enterEditMode: swipe is unlocked, the tabs and list selector return, the toolbar
     * scrolls again and goes back to wrap-content height, and selection ends.
     */
    private fun exitEditMode() {
        getParent<BookmarkMainFragment>()?.unlockSwipe()
        resetParentTabs()
        showBookmarkListContainer()
        restoreToolbarScroll()
        binding.apply {
            divider1.setVisibilityIfNot(View.VISIBLE)
            actionMenuContainer.setVisibilityIfNot(View.VISIBLE)
            editMenuContainer.setVisibilityIfNot(View.GONE)

            (toolbar.layoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                toolbar.layoutParams = this
            }
        }

        adapter.setSelectionMode(false)
    }

    /**
     * A successful sync shows the deletion tooltip, ends edit mode, and hides the edit menus if
     * nothing is left; both error kinds go to the shared error dialog.
     */
    private fun handleViewModelEvent(event: BookmarkItemFragmentViewModel.SyncResult?) {
        val context = context ?: return
        when (event) {
            is BookmarkItemFragmentViewModel.SyncResult.Success -> {
                ToolTip.queue(
                    ToolTip.Metadata(
                        context = context,
                        stringRes = R.string.snackbar_bookmark_delete,
                        duration = ToolTip.Duration.Long
                    )
                )
                setEditMode(false)
                if (adapter.isEmpty()) hideEditMenus()
            }
            is BookmarkItemFragmentViewModel.SyncResult.Error -> {
                ErrorDialogHelper.showError(context, event.error)
            }
            is BookmarkItemFragmentViewModel.SyncResult.BFFError -> {
                ErrorDialogHelper.showError(context, event.error)
            }
            null -> { }
        }
    }

    private fun resetParentTabs() {
        getParent<BookmarkMainFragment>()?.apply {
            showTabs()
            enableAppBarScroll()
        }
    }

    private fun hideBookmarkList() {
        binding.bookmarkListContainer.setVisibilityIfNot(View.GONE)
    }

    /**
     * While edit mode is on (reloadFlag true) the selector stays hidden, whatever the caller
     * wants.
     */
    private fun showBookmarkListContainer() {
        if (viewModel.reloadFlag.get()) return

        binding.bookmarkListContainer.setVisibilityIfNot(View.VISIBLE)
    }

    private fun updateParentToolbar() {
        getParent<BookmarkMainFragment>()?.apply {
            hideTabs()
            disableAppBarScroll()
        }
    }

    /**
     * A list id of -1 stands for no selected list, so the selector is hidden as well.
     */
    private fun showListEmptyState() {
        val listId = viewModel.selectedListData.value?.listId ?: -1
        if (listId == -1) hideBookmarkList()
        hideEditMenus()
        binding.apply {
            listContent.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            loadingView.visibility = View.GONE
        }
    }

    private fun showListContentState() {
        val listId = viewModel.selectedListData.value?.listId ?: -1
        if (listId == -1) hideBookmarkList()
        hideEditMenus()
        binding.apply {
            listContent.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            loadingView.visibility = View.GONE
        }
    }

    private fun showLoadingContent() {
        hideEditMenus()
        binding.apply {
            listContent.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        }
    }

    private fun showErrorContent() {
        // Edit menus are shown only outside edit mode, so an open edit mode keeps its own menu.
        if (!viewModel.reloadFlag.get()) {
            showEditMenus()
        }
        binding.apply {
            listContent.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }
}
