/*
 * Shows the signed-in user's browsing history as a grid that pages by scroll and supports sorting,
 * switching view mode and deleting selected items. Sort and view mode live in an activity-scoped
 * action bar view model; loading, paging, deletion and the shared refresh, loading and reload
 * flags live in an activity-scoped item view model. onViewCreated wires the adapter, buttons and
 * LiveData observers, and onResume decides between skipping, reloading or reusing the cache.
 * Deletion runs as edit, then selection, then a confirm dialog, then the item view model, and the
 * result returns through the action flow to onDeleteResult.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel
import jp.co.valvilio.ichiba.feature.browsinghistory.item.recyclerview.BrowsingHistoryAdapter
import jp.co.valvilio.ichiba.feature.browsinghistory.item.recyclerview.BrowsingHistoryItemAdapterItem
import jp.co.valvilio.ichiba.feature.browsinghistory.main.BrowsingHistoryMainFragment
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.SelectAllButton
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import kotlinx.coroutines.launch
import unnamed.FragmentBrowsingHistoryItemBinding
import unnamed.DeleteAllDialogBinding
import unnamed.DeleteDialogBinding
import unnamed.OkDialog
import unnamed.R

@AndroidEntryPoint
internal class BrowsingHistoryItemFragment : Hilt_BrowsingHistoryItemFragment(), SelectableFragment, Navigable,
    NaviDeepLinkable {

    lateinit var binding: FragmentBrowsingHistoryItemBinding

    val actionBarViewModel: BrowsingHistoryActionBarViewModel by activityViewModels()

    val itemViewModel: BrowsingHistoryItemFragmentViewModel by activityViewModels()

    val adapter = BrowsingHistoryAdapter()

    lateinit var shippingDisclaimerView: ShippingDisclaimerMessage

    /**
     * Pages only once the adapter holds at least 90 rows, and asks for more when the last visible
     * position plus two rows of spans passes the row count. With spanCount 2 and 100 rows,
     * position 96 gives 96 + 4 = 100, which does not pass, while position 97 gives 101 and loads.
     * Every scroll event past that point calls loadItems again.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val itemCount = adapter.itemCount
            if (itemCount < 90) return
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            val done = layoutManager.findLastVisibleItemPosition() + (layoutManager.spanCount * 2) > layoutManager.itemCount
            if (done) {
                itemViewModel.loadItems(false)
            }
        }
    }

    /**
     * Back is handled the same way as reselecting the tab, returning whatever the scroll-to-top
     * call reports.
     */
    override fun onBackPressed(): Boolean = onFragmentReselected()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBrowsingHistoryItemBinding.inflate(inflater, container, false)
        // The disclaimer view is built once per view and reused as the adapter header whenever the
        // app info config enables it. Its expanded or contracted state starts from the view model
        // and is written back on every toggle, so it survives a new view.
        shippingDisclaimerView = ShippingDisclaimerMessage(requireContext()).apply {
            expandedMessage = getString(R.string.shipping_disclaimer_message_expanded)
            contractedMessage = getString(R.string.shipping_disclaimer_message_contracted_browsing_history)
            disclaimerState = itemViewModel.disclaimerState
            onInfoClick = {
                AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold)
                    .setTitle(R.string.shipping_disclaimer_message_contracted_browsing_history)
                    .setMessage(R.string.shipping_disclaimer_message_expanded)
                    .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
            onToggled = { disclaimerState ->
                itemViewModel.setDisclaimerState(disclaimerState)
            }
            // These are FrameLayout params with a bottom margin, so the header keeps a gap above
            // the first history row.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_large) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The select-all widget is disposed before super, while the binding still refers to the
        // current view.
        binding.selectAllView.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // This coroutine runs in the fragment's lifecycle scope, not the view's. A signed-out user
        // returns early, so no scroll paging is attached.
        lifecycleScope.launch {
            if (!itemViewModel.sessionManager.isLoggedIn()) return@launch
            // getAndSet clears the refresh flag, so the one resume it marks skips resyncing and
            // reloading, and later resumes behave normally again.
            val isBlocked = itemViewModel.getRefreshFlag().getAndSet(false)
            if (isBlocked) {
                binding.recyclerView.addOnScrollListener(scrollListener)
                return@launch
            }

            // The loading flag is set by onPause when the activity stopped during selection mode.
            // When it is consumed here, the view mode, sort and selection state are left untouched
            // instead of being reset.
            val loading = itemViewModel.getLoadingFlag().getAndSet(false)
            if (!loading) {
                applySortOption()
                setSelectionEnabled(false)
                // A sort changed elsewhere through the shared action bar view model forces a fresh
                // load. Otherwise the view model may serve its cache.
                val isChangeSortOption = syncSortOption()
                if (isChangeSortOption) {
                    itemViewModel.loadItems(false)
                } else {
                    itemViewModel.checkCacheAndLoad()
                }
            }
            // The listener is also added on the blocked resume above, so paging by scroll starts
            // again after every resume. onPause removes it each time, which keeps it from being
            // added twice.
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onPause() {
        super.onPause()
        val parentActivity = getParentActivity<CoreActivity>()
        // The reload flag is set to the selection state by setSelectionEnabled. Leaving the
        // activity while selecting therefore marks the next resume as one that must not reset the
        // screen.
        if (parentActivity != null && !parentActivity.isResumedState() && itemViewModel.getReloadFlag().get() && itemViewModel.getReloadFlag().get()) {
            itemViewModel.getLoadingFlag().set(true)
        }
        // This pairs with the add in onResume, so the listener is attached at most once.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onFragmentReselected(): Boolean = binding.recyclerView.scrollToTop()

    override fun onFragmentSelected(): Boolean = false

    /**
     * Despite its name, this applies the view mode. The adapter mode, the button, the grid span
     * count and the view model's items change only when the adapter's mode differs from the shared
     * one, so calling it repeatedly is cheap.
     */
    private fun applySortOption() {
        if (adapter.viewMode != actionBarViewModel.viewMode) {
            adapter.viewMode = actionBarViewModel.viewMode
            binding.viewModeButton.currentOption = actionBarViewModel.getViewModeOption()
            binding.viewModeButton.notifyDataSetChanged()
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = itemViewModel.getSpanCount()
            itemViewModel.updateItems()
        }
    }

    /**
     * Returns true when the sort button lagged behind the shared sort option and had to be
     * updated. onResume then reloads instead of using the cache.
     */
    fun syncSortOption(): Boolean {
        return if (binding.sortButton.currentOption != actionBarViewModel.getSortOption()) {
            binding.sortButton.currentOption = actionBarViewModel.getSortOption()
            binding.sortButton.notifyDataSetChanged(false)
            return true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle DeleteActions ActionFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle collects delete results only while the view is resumed and cancels
            // the collection on pause, so results are handled while the list is on screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    itemViewModel.getActionFlow().collect {
                        onDeleteResult(it)
                    }
                }
            }
        }

        hideToolbar()

        adapter.popupMenu = itemViewModel.popupMenu
        adapter.viewMode = actionBarViewModel.viewMode
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<BrowsingHistoryItemAdapterItem> {
            override fun onItemClick(item: BrowsingHistoryItemAdapterItem) {
                // Only real item rows react to clicks, and the view model gets the row's adapter
                // index along with it.
                if (item is BrowsingHistoryItemAdapterItem.Item) {
                    itemViewModel.onItemClick(this@BrowsingHistoryItemFragment, item, adapter.indexOf(item))
                }
            }
        }
        // Each select or deselect refreshes the counts on the delete button and the select-all
        // widget.
        adapter.addSelectionListener(object : BaseAdapter.SelectionListener<BrowsingHistoryItemAdapterItem> {
            override fun onSelectionModeChanged(selectionEnabled: Boolean) = Unit

            override fun onItemSelected(item: BrowsingHistoryItemAdapterItem) {
                updateSelectionCount()
            }

            override fun onItemDeselected(item: BrowsingHistoryItemAdapterItem) {
                updateSelectionCount()
            }
        })

        binding.recyclerView.apply {
            val layoutManager = GridLayoutManager(context, itemViewModel.getSpanCount())
            // Header rows take the full row width and every other row takes one span. With
            // spanCount 3, the header at position 0 gets 3 and the items get 1 each. The span
            // count is read at call time, so changes from applySortOption apply here.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (this@BrowsingHistoryItemFragment.adapter.getItemViewType(position) == BrowsingHistoryAdapter.ItemViewType.HeaderType.value) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
            this.layoutManager = layoutManager
            adapter = this@BrowsingHistoryItemFragment.adapter
        }

        binding.editButton.onClick {
            setSelectionEnabled(true)
            itemViewModel.trackEdit()
        }

        binding.sortButton.apply {
            currentOption = actionBarViewModel.getSortOption()
            defaultOption = actionBarViewModel.createDefaultSortOption()
            options = actionBarViewModel.getSortOptions()
            clickListener = object : SortButton.SortClickListener {
                override fun onSortClick(): Boolean {
                    itemViewModel.trackSortOption()
                    return false
                }
            }
            // A new sort is stored in the shared view model first, so the reload that follows uses
            // it.
            sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelect(sortOption: SortButton.SortOption) {
                    actionBarViewModel.setSort(sortOption.value as BrowsingHistorySort)
                    itemViewModel.loadItems(false)
                }
            }
            notifyDataSetChanged()
        }

        binding.viewModeButton.apply {
            currentOption = actionBarViewModel.getViewModeOption()
            defaultOption = actionBarViewModel.createListViewModeOption()
            options = actionBarViewModel.getViewModeOptions()
            listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    // The mode is stored in the shared view model, and applySortOption then sees
                    // the adapter differs and relayouts.
                    actionBarViewModel.setViewMode(viewModeOption.value as ViewMode)
                    applySortOption()
                }
            }
            notifyDataSetChanged()
        }

        binding.deleteButton.onClick {
            // When every row is selected, the delete-all dialog is used instead of the counted
            // one.
            showDeleteDialog(adapter.isAllSelected)
        }

        binding.selectAllView.addOnStateChangeListener(object : SelectAllButton.OnStateChangeListener {
            override fun onStateChange(isSelectAll: Boolean) = onSelectAllChanged(isSelectAll)
        })

        binding.cancelButton.onClick {
            setSelectionEnabled(false)
        }

        binding.reloadContainer.onClick {
            itemViewModel.loadItems(false)
        }

        itemViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            // Null lists are ignored. The select-all widget is given the total so it can track
            // against the selected count.
            if (it != null) {
                adapter.setItems(it)
                binding.selectAllView.setTotalCount(it.size)
            }
        }

        itemViewModel.pageStateLiveData.observe(viewLifecycleOwner) {
            // Maintenance shows the same reload layout as Error but without the error dialog. Any
            // other state leaves the layouts as they are.
            when (it) {
                is BrowsingHistoryItemFragmentViewModel.ListState.Success -> showItemsLayout()
                is BrowsingHistoryItemFragmentViewModel.ListState.NoItem -> showEmptyLayout()
                is BrowsingHistoryItemFragmentViewModel.ListState.Error -> showReloadError()
                is BrowsingHistoryItemFragmentViewModel.ListState.Disabled -> showNoLoginLayout()
                is BrowsingHistoryItemFragmentViewModel.ListState.Maintenance -> showReloadLayout()
                else -> Unit
            }
        }

        itemViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // The progress layout is only shown or hidden here, and whichever content layout
                // is current stays as it is underneath.
                showProgressLayout()
            } else {
                hideProgress()
            }
        }

        itemViewModel.getConnectivityLiveData()?.observe(viewLifecycleOwner) {
            // A reconnect reloads only an empty list on a resumed screen for a signed-in user. A
            // disconnect swaps in the reload layout only when nothing is shown, so loaded history
            // stays visible offline.
            lifecycleScope.launch {
                if (it == true && adapter.isEmpty() && isResumed) {
                    if (itemViewModel.sessionManager.isLoggedIn()) {
                        itemViewModel.loadItems(false)
                    }
                } else if (it == false && (adapter.isEmpty())) {
                    showReloadLayout()
                }
            }
        }
        itemViewModel.getLoginStateLiveData()?.observe(viewLifecycleOwner) {
            // Signing in fills an empty list while resumed. Signing out resets paging, and a null
            // state does nothing.
            when (it) {
                true -> {
                    if (adapter.isEmpty() && isResumed) {
                        itemViewModel.loadItems(false)
                    }
                }

                false -> {
                    itemViewModel.resetPaging()
                }

                else -> {
                }
            }
        }

        // A null response or a disabled flag removes the disclaimer header.
        itemViewModel.appInfoConfigLiveData.observe(viewLifecycleOwner) { response ->
            adapter.setHeaderView(
                if (response?.isSkuShippingDisclaimerEnabled() == true) shippingDisclaimerView else null
            )
        }
        // The fetch is requested after the observer is registered, so its response updates the
        // header.
        itemViewModel.fetchAppInfoConfig()
    }

    fun onDeleteResult(result: BrowsingHistoryItemFragmentViewModel.DeleteResult) {
        when (result) {
            is BrowsingHistoryItemFragmentViewModel.DeleteResult.Success -> {
                (parentFragment as BrowsingHistoryMainFragment?)?.showTabs()
                setSelectionEnabled(false)
                // Context may be gone if the fragment detached before the result arrived, and then
                // no tooltip is queued.
                context?.let {
                    ToolTip.queue(
                        ToolTip.Metadata(
                            context = it,
                            stringRes = R.string.browsing_history_deleted,
                            duration = ToolTip.Duration.Long
                        )
                    )
                }
            }
            is BrowsingHistoryItemFragmentViewModel.DeleteResult.Error -> {
                context?.let {
                    ErrorDialogHelper.showError(it, result.error)
                }
            }
        }
    }

    private fun hideProgress() {
        binding.progressLayout.isVisible = false
    }

    /**
     * The flag marked here is what the next onResume consumes to skip its reset. The argument is
     * not used.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) = itemViewModel.markRefresh()

    /**
     * Only the browsing history item node is accepted as a destination.
     */
    override fun canNavigateTo(destination: Node): Boolean =
        destination == Node.BrowsingHistoryItem

    override fun navigateTo(destination: Node, payload: Payload?) {
    }

    private fun hideToolbar() {
        // Collapses the app bar without animation before hiding the toolbar, so no collapse
        // animation plays.
        binding.appBarLayout.setExpanded(false, false)
        binding.toolbar.gone()
    }

    fun showDeleteDialog(deleteAll: Boolean) {
        // The selection is captured when the dialog is built, and the positive button deletes
        // exactly these items even if the selection changes meanwhile.
        val items = adapter.selectedItems
        val context = context ?: return
        val dialog = AlertDialog.Builder(
            context,
            R.style.Theme_Ichiba_AlertDialog_Delete
        ).setView(
            if (deleteAll) {
                DeleteAllDialogBinding.inflate(layoutInflater).root
            } else {
                DeleteDialogBinding.inflate(layoutInflater).apply {
                    // The title and the button label are pluralised by the number of selected
                    // items, and the button label also shows that number.
                    message.text = context.resources.getQuantityString(
                        R.plurals.delete_dialog_title,
                        items.size
                    )
                }.root
            }
        ).setNegativeButton(R.string.cancel) { _, _ -> }
            .setPositiveButton(
                if (deleteAll) {
                    context.getString(R.string.delete_dialog_action)
                } else {
                    context.resources.getQuantityString(R.plurals.delete_dialog_message, items.size, items.size)
                }
            ) { _, _ ->
                itemViewModel.deleteItems(items, deleteAll)
            }
        dialog.showCatching()
    }

    private fun setSelectionEnabled(enabled: Boolean) {
        // An empty list never enters or leaves selection mode, and the reload flag keeps its value
        // in that case.
        if (adapter.itemCount == 0) {
            return
        }
        itemViewModel.getReloadFlag().set(enabled)
        if (enabled) {
            binding.normalControls.isVisible = false
            // Edit controls become invisible rather than gone, so they keep their space while the
            // selection controls are shown.
            binding.editControls.isInvisible = true
            binding.selectionControls.isVisible = true
            if (adapter.itemCount > 0) {
                adapter.setSelectionMode(true)
                // The delete count starts from whatever selection the adapter already holds when
                // the mode opens.
                binding.deleteButton.count = adapter.selectedItems.size
                (parentFragment as BrowsingHistoryMainFragment?)?.hideTabs()
            }
        } else {
            binding.normalControls.isVisible = true
            binding.editControls.isVisible = true
            binding.selectionControls.isInvisible = true
            (parentFragment as BrowsingHistoryMainFragment?)?.showTabs()
            // Turning selection mode off also brings the parent's tabs back.
            adapter.setSelectionMode(false)
        }
    }

    private fun onSelectAllChanged(selectAll: Boolean) {
        if (selectAll) {
            adapter.selectAll()
            // Only select-all is tracked. Clearing the selection is not.
            itemViewModel.trackSelectAll()
        } else {
            adapter.unselectAll()
        }
    }

    fun updateSelectionCount() {
        val count = adapter.selectedItems.size
        binding.deleteButton.count = count
        binding.selectAllView.count = count
    }

    /**
     * Each content state shows exactly one of the items, empty, no-login and reload layouts, and
     * also hides the progress overlay.
     */
    private fun showItemsLayout() {
        hideToolbar()
        binding.progressLayout.isVisible = false
        binding.itemsLayout.isVisible = true
        binding.noLoginLayout.isVisible = false
        binding.reloadLayout.isVisible = false
        binding.emptyLayout.isVisible = false
    }

    private fun showProgressLayout() {
        binding.progressLayout.isVisible = true
    }

    private fun showEmptyLayout() {
        hideToolbar()
        binding.progressLayout.isVisible = false
        binding.itemsLayout.isVisible = false
        binding.noLoginLayout.isVisible = false
        binding.reloadLayout.isVisible = false
        binding.emptyLayout.isVisible = true
    }

    fun showReloadError() {
        hideToolbar()
        binding.progressLayout.isVisible = false
        binding.itemsLayout.isVisible = false
        binding.emptyLayout.isVisible = false
        binding.noLoginLayout.isVisible =false
        binding.reloadLayout.isVisible = true
        context?.let {
            // The dialog is shown on top of the reload layout, so the user still has the reload
            // action after dismissing it.
            OkDialog(it).onOkClick { it?.dismiss() }.show()
        }
    }

    private fun showReloadLayout() {
        hideToolbar()
        binding.progressLayout.isVisible = false
        binding.itemsLayout.isVisible = false
        binding.emptyLayout.isVisible = false
        binding.noLoginLayout.isVisible = false
        binding.reloadLayout.isVisible = true
    }

    private fun showNoLoginLayout() {
        // The toolbar is restored only when selection mode is off, as the reload flag reports it.
        if (!itemViewModel.getReloadFlag().get()) {
            showToolbar()
        }
        binding.progressLayout.isVisible = false
        binding.itemsLayout.isVisible = false
        binding.emptyLayout.isVisible = false
        binding.noLoginLayout.isVisible = true
        binding.reloadLayout.isVisible = false
    }

    private fun showToolbar() {
        // Showing the toolbar also resets the controls to their normal, non-selecting arrangement.
        binding.toolbar.visible()
        binding.normalControls.isVisible = true
        binding.editControls.isVisible = true
        binding.selectionControls.isInvisible = true
    }
}
