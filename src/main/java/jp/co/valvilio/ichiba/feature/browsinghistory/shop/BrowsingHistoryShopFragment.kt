package jp.co.valvilio.ichiba.feature.browsinghistory.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import jp.co.valvilio.ichiba.feature.browsinghistory.main.BrowsingHistoryMainFragment
import jp.co.valvilio.ichiba.feature.browsinghistory.shop.recyclerview.BrowsingHistoryShopAdapter
import jp.co.valvilio.ichiba.feature.browsinghistory.shop.recyclerview.BrowsingHistoryShopAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.SelectAllButton
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import kotlinx.coroutines.launch
import unnamed.BrowsingHistoryShopBinding
import unnamed.DeleteAllDialogBinding
import unnamed.DeleteDialogBinding
import unnamed.R

/**
 * The shop tab of the browsing history: the shops the member viewed, with the same sort, view
 * mode and edit (select and delete) controls as the item tab.
 */
@AndroidEntryPoint
internal class BrowsingHistoryShopFragment : Hilt_BrowsingHistoryShopFragment(), SelectableFragment, Navigable,
    NaviDeepLinkable {

    lateinit var binding: BrowsingHistoryShopBinding

    /**
     * Both view models are activity-scoped, so sort, view mode and flags are shared with the item
     * tab and outlive this fragment's view.
     */
    val actionBarViewModel: BrowsingHistoryActionBarViewModel by activityViewModels()

    val shopViewModel: BrowsingHistoryShopFragmentViewModel by activityViewModels()

    val adapter = BrowsingHistoryShopAdapter()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            // The next page is asked for once the last visible position plus two rows of spans
            // passes the item count, and only once per load.
            val done = layoutManager.findLastVisibleItemPosition() + (layoutManager.spanCount * 2) > layoutManager.itemCount
            if (done && !shopViewModel.pagingFlag.getAndSet(true)) {
                shopViewModel.loadItems(false)
            }
        }
    }

    override fun onBackPressed(): Boolean = onFragmentReselected()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BrowsingHistoryShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.selectAllButton.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            if (!shopViewModel.sessionManager.isLoggedIn()) return@launch
            // A requested refresh blocks exactly one resume.
            if (shopViewModel.refreshRequested.getAndSet(false)) {
                binding.recyclerView.addOnScrollListener(scrollListener)
                return@launch
            }

            if (!shopViewModel.loadingFlag.getAndSet(false)) {
                applyViewMode()
                setSelectionEnabled(false)
                if (syncSortOption()) {
                    shopViewModel.loadItems(true)
                } else {
                    shopViewModel.checkCacheAndLoad()
                }
            }
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onFragmentReselected(): Boolean = binding.recyclerView.scrollToTop()

    override fun onFragmentSelected(): Boolean = false

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) = shopViewModel.requestRefresh()

    override fun canNavigateTo(destination: Node): Boolean =
        destination == Node.BrowsingHistoryShop

    override fun navigateTo(destination: Node, payload: Payload?) {
    }

    /**
     * Runs only when the adapter's view mode differs from the action bar's.
     */
    private fun applyViewMode() {
        if (adapter.viewMode != actionBarViewModel.viewMode) {
            adapter.viewMode = actionBarViewModel.viewMode
            binding.viewModeButton.currentOption = actionBarViewModel.getViewModeOption()
            binding.viewModeButton.notifyDataSetChanged()
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = shopViewModel.columnCount
        }
    }

    /**
     * True when the action bar's sort differs from the button's, which needs a fresh load.
     */
    private fun syncSortOption(): Boolean {
        return if (binding.sortButton.currentOption != actionBarViewModel.getSortOption()) {
            binding.sortButton.currentOption = actionBarViewModel.getSortOption()
            binding.sortButton.notifyDataSetChanged(false)
            true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    shopViewModel.eventFlow.collect { onDeleteResult(it) }
                }
            }
        }

        adapter.popupMenu = shopViewModel.popupMenu
        adapter.viewMode = actionBarViewModel.viewMode
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<BrowsingHistoryShopAdapterItem> {
            override fun onItemClick(item: BrowsingHistoryShopAdapterItem) {
                if (item is BrowsingHistoryShopAdapterItem.Shop) {
                    shopViewModel.onShopClick(this@BrowsingHistoryShopFragment, item, adapter.indexOf(item))
                }
            }
        }
        adapter.addSelectionListener(object : BaseAdapter.SelectionListener<BrowsingHistoryShopAdapterItem> {
            override fun onSelectionModeChanged(selectionEnabled: Boolean) = Unit

            override fun onItemSelected(item: BrowsingHistoryShopAdapterItem) {
                updateSelectionCount()
            }

            override fun onItemDeselected(item: BrowsingHistoryShopAdapterItem) {
                updateSelectionCount()
            }
        })

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, shopViewModel.columnCount)
            adapter = this@BrowsingHistoryShopFragment.adapter
        }

        binding.editButton.onClick {
            setSelectionEnabled(true)
            shopViewModel.sendEditTracking()
        }

        binding.sortButton.apply {
            currentOption = actionBarViewModel.getSortOption()
            defaultOption = actionBarViewModel.createDefaultSortOption()
            options = actionBarViewModel.getSortOptions()
            clickListener = object : SortButton.SortClickListener {
                override fun onSortClick(): Boolean {
                    shopViewModel.sendSortTracking()
                    return false
                }
            }
            sortSelectListener = object : SortButton.SortSelectListener {
                override fun onSortSelect(sortOption: SortButton.SortOption) {
                    actionBarViewModel.setSort(sortOption.value as BrowsingHistorySort)
                    shopViewModel.resetPaging()
                    shopViewModel.loadItems(true)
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
                    actionBarViewModel.setViewMode(viewModeOption.value as ViewMode)
                    applyViewMode()
                }
            }
            notifyDataSetChanged()
        }

        binding.deleteButton.onClick {
            showDeleteDialog(adapter.isAllSelected)
        }

        binding.selectAllButton.addOnStateChangeListener(object : SelectAllButton.OnStateChangeListener {
            override fun onStateChange(isSelectAll: Boolean) {
                if (isSelectAll) {
                    adapter.selectAll()
                    shopViewModel.sendSelectAllTracking()
                } else {
                    adapter.unselectAll()
                }
            }
        })

        binding.cancelButton.onClick {
            setSelectionEnabled(false)
        }

        binding.reloadContainer.onClick {
            shopViewModel.loadItems(true)
        }

        shopViewModel.items.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.setItems(it)
                binding.selectAllButton.setTotalCount(it.size)
            }
            shopViewModel.pagingFlag.set(false)
        }

        shopViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                BrowsingHistoryShopFragmentViewModel.State.Success -> showList()
                BrowsingHistoryShopFragmentViewModel.State.NoItem -> showNoItem()
                BrowsingHistoryShopFragmentViewModel.State.Maintenance -> showMaintenance()
                BrowsingHistoryShopFragmentViewModel.State.Disabled -> showNoItem()
                BrowsingHistoryShopFragmentViewModel.State.Error -> showError()
                else -> Unit
            }
        }

        shopViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it == true
        }

        shopViewModel.isNetworkConnected?.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                if (it == true && adapter.isEmpty() && isResumed && shopViewModel.sessionManager.isLoggedIn()) {
                    shopViewModel.loadItems(false)
                } else if (it == false && adapter.isEmpty()) {
                    showError()
                }
            }
        }

        shopViewModel.isLogin?.observe(viewLifecycleOwner) {
            when (it) {
                true -> if (adapter.isEmpty() && isResumed) shopViewModel.loadItems(false)
                // On logout paging starts again from the first page.
                false -> shopViewModel.resetPaging()
                else -> Unit
            }
        }
    }

    private fun onDeleteResult(result: BrowsingHistoryShopFragmentViewModel.Event) {
        when (result) {
            is BrowsingHistoryShopFragmentViewModel.Event.Success -> {
                setSelectionEnabled(false)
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
            is BrowsingHistoryShopFragmentViewModel.Event.Error -> {
                context?.let { ErrorDialogHelper.showError(it, result.error) }
            }
        }
    }

    private fun showDeleteDialog(deleteAll: Boolean) {
        // The selection is captured when the dialog opens.
        val items = adapter.selectedItems
        val context = context ?: return
        AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Delete)
            .setView(
                if (deleteAll) {
                    DeleteAllDialogBinding.inflate(layoutInflater).root
                } else {
                    DeleteDialogBinding.inflate(layoutInflater).apply {
                        message.text = context.resources.getQuantityString(R.plurals.delete_dialog_title, items.size)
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
                shopViewModel.deleteItems(items, deleteAll)
            }
            .showCatching()
    }

    private fun setSelectionEnabled(enabled: Boolean) {
        // With an empty list, selection mode is not entered; it can always be left.
        if (enabled && adapter.itemCount == 0) return
        if (enabled) {
            binding.actionMenuContainer.isInvisible = true
            binding.editMenuContainer.isVisible = true
            adapter.setSelectionMode(true)
            binding.deleteButton.count = adapter.selectedItems.size
            (parentFragment as BrowsingHistoryMainFragment?)?.hideTabs()
        } else {
            binding.actionMenuContainer.isVisible = true
            binding.editMenuContainer.isInvisible = true
            adapter.setSelectionMode(false)
            (parentFragment as BrowsingHistoryMainFragment?)?.showTabs()
        }
    }

    private fun updateSelectionCount() {
        val count = adapter.selectedItems.size
        binding.deleteButton.count = count
        binding.selectAllButton.count = count
    }

    private fun showList() {
        binding.listContainer.isVisible = true
        binding.noItemContainer.isVisible = false
        binding.maintenanceContainer.isVisible = false
        binding.errorContainer.isVisible = false
    }

    private fun showNoItem() {
        binding.listContainer.isVisible = false
        binding.noItemContainer.isVisible = true
        binding.maintenanceContainer.isVisible = false
        binding.errorContainer.isVisible = false
    }

    private fun showMaintenance() {
        binding.listContainer.isVisible = false
        binding.noItemContainer.isVisible = false
        binding.maintenanceContainer.isVisible = true
        binding.errorContainer.isVisible = false
    }

    private fun showError() {
        binding.listContainer.isVisible = false
        binding.noItemContainer.isVisible = false
        binding.maintenanceContainer.isVisible = false
        binding.errorContainer.isVisible = true
    }
}
