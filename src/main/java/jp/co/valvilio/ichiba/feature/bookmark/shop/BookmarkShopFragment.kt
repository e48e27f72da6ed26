/*
 * Shows the user's bookmarked shops in a grid or list inside a parent bookmark screen. Users can
 * sort, switch view mode, load more on scroll, open a shop, its coupons or a web page, and delete
 * selected shops in an edit mode. The activity-scoped view model holds the data, the sort and
 * view-mode choices, and three atomic flags: refreshingFlag marks edit mode, pendingFlag skips one
 * resume after a deep link, and loadingFlag marks a return from background while editing. LiveData
 * and an event flow push state, items, progress and delete results back into the views. Entering
 * and leaving edit mode also toggle the parent's tabs, swipe and app bar scrolling, so the two
 * must stay paired.
 */
package jp.co.valvilio.ichiba.feature.bookmark.shop

import jp.co.valvilio.android.R
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkMainFragment
import jp.co.valvilio.ichiba.feature.bookmark.shop.recyclerview.BookmarkShopAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.setVisibilityIfNot
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.BookmarkShopAdapter
import unnamed.FragmentBookmarkShopBinding
import unnamed.StringResources

@AndroidEntryPoint
class BookmarkShopFragment :
    Hilt_BookmarkShopFragment(),
    SelectableFragment,
    Navigable,
    NaviDeepLinkable {

    /**
     * Set in onCreateView. Any use before that, such as from a listener or observer, throws
     * because the property is lateinit.
     */
    private lateinit var binding: FragmentBookmarkShopBinding

    /**
     * Scoped to the host activity, so the flags and loaded items outlive this fragment's view. Any
     * fragment in the same activity that asks for this type gets the same instance.
     */
    private val viewModel: BookmarkShopFragmentViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so it survives view recreation and is attached to the
     * new RecyclerView in onViewCreated.
     */
    private val adapter = BookmarkShopAdapter()

    /**
     * Registered while the fragment is being constructed, as AndroidX requires before the fragment
     * is created. Only the coupon screen is launched through it, so every result lands in
     * handleActivityResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookmarkShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * shouldProcessOnResume is ignored. The pending flag always makes the next onResume stop after
     * adding the scroll listener, with no reload.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        viewModel.markPending()
    }

    override fun onPause() {
        super.onPause()
        // Null parent activity yields null, not false, so that case counts as still in the
        // foreground.
        val isApplicationInBackground = getParentActivity<CoreActivity>()?.isResumedState() == false
        // Only when editing: the flag lets the next onResume keep edit mode and only track a page
        // view instead of refreshing.
        if (isApplicationInBackground && viewModel.refreshingFlag.get() == true) {
            viewModel.loadingFlag.set(true)
        }
        // Pagination stops while paused. onResume adds the listener back, but only for a logged-in
        // session.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()

        // The checks run in a fixed order, and each one that matches ends the pass. That order is
        // logged out, then the one skip after a deep link, then returning from background in edit
        // mode, then the normal refresh. Every pass past the login check first adds the scroll
        // listener back.
        lifecycleScope.launch {
            // Skip loading shops if not logged in
            if (!viewModel.sessionManager.isLoggedIn()) {
                return@launch
            }

            // Enable pagination while resumed
            binding.recyclerView.addOnScrollListener(scrollListener)

            // Skip once after a handled deep link
            if (viewModel.pendingFlag.getAndSet(false)) {
                // getAndSet clears the flag, so exactly one resume is skipped per handled deep
                // link.
                return@launch
            }

            // Resumed after leaving the app while in edit mode
            if (viewModel.loadingFlag.getAndSet(false)) {
                // Nothing is refreshed and edit mode is not left, so the list and current
                // selection stay as they were.
                viewModel.trackPageView()
                return@launch
            }

            // Leave edit mode if it was active, otherwise restore the parent menus
            val undoEditMode = viewModel.refreshingFlag.getAndSet(false) == true
            if (undoEditMode) {
                setEditModeEnabled(false)
            } else {
                // Restores tabs and parent app bar scrolling, as exitEditMode also does on the
                // other branch.
                resetParentMenus()
            }

            // Apply view mode settings
            updateListLayout()

            viewModel.refreshShops()
        }
    }

    override fun canNavigateTo(destination: Node): Boolean {
        // Only the shop bookmark node is accepted, and navigateTo does nothing because this
        // fragment is already that destination.
        return destination == Node.BookmarkShop
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
        // no-op
    }

    override fun onFragmentReselected(): Boolean {
        // Returns whatever the scrollToTop extension reports.
        return binding.recyclerView.scrollToTop()
    }

    override fun onBackPressed(): Boolean {
        // In edit mode, back only leaves edit mode and consumes the event. Otherwise it behaves
        // like reselecting the tab.
        return if (viewModel.refreshingFlag.get()) {
            setEditModeEnabled(false)
            true
        } else {
            onFragmentReselected()
        }
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Menus stay hidden until a LoadedState calls showListState, which shows the action menu.
        hideMenuContainers()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view pauses and restarts on resume, so events are handled
            // only while the screen is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.eventFlow.collect(::onDeleteBookmarkEvent)
                }
            }
        }

        // Adapter
        adapter.apply {
            popupMenu = viewModel.popupMenu
            // The adapter starts with the view model's mode, so updateListLayout returns early
            // until the saved mode changes.
            viewMode = viewModel.viewMode

            itemClickListener = object : BaseAdapter.ItemClickListener<BookmarkShopAdapterItem> {
                override fun onItemClick(item: BookmarkShopAdapterItem) {
                    // A detached fragment has no context, so the click is dropped.
                    val context = this@BookmarkShopFragment.context ?: return

                    val scid = "wi_ich_androidapp_shopbookmark_shoptop"

                    // A null shopUrl gives a null url. Otherwise the scid query value is added or
                    // replaced before the URL is rebuilt.
                    val updatedUrl = item.data.shopUrl?.let { Uri.parse(it) }
                        ?.buildUpon()
                        ?.appendOrReplaceScid(scid)
                        ?.build()
                        ?.toString()

                    viewModel.run {
                        val navigator =
                            navigatorFactory.get(ShopNavigator::class.java) ?: return@onItemClick
                        val intent = navigator.createIntent(
                            context,
                            ShopNavigatorParam(
                                Node.ShopTop,
                                shopId = item.data.shopId?.toLong(),
                                url = updatedUrl,
                                shopName = item.data.shopName,
                            )
                        )

                        // createIntent may return null, in which case no screen opens.
                        if (intent != null) {
                            this@BookmarkShopFragment.startActivity(intent)
                        }
                    }
                }
            }

            couponListener = object : BookmarkShopAdapter.OnCouponListener {
                override fun onCouponClicked(item: BookmarkShopAdapterItem) {
                    val context = this@BookmarkShopFragment.context ?: return

                    // Guard conditions
                    val shopId = item.data.id ?: return
                    // A null coupon list aborts the click, and filterNotNull below drops null
                    // entries.
                    val shopList = item.data.coupons ?: return

                    viewModel.run {
                        val navigator = navigatorFactory.get(BookmarkCouponNavigator::class.java)
                            ?: return@onCouponClicked
                        val intent = navigator.createIntent(
                            context,
                            BookmarkCouponNavigatorParam(
                                shopId = shopId,
                                coupons = shopList.filterNotNull(),
                                pvTrackingParam = buildCouponViewParam(shopId, item.data.shopId),
                                acquireTrackingParam = buildCouponClickParam(shopId, item.data.shopId),
                            )
                        )
                        if (intent != null) {
                            // Started through resultLauncher so an OK result can update the item
                            // via applyCouponResult.
                            resultLauncher.launch(intent)
                        }
                    }
                }
            }

            soyListener = object : BookmarkShopAdapter.OnSoyListener {
                override fun onSoyClicked(navigatorParams: WebViewNavigatorParam) {
                    val context = this@BookmarkShopFragment.context ?: return

                    val url = navigatorParams.url

                    // A null or blank url stops here, before any navigator lookup.
                    if (url.isNullOrBlank()) {
                        return
                    }

                    viewModel.run {
                        val webViewNavigator =
                            navigatorFactory.get(WebViewNavigator::class.java)
                                ?: return@onSoyClicked

                        val intent = webViewNavigator.createWebViewIntent(
                            context,
                            navigatorParams
                        )

                        if (intent != null) {
                            this@BookmarkShopFragment.startActivity(intent)
                        }
                    }
                }
            }

            deleteListener = object : BookmarkShopAdapter.OnDeleteListener {
                override fun onDeleteClicked(item: BookmarkShopAdapterItem) {
                    // Removes this single item straight away, without the confirmation dialog used
                    // for selected items.
                    viewModel.removeItem(item)
                }
            }

            addSelectionListener(object :
                BaseAdapter.SelectionListener<BookmarkShopAdapterItem> {
                override fun onItemSelected(item: BookmarkShopAdapterItem) {
                    // The count is read from the adapter after the change, so it is the total
                    // selected rather than a delta.
                    binding.deleteButton.count = adapter.selectedItems.size
                }

                override fun onItemDeselected(item: BookmarkShopAdapterItem) {
                    binding.deleteButton.count = adapter.selectedItems.size
                }

                override fun onSelectionModeChanged(isSelectionMode: Boolean) {
                    /* no-op */
                }
            })
        }

        // Widgets
        binding.editButton.onClick {
            setEditModeEnabled(true)
        }

        binding.sortButton.apply {
            // Selecting an option saves it and then reloads from the first page.
            currentOption = viewModel.savedSortOption
            defaultOption = viewModel.defaultSortOption
            options = viewModel.sortOptions
            sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelect(sortOption: SortButton.SortOption) {
                    // The option's value must be a BookmarkShopSort, as the cast throws otherwise.
                    viewModel.saveSortOption(sortOption.value as BookmarkShopSort)
                    viewModel.loadShops(resetResults = true)
                }
            }

            // Called after every field is assigned, so the widget sees the whole configuration at
            // once.
            notifyDataSetChanged()
        }

        binding.viewModeButton.apply {
            currentOption = viewModel.viewModeOption
            defaultOption = viewModel.listViewModeOption
            options = viewModel.viewModeOptions
            listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    // The value must be a ViewMode. updateListLayout then applies the new span
                    // count and tracking.
                    viewModel.saveViewMode(viewModeOption.value as ViewMode)
                    updateListLayout()
                }
            }

            notifyDataSetChanged()
        }

        binding.reloadContainer.onClick {
            // The reload tap always starts again from the first page.
            viewModel.loadShops(resetResults = true)
        }

        binding.deleteButton.apply {
            maxCount = 20
            onClick {
                showDeleteConfirmDialog()
            }
        }

        binding.cancelButton.onClick {
            setEditModeEnabled(false)
        }

        // RecyclerView
        binding.recyclerView.apply {
            // The initial span count comes from the view model, and updateListLayout changes it
            // later when the view mode changes.
            layoutManager = GridLayoutManager(
                binding.recyclerView.context,
                viewModel.spanCount
            )
            adapter = this@BookmarkShopFragment.adapter
        }

        // LiveData observers
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    // Each handled state shows exactly one of the four containers. Any other value
                    // leaves the screen as it is.
                    BookmarkShopFragmentViewModel.State.ErrorState -> showErrorState()
                    BookmarkShopFragmentViewModel.State.MaintenanceState -> showMaintenanceState()
                    BookmarkShopFragmentViewModel.State.NoItemState -> showEmptyState()
                    BookmarkShopFragmentViewModel.State.LoadedState -> showListState()
                    else -> Unit
                }
            }
        )

        viewModel.progressVisible.observe(
            viewLifecycleOwner,
            Observer {
                binding.progressBar.visibleElseGone(it)
            }
        )

        viewModel.shops.observe(
            viewLifecycleOwner,
            Observer { items ->
                if (items == null) {
                    // Null leaves the current items in place.
                    return@Observer
                }
                adapter.setItems(items)
                // Selection mode is switched off for an empty list, whether or not edit mode flags
                // are set.
                if (items.isEmpty()) {
                    // Always set to non-selection mode when list is empty
                    adapter.setSelectionMode(false)
                }
            }
        )

        // If the view model exposes no connectivity LiveData, no reconnect handling exists.
        viewModel.connectivityLiveData?.observe(
            viewLifecycleOwner,
            Observer { state ->
                lifecycleScope.launch {
                    // Reconnecting reloads only when the list is empty, the fragment is resumed
                    // and the session is logged in. Losing connection shows the error only for an
                    // empty list. A null state, or any non-empty list, changes nothing.
                    when {
                        // re-connected
                        state == true && adapter.isEmpty() && isResumed -> {
                            if (viewModel.sessionManager.isLoggedIn()) {
                                viewModel.loadShops(resetResults = false)
                            }
                        }
                        // disconnected
                        state == false && adapter.isEmpty() -> {
                            showErrorState()
                        }
                    }
                }
            }
        )

        // If this LiveData is null, no observer is registered.
        viewModel.loginLiveData?.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A login triggers a load only if nothing is shown yet and the fragment is
                // resumed. A logout clears the list, and null is ignored.
                true ->
                    if (adapter.isEmpty() && isResumed) {
                        viewModel.loadShops(resetResults = false)
                    }
                false ->
                    viewModel.resetList()
                else -> Unit
            }
        }
    }

    private fun setEditModeEnabled(editMode: Boolean) {
        // Enabling with zero items returns early, so neither the flag nor the UI changes.
        if (editMode) {
            if (adapter.itemCount == 0) {
                return
            }

            viewModel.refreshingFlag.set(true)
            enterEditMode()
        } else {
            // Disabling always runs exitEditMode, even when edit mode was not active.
            viewModel.refreshingFlag.set(false)
            exitEditMode()
        }
    }

    private fun updateListLayout() {
        // Example: if both are already the same mode, nothing changes and no page view is tracked.
        if (adapter.viewMode == viewModel.viewMode) {
            return
        }

        adapter.viewMode = viewModel.viewMode
        binding.viewModeButton.apply {
            currentOption = viewModel.viewModeOption
            notifyDataSetChanged()
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = viewModel.spanCount
        // A page view is tracked only when the mode actually changed.
        viewModel.trackPageView()
    }

    private fun showDeleteConfirmDialog() {
        val context = context ?: return
        // The selection is captured when the dialog opens, and the positive button deletes that
        // captured list.
        val selectedItems = adapter.selectedItems
        // Both texts pick their plural form by count. Example: with 3 selected, the button text
        // gets 3 as both the quantity and the format argument.
        AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_DeleteBookmark)
            .setTitle(
                resources.getQuantityString(
                    R.plurals.delete_dialog_title,
                    selectedItems.size
                )
            )
            .setPositiveButton(
                resources.getQuantityString(
                    R.plurals.delete_dialog_message,
                    selectedItems.size,
                    selectedItems.size
                )
            ) { dialog, _ ->
                viewModel.deleteShops(selectedItems)
                dialog.dismiss()
            }
            .setNegativeButton(StringResources.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun enterEditMode() {
        // Swipe is locked first so the user cannot leave the tab while selecting.
        getParent<BookmarkMainFragment>()?.lockSwipe()

        resetParentSelectionUi()
        hideToolbar()
        disableToolbarScrolling()

        binding.editMenuContainer.setVisibilityIfNot(View.VISIBLE)
        // A fresh selection starts, so the count is reset to zero.
        binding.deleteButton.count = 0

        if (adapter.itemCount > 0) {
            adapter.setSelectionMode(true)
        }
    }

    private fun exitEditMode() {
        // Reverses each step of enterEditMode.
        getParent<BookmarkMainFragment>()?.unlockSwipe()

        resetParentMenus()
        showToolbar()
        enableToolbarScrolling()
        binding.editMenuContainer.setVisibilityIfNot(View.GONE)

        // Switching selection mode off clears the visible selection state in the adapter.
        adapter.setSelectionMode(false)
    }

    private fun showErrorState() {
        hideMenuContainers()
        binding.maintenanceContainer.setVisibilityIfNot(View.GONE)
        binding.errorContainer.setVisibilityIfNot(View.VISIBLE)
        binding.listContainer.setVisibilityIfNot(View.GONE)
        binding.noItemContainer.setVisibilityIfNot(View.GONE)
    }

    private fun showMaintenanceState() {
        hideMenuContainers()
        binding.maintenanceContainer.setVisibilityIfNot(View.VISIBLE)
        binding.errorContainer.setVisibilityIfNot(View.GONE)
        binding.listContainer.setVisibilityIfNot(View.GONE)
        binding.noItemContainer.setVisibilityIfNot(View.GONE)
    }

    private fun showEmptyState() {
        hideMenuContainers()
        binding.maintenanceContainer.setVisibilityIfNot(View.GONE)
        binding.errorContainer.setVisibilityIfNot(View.GONE)
        binding.listContainer.setVisibilityIfNot(View.GONE)
        binding.noItemContainer.setVisibilityIfNot(View.VISIBLE)
    }

    private fun showListState() {
        // While editing, the action menu is not shown, so the edit menu stays in control.
        if (!viewModel.refreshingFlag.get()) {
            showActionMenu()
        }

        binding.maintenanceContainer.setVisibilityIfNot(View.GONE)
        binding.errorContainer.setVisibilityIfNot(View.GONE)
        binding.listContainer.setVisibilityIfNot(View.VISIBLE)
        binding.noItemContainer.setVisibilityIfNot(View.GONE)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Lists with fewer than 20 items never page.
            if (adapter.itemCount < 20) {
                return
            }

            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager

            // Load the next page when within two rows of the end
            val threshold = layoutManager.spanCount * 2
            // If no item is visible this is -1, which cannot pass the check because itemCount is
            // at least 20 here.
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            if (lastVisibleItem + threshold > layoutManager.itemCount) {
                // Called on every scroll event inside the threshold, not once per page.
                viewModel.loadShops(resetResults = false)
            }
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Cancelled or failed results are ignored. OK results pass their possibly null data on.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        viewModel.applyCouponResult(result.data)
    }

    private fun enableToolbarScrolling() {
        val appBarLayout = binding.toolbar
        // Makes the toolbar visible before restoring scroll and enter-always.
        appBarLayout.setVisibilityIfNot(View.VISIBLE)
        val layoutParams = appBarLayout.layoutParams as AppBarLayout.LayoutParams
        // layoutParams is only reassigned when the flags differ, because assigning it requests a
        // new layout.
        if (layoutParams.scrollFlags != AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        ) {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            appBarLayout.layoutParams = layoutParams
        }
    }

    private fun disableToolbarScrolling() {
        val appBarLayout = binding.toolbar
        val layoutParams = appBarLayout.layoutParams as AppBarLayout.LayoutParams
        // The flags are only written back when they are not already set to no-scroll.
        if (layoutParams.scrollFlags != AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL) {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            appBarLayout.layoutParams = layoutParams
        }
    }

    private fun showActionMenu() {
        binding.actionMenuContainer.setVisibilityIfNot(View.VISIBLE)
        binding.editMenuContainer.setVisibilityIfNot(View.GONE)
    }

    private fun hideMenuContainers() {
        binding.actionMenuContainer.setVisibilityIfNot(View.GONE)
        binding.editMenuContainer.setVisibilityIfNot(View.GONE)
    }

    fun hideToolbar() {
        binding.toolbar.setVisibilityIfNot(View.GONE)
    }

    fun showToolbar() {
        binding.toolbar.setVisibilityIfNot(View.VISIBLE)
    }

    private fun resetParentSelectionUi() {
        // Does nothing when getParent returns null. resetParentMenus undoes both calls.
        getParent<BookmarkMainFragment>()?.run {
            hideTabs()
            disableAppBarScroll()
        }
    }

    private fun resetParentMenus() {
        getParent<BookmarkMainFragment>()?.run {
            showTabs()
            enableAppBarScroll()
        }
    }

    /**
     * Both error events show an error dialog. Success queues a tooltip, leaves edit mode and hides
     * the menus if the list is now empty. Any other event is ignored, as is any event while
     * detached.
     */
    fun onDeleteBookmarkEvent(event: BookmarkShopFragmentViewModel.Event) {
        val context = context ?: return
        when {
            event is BookmarkShopFragmentViewModel.Event.BFFError ->
                ErrorDialogHelper.showError(context, event.error)
            event is BookmarkShopFragmentViewModel.Event.ApiErrorEvent ->
                ErrorDialogHelper.showError(context, event.error)
            event is BookmarkShopFragmentViewModel.Event.SuccessResult -> {
                ToolTip.queue(
                    ToolTip.Metadata(
                        context = context,
                        stringRes = R.string.snackbar_bookmark_delete,
                        duration = ToolTip.Duration.Long
                    )
                )
                // Runs whatever the current mode, so a single delete also restores the parent tabs
                // and the toolbar.
                setEditModeEnabled(false)
                if (adapter.isEmpty()) {
                    hideMenuContainers()
                }
            }
        }
    }
}
