package jp.co.valvilio.ichiba.feature.purchasehistory

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.ichiba.feature.purchasehistory.PurchaseHistoryFragmentViewModel.PurchaseHistoryState
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapter
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.Order
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryDisclaimerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryDisclaimerNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton
import jp.co.valvilio.lib.ui.view.extensions.onClick
import kotlinx.coroutines.launch
import unnamed.FragmentPurchaseHistoryBinding

/**
 * The purchase history tab of Home: the member's orders by date, with the filter, the disclaimer
 * and the delivery status of each order's shipments.
 */
@AndroidEntryPoint
class PurchaseHistoryFragment : Hilt_PurchaseHistoryFragment() {

    lateinit var binding: FragmentPurchaseHistoryBinding

    val viewModel: PurchaseHistoryFragmentViewModel by viewModels()

    val adapter = PurchaseHistoryAdapter()

    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                viewModel.onFilterResult(data)
            }
        }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // The next page is asked for when the last rows come into view and more pages remain;
            // the view model ignores the call while a fetch runs.
            if (viewModel.hasMorePages.get() &&
                layoutManager.findLastVisibleItemPosition() + 2 >= layoutManager.itemCount
            ) {
                viewModel.fetchPurchaseHistory(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchaseHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loginWidget.onLoginClick {
            viewModel.navigatorFactory.get(LoginNavigator::class.java)?.login()
        }

        adapter.orderPopupMenu = viewModel.popupMenu
        adapter.emergencyUrlListener = PurchaseHistoryAdapter.EmergencyUrlListener { openUrl(it) }
        adapter.reserveHistoryUrlListener = PurchaseHistoryAdapter.ReserveHistoryUrlListener {
            viewModel.sendReserveHistoryClickTracking()
            openUrl(it, viewModel.createReserveHistoryTransitionTrackingParam())
        }
        adapter.orderClickListener = PurchaseHistoryAdapter.OrderClickListener { order, orderPosition ->
            order.data.shopUrl?.let {
                viewModel.sendShopClickTracking(it, orderPosition)
                openUrl(order.data.getShopFullUrlWithSCID())
            }
        }
        adapter.orderItemCallback = object : PurchaseHistoryAdapter.OrderItemCallback {
            override fun onItemChanged(
                order: Order,
                item: PurchaseHistoryItemAdapterItem,
                orderPosition: Int,
                itemPosition: Int
            ) {
                openItem(item, orderPosition, itemPosition)
            }
        }
        adapter.deliveryStatusListener = object : PurchaseHistoryAdapter.DeliveryStatusListener {
            // The view model keeps which shipments are open, so rebound rows keep their state.
            override fun onDeliveryStatusClick(deliveryStatus: DeliveryStatusAdapterItem) {
                viewModel.addSelectedIndex(deliveryStatus)
            }

            override fun onDeliveryStatusRefresh(order: Order, deliveryStatus: DeliveryStatusAdapterItem) {
                viewModel.sendDeliveryStatusClickTracking(order, deliveryStatus)
            }

            override fun onButtonClick(
                order: Order,
                deliveryStatus: DeliveryStatusAdapterItem,
                button: DeliveryStatusButtonAdapterItem
            ) {
                viewModel.sendDeliveryStatusButtonClickTracking(order, deliveryStatus, button)
            }

            override fun onShippingListClick(order: Order, shippingList: DeliveryStatusShippingList) {
                viewModel.sendShippingListOpenTracking(order, shippingList)
            }

            override fun onDeliveryStatusItemClick(deliveryStatus: DeliveryStatusAdapterItem) {
                viewModel.removeSelectedIndex(deliveryStatus)
            }
        }
        adapter.expandedOrderIds = viewModel.selectedIndicesView

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PurchaseHistoryFragment.adapter
        }

        binding.filterButton.onClick {
            viewModel.sendFilterClickTracking()
            val context = context ?: return@onClick
            viewModel.navigatorFactory.get(PurchaseHistoryFilterNavigator::class.java)
                ?.createIntent(context, PurchaseHistoryFilterNavigatorParam(viewModel.currentParam))
                ?.let { filterLauncher.launch(it) }
        }

        binding.infoButton.onClick {
            viewModel.navigatorFactory.get(PurchaseHistoryDisclaimerNavigator::class.java)
                ?.createDialogFragment(PurchaseHistoryDisclaimerNavigatorParam(viewModel.disclaimers))
                ?.show(childFragmentManager, null)
        }

        binding.reloadContainer.onClick {
            viewModel.fetchPurchaseHistory(true)
        }

        viewModel.orderItems.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) adapter.clear() else adapter.setItems(items)
        }
        viewModel.loading.observe(viewLifecycleOwner) { binding.progressBar.isVisible = it == true }
        viewModel.filterActive.observe(viewLifecycleOwner) {
            binding.filterButton.state = if (it == true) FilterButton.State.Active else FilterButton.State.Inactive
        }
        viewModel.pageStateData.observe(viewLifecycleOwner) { showState(it) }
        viewModel.loginStateLive?.observe(viewLifecycleOwner) { isLogin ->
            binding.loginContainer.isVisible = isLogin != true
            binding.listContainer.isVisible = isLogin == true
            if (isLogin == true) viewModel.refreshIfCacheInvalid()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendPageViewTracking()
        lifecycleScope.launch {
            if (!viewModel.sessionManager.isLoggedIn()) {
                binding.loginContainer.isVisible = true
                binding.listContainer.isVisible = false
                return@launch
            }
            binding.loginContainer.isVisible = false
            binding.listContainer.isVisible = true
            // A requested refresh reloads from the first page once.
            if (viewModel.refreshRequested.getAndSet(false)) {
                viewModel.fetchPurchaseHistory(true)
            } else {
                viewModel.refreshIfCacheInvalid()
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    private fun showState(state: PurchaseHistoryState?) {
        binding.recyclerView.isVisible = state == PurchaseHistoryState.Success
        binding.errorContainer.isVisible = state == PurchaseHistoryState.Error
        binding.maintenanceContainer.isVisible = state == PurchaseHistoryState.Maintenance
        binding.noItemContainer.isVisible =
            state == PurchaseHistoryState.NoItem || state == PurchaseHistoryState.SearchNotFound
    }

    private fun openItem(item: PurchaseHistoryItemAdapterItem, orderPosition: Int, itemPosition: Int) {
        val context = context ?: return
        val url = item.data?.itemUrl ?: return
        val param = viewModel.createItemTransitionTrackingParam(url, orderPosition, itemPosition)
        viewModel.navigatorFactory.get(ItemNavigator::class.java)?.createIntent(
            context,
            ItemNavigatorParam(
                itemUrl = url,
                entryPoint = ItemNavigator.EntryPoint.PurchaseHistory,
                transitionTrackingParam = param
            )
        )?.let { startActivity(it) }
    }

    private fun openUrl(
        url: String,
        transitionTrackingParam: jp.co.valvilio.ichiba.framework.tracking.TrackingParam? = null
    ) {
        val context = context ?: return
        viewModel.navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
            context,
            WebViewNavigatorParam(url = url, transitionTrackingParam = transitionTrackingParam)
        )?.let { startActivity(it) }
    }
}
