/*
 * Shows the signed-in user's purchase history as a grid list, or a login prompt when signed out,
 * inside a home tab. Loading, filtering, paging and item actions go to an activity-scoped view
 * model, and its LiveData (login state, connectivity, loading, filter state and adapter items)
 * decides which container is visible. Each load goes through loadOrders, which runs only while
 * resumed. A search result that arrives while the fragment is not resumed is kept in a flag and
 * applied in onResume. A tutorial held in an atomic reference takes back presses until it is
 * dismissed.
 */
package jp.co.valvilio.ichiba.purchasehistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsItems
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoButtons
import com.valvilio.ecma.openapi.ichiba.models.ShippingListV2CommonResponse
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.databinding.FragmentPurchaseHistoryBinding
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.home.HomeSubFragment
import jp.co.valvilio.ichiba.login.LoginWidget
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialog
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.PurchaseHistoryAdapter
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.PurchaseHistoryDeliveryStatusAdapter
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.PurchaseHistoryDeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchActivity
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.tutorial.TutorialView
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.button.FilterButton
import jp.co.valvilio.android.rx.execute
import jp.co.valvilio.android.rx.onSuccess
import jp.co.valvilio.android.rx.onError

/**
 * Switches between the list, empty, search-not-found, maintenance, network-error and login
 * containers. No more than one of the last four is made visible by any one of the show methods.
 */
class PurchaseHistoryFragment : HomeSubFragment() {

    /**
     * onCreate reads this through ViewModelProvider, so the injection in setupViews must have run
     * before then.
     */
    @Inject lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: FragmentPurchaseHistoryBinding
    /**
     * Obtained with requireActivity() as the ViewModelProvider owner, so it is shared with the
     * host activity and outlives this fragment's view.
     */
    private lateinit var viewModel: PurchaseHistoryFragmentViewModel
    /**
     * Created with the fragment rather than the view, so it keeps its items when the view is
     * rebuilt. The adapterItems observer replaces its contents.
     */
    private val adapter = PurchaseHistoryAdapter()
    /**
     * Non-null only while a tutorial is on screen. showTutorial sets it, and the tutorial's
     * onDismiss clears it. While it is set, handleBackPressed uses back presses to advance the
     * tutorial.
     */
    private val tutorialView = AtomicReference<TutorialView>()
    /**
     * Set when a search result arrives while the fragment is not resumed, because loadOrders would
     * ignore the reload then. onResume reads and clears it.
     */
    private var pendingSearchReload = false

    /**
     * Paging trigger, added in onResume and removed in onPause.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Fewer than DISPLAY_COUNT (10) rows means the first page did not fill the list, so
            // there is nothing further to page in.
            if (adapter.itemCount < DISPLAY_COUNT) {
                return
            }
            // The cast holds because bindAdapterListeners installs a GridLayoutManager.
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
            // Loads when the last visible position is within two rows of the end. With spanCount 2
            // and 20 rows, position 16 gives 16 + 4 = 20, which does not load, while position 17
            // gives 21 > 20 and does load.
            if (lastItemPosition + layoutManager.spanCount * 2 > layoutManager.itemCount) {
                loadOrders()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Fills viewModelFactory, which onCreate needs.
        SingletonComponentFactory.getSubcomponent().purchaseHistoryComponent().injectPurchaseHistoryFragment(this)
    }

    /**
     * Returns true when the press was consumed. A showing tutorial advances one step per press.
     * Otherwise hasSelection may consume it by scrolling back to the top.
     */
    override fun handleBackPressed(): Boolean {
        val currentTutorialView = tutorialView.get()
        if (currentTutorialView != null) {
            currentTutorialView.showNext()
            return true
        }
        return hasSelection()
    }

    override fun onVisible() {
        // onResume reads viewModel.omatomeShown with getAndSet(false) and skips its whole refresh
        // once when that read is true.
        viewModel.markOmatomeShown()
    }

    /**
     * Consumes the action only when the list is scrolled away from the top (offset not 0). In that
     * case it smooth-scrolls to position 0. At the top it returns false so the caller can handle
     * the press.
     */
    override fun hasSelection(): Boolean {
        return if (binding.recyclerView.computeVerticalScrollOffset() != 0) {
            binding.recyclerView.smoothScrollToPosition(0)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = provider.get(PurchaseHistoryFragmentViewModel::class.java)
        // Popup menus are created here with the fragment's context. onDestroy dismisses them and
        // detaches them from the adapter.
        viewModel.initPopupMenus(context)

        val register = (getFragmentActivity<CoreActivity>())?.broadcastRegister
        // The view model receives the activity's broadcasts until the matching removeListener in
        // onDestroy.
        register?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_purchase_history,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.dismissPopupMenus()
        // Drops the adapter's references to the view model's popup menus, since the adapter is a
        // fragment field.
        adapter.purchaseHistoryPopupMenu = null
        adapter.commonPopupMenu = null

        val register = (getFragmentActivity<CoreActivity>())?.broadcastRegister
        register?.removeListener(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model handles every result first. Only when it reports the result as handled
        // does a successful search (REQUEST_CODE_SEARCH with RESULT_OK) trigger a forced reload.
        if (viewModel.handleActivityResult(this, requestCode, resultCode, data)) {
            if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
                // Results can arrive before onResume, when loadOrders would return early, so the
                // reload is deferred to onResume.
                if (isResumed) loadOrders(true) else pendingSearchReload = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume so that repeated resumes do not stack copies of the
        // paging listener.
        binding.recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onResume() {
        super.onResume()
        // getAndSet clears the flag atomically, so only one resume is skipped. That skipped resume
        // also returns before the paging listener is attached and before the page view is tracked.
        if (viewModel.omatomeShown.getAndSet(false)) {
            return
        }
        viewModel.refreshLoginState()
        // A false or still-null login value returns here, which also leaves the paging listener
        // detached for this resume.
        if (viewModel.loggedInData.value != true) {
            return
        }

        // An expired cache or a pending search result forces a full refresh. Otherwise, and also
        // when the cache check fails, orders load only if nothing has been loaded yet.
        val forceReload = pendingSearchReload
        // Cleared before the asynchronous cache check so the request is consumed exactly once. The
        // captured forceReload carries it into both callbacks.
        pendingSearchReload = false
        viewModel.isCacheValid()
            .onSuccess { cacheState ->
                if (forceReload || cacheState == CacheState.Expired) {
                    loadOrders(true)
                } else if (adapter.getDataCount() == 0) {
                    loadOrders()
                }
            }
            .onError { if (forceReload) loadOrders(true) else if (adapter.getDataCount() == 0) loadOrders() }
            .execute()

        // Attached only on resumes that pass both early returns above.
        binding.recyclerView.addOnScrollListener(onScrollListener)
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Popup menus and the set of expanded delivery statuses belong to the view model. The
        // adapter only gets references to them, so expansion changes made through the listener
        // below are kept there.
        adapter.purchaseHistoryPopupMenu = viewModel.purchaseHistoryPopupMenu
        adapter.commonPopupMenu = viewModel.commonPopupMenu
        adapter.expandedDeliveryStatus = viewModel.expandedDeliveryStatus

        // Never removed, so it lives as long as the RecyclerView. The LinearLayoutManager cast
        // holds because GridLayoutManager extends it.
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Attach delivery status for visible viewHolders
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleViewPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleViewPosition = layoutManager.findLastVisibleItemPosition()
                    // On an empty list both positions are -1. The loop then makes one lookup,
                    // which finds no holder.
                    var i = firstVisibleViewPosition
                    while (i <= lastVisibleViewPosition) {
                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                        // The type check skips null holders (positions not yet laid out) and rows
                        // that are not orders.
                        if (viewHolder is PurchaseHistoryAdapter.OrderViewHolder) {
                            val rect = Rect()
                            // The RecyclerView's on-screen area, passed to each visible order
                            // holder.
                            recyclerView.getGlobalVisibleRect(rect)
                            viewHolder.attachDeliveryStatus(
                                rect,
                                object : PurchaseHistoryDeliveryStatusAdapter.DeliveryStatusListener {
                                    override fun onItemsChanged(
                                        adapterItems: List<PurchaseHistoryDeliveryStatusAdapterItem>
                                    ) {
                                        // Delivery status rows reported by a holder are passed on
                                        // to tracking.
                                        viewModel.trackDeliveryStatus(adapterItems)
                                    }
                                }
                            )
                        }
                        i++
                    }
                }
            }
        )

        // The reload area always forces a refresh, bypassing the cache check done in onResume.
        binding.reloadContainer.setOnClickListener { loadOrders(true) }
        // Logged in shows the list and wires the adapter, its layout manager and the list
        // observers. Logged out shows the login prompt.
        viewModel.loggedInData.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                showLoggedInState()
                bindAdapterListeners()
            } else {
                showLoggedOutState()
                showLoginWidget()
            }
        }

        viewModel.connected.observe(
            viewLifecycleOwner
        ) { connected ->
            if (viewModel.loggedInData.value != true || connected != true) return@observe
            // Reloads only when the adapter has no rows, so an existing list stays as it is on
            // reconnect.
            if (adapter.itemCount == 0) {
                loadOrders()
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.setVisibleOrGone(loading)
        }
    }

    /**
     * Installs the adapter callbacks, each forwarding to a view model action with this fragment
     * and the row positions. It then sets the layout manager and adapter and starts observing the
     * filter state and adapter items.
     */
    fun bindAdapterListeners() {
        adapter.emergencyLinkListener = object : PurchaseHistoryAdapter.EmergencyLinkListener {
                override fun onEmergencyLinkClick(url: String?) {
                    // Null or empty URLs are ignored.
                    if (!url.isNullOrEmpty()) {
                        WebViewParams.Builder()
                            .setUrl(url)
                            .startActivity(
                                binding.root.context
                            )
                    }
                }
            }

        adapter.shopListener = object : PurchaseHistoryAdapter.ShopListener {
                override fun onShopSelected(order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders, orderPosition: Int) {
                    viewModel.openShop(this@PurchaseHistoryFragment, order, orderPosition)
                }
            }

        adapter.itemListener = object : PurchaseHistoryAdapter.ItemListener {
                override fun onItemSelected(
                    order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                    item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
                    orderPosition: Int,
                    itemPosition: Int
                ) {
                    viewModel.openOrderItem(
                        this@PurchaseHistoryFragment,
                        order,
                        item,
                        orderPosition,
                        itemPosition
                    )
                }
            }

        adapter.cartButtonListener = object : PurchaseHistoryAdapter.CartButtonListener {
                override fun onCartClick(
                    order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                    item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
                    orderPosition: Int,
                    itemPosition: Int
                ) {
                    viewModel.loadItemDetail(this@PurchaseHistoryFragment, order, item, orderPosition, itemPosition)
                }
            }

        adapter.reviewButtonListener = object : PurchaseHistoryAdapter.ReviewButtonListener {
            override fun onReviewClick(
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
                orderPosition: Int,
                itemPosition: Int
            ) {
                viewModel.writeItemReview(this@PurchaseHistoryFragment, order, item, orderPosition, itemPosition)
            }
        }

        adapter.rakkenButtonListener = object : PurchaseHistoryAdapter.RakkenButtonListener {
            override fun onRakkenClick(
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
                orderPosition: Int,
                itemPosition: Int
            ) {
                viewModel.openVoucher(this@PurchaseHistoryFragment, order, item, orderPosition, itemPosition)
            }
        }

        adapter.deliveryStatusListener = object : PurchaseHistoryAdapter.DeliveryStatusListener {
            override fun onDeliveryStatusSelected(
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                adapterItem: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus
            ) {
                viewModel.onDeliveryStatusClick(order, adapterItem)
            }

            override fun onDeliveryStatusExpanded(
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                adapterItem: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus
            ) {
                // Together with removeExpandedDeliveryStatus, this keeps the view model's expanded
                // set, which the adapter shares, in step with what the user opened or closed.
                viewModel.addExpandedDeliveryStatus(order, adapterItem)
            }

            override fun onDeliveryStatusCollapsed(
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                adapterItem: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus
            ) {
                viewModel.removeExpandedDeliveryStatus(order, adapterItem)
            }

            override fun onDeliveryButtonClick(
                orderItem: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                shippingListCommonResponse: ShippingListV2CommonResponse,
                deliveryInfoButton: ShippingListCommonResponseDeliveryInfoButtons
            ) {
                viewModel.openDeliveryStatusButton(
                    this@PurchaseHistoryFragment,
                    orderItem,
                    shippingListCommonResponse,
                    deliveryInfoButton
                )
            }

            override fun onShippingInfoClick(
                orderItem: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                shippingListCommonResponse: ShippingListV2CommonResponse
            ) {
                viewModel.openOmatome(
                    this@PurchaseHistoryFragment,
                    orderItem,
                    shippingListCommonResponse
                )
            }
        }

        // The span count comes from viewModel.getVersion(). The paging check multiplies this span
        // count by 2 to get its threshold.
        binding.recyclerView.layoutManager = GridLayoutManager(
            binding.recyclerView.context,
            viewModel.getVersion()
        )
        binding.recyclerView.adapter = adapter

        binding.infoButton.setOnClickListener {
            // Shows the view model's disclaimers, then tracks that the disclaimer page was viewed.
            PurchaseHistoryInfoDialog.show(this, viewModel.disclaimers)
            viewModel.trackPurchaseHistoryDisclaimerPageView()
        }
        binding.filterButton.setOnClickListener {
            // Opens search with the current filter. The outcome comes back through
            // onActivityResult under REQUEST_CODE_SEARCH.
            startActivityForResult(
                PurchaseHistorySearchActivity.createIntent(it.context, viewModel.currentFilter),
                REQUEST_CODE_SEARCH
            )
        }

        viewModel.filterChanged.observe(
            viewLifecycleOwner
        ) { active ->
            binding.filterButton.state =
                if (active) FilterButton.State.Active else FilterButton.State.InActive
        }

        // A null value clears the rows and leaves the containers as they are. An empty list shows
        // search-not-found when a filter is active, or the empty state otherwise. Any rows show
        // the list and may start the tutorial.
        viewModel.adapterItems.observe(viewLifecycleOwner) { adapterItems ->
            if (adapterItems == null) {
                adapter.items = ArrayList()
                return@observe
            }
            adapter.items = adapterItems
            if (adapterItems.size == 0) {
                if (viewModel.filterChanged.value == true) {
                    showSearchNotFound()
                } else {
                    showEmptyState()
                }
            } else {
                showOrderList()
                showTutorialIfNeeded()
            }
        }
    }

    /**
     * forceRefresh is passed to the view model. The callback only changes the screen when the
     * adapter has no data, so a failed next page leaves the rows already shown in place.
     */
    fun loadOrders(forceRefresh: Boolean = false) {
        if (!isResumed) return
        viewModel.loadPurchaseHistory(forceRefresh, null) { throwable ->
            if (adapter.getDataCount() == 0) {
                // Maintenance errors show the maintenance container. A not-found error under an
                // active filter is treated as no search hits. Every other error shows the network
                // error container.
                if (ErrorParser.parse(throwable).isMaintenance) {
                    showErrorState()
                } else if (ErrorParser.parse(throwable).isNotFound) {
                    if (viewModel.filterChanged.value == true) {
                        showSearchNotFound()
                    } else {
                        showNetworkError()
                    }
                } else {
                    showNetworkError()
                }
            }
        }
    }

    fun showCannotBuyDialog() {
        // Returns unless resumed. That makes the context!! below non-null, since a resumed
        // fragment is attached.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return
        val context = context!!
        IchibaSimpleDialog(
            context,
            getString(R.string.cart_button_error_cannot_buy_title),
            getString(R.string.cart_button_error_cannot_buy_message)
        ).showStyled()
    }

    fun showLoginWidget() {
        // The icon is set only when a context is available.
        val drawable = context?.getDrawable(R.drawable.ic_error_purchase_history)
        drawable?.let { binding.loginWidget.setIcon(it) }

        binding.loginWidget.setButtonClickListener(
            object : LoginWidget.ButtonClickListener {
                override fun onFirstButtonClick() {
                    val activity = getFragmentActivity<CoreActivity>()
                    // Both buttons do nothing when the host is not a CoreActivity.
                    activity?.startLoginForResult()
                }

                override fun onSecondButtonClick() {
                    val activity = getFragmentActivity<CoreActivity>()
                    activity?.openRegistrationPage()
                }
            }
        )
    }

    fun showTutorialIfNeeded() {
        val context = context ?: return
        val infoList = ArrayList<TutorialView.TextWithAppearance>()
        // The stored preference flag limits the tutorial to one showing, even though every
        // non-empty list emission calls this method.
        if (viewModel.hasPreferenceFlag()) {
            return
        }

        // The tutorial is shown only once, after a short delay
        binding.filterButton.postDelayed(
            {
                // Runs 250 ms later on the filter button's handler. infoList is still empty here,
                // and showTutorial fills it.
                showTutorial(
                    infoList,
                    context
                )
            },
            250
        )
        // Set at once rather than when the tutorial appears, so emissions during the 250 ms delay
        // find the flag and do not schedule a second tutorial.
        viewModel.setPreferenceFlag(true)
    }

    private fun showTutorial(
        infoList: ArrayList<TutorialView.TextWithAppearance>,
        context: Context
    ) {
        // Title and message are anchored to the filter button. Each lambda adds a top margin to
        // the layout params it receives and returns them, passing null through unchanged.
        infoList.add(
            TutorialView.TextWithAppearance(
                context.getString(R.string.purchase_history_tutorial_title),
                R.style.PurchaseHistoryTutorialTile
            ) { it: RecyclerView.LayoutParams? ->
                it?.topMargin = context.resources.getDimensionPixelOffset(R.dimen.spacing_small)
                it
            }
        )
        infoList.add(
            TutorialView.TextWithAppearance(
                context.getString(R.string.purchase_history_tutorial_message),
                R.style.PurchaseHistoryTutorialMessage
            ) { it: RecyclerView.LayoutParams? ->
                it?.topMargin =
                    context.resources.getDimensionPixelOffset(R.dimen.spacing_medium_large)
                it
            }
        )
        val info = TutorialView.Info(binding.filterButton, infoList)
        val view = TutorialView(context)
        view.enqueue(info)
        view.tutorialClickListener = object : TutorialView.TutorialListener() {
                override fun onDismiss() {
                    super.onDismiss()
                    // Clearing the reference hands back presses to hasSelection again.
                    tutorialView.set(null)
                }
            }
        view.showNext()
        // Stored after showNext, so handleBackPressed sees the tutorial only from this point.
        this.tutorialView.set(view)
    }

    fun showOrderList() {
        // Leaves listContainer and loginContainer untouched, because showLoggedInState manages
        // those.
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.GONE
        binding.actionMenuContainer.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun showLoggedInState() {
        binding.listContainer.visibility = View.VISIBLE
        binding.loginContainer.visibility = View.GONE
    }

    fun showLoggedOutState() {
        // Hides every list-related container, so a later login needs showLoggedInState to show the
        // list again.
        binding.listContainer.visibility = View.GONE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.GONE
        binding.loginContainer.visibility = View.VISIBLE
    }

    /**
     * Maintenance screen.
     */
    fun showErrorState() {
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.GONE
        binding.actionMenuContainer.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    fun showSearchNotFound() {
        // The recyclerView's visibility is left unchanged, and the no-results message appears as a
        // long snackbar on the host activity.
        binding.listContainer.visibility = View.VISIBLE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.GONE
        binding.actionMenuContainer.visibility = View.VISIBLE
        (getFragmentActivity<CoreActivity>())?.showSnackBarRes(
            R.string.purchase_history_search_not_found,
            SnackBar.Duration.Long
        )
    }

    fun showEmptyState() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        // The action menu stays visible so the user can still change the filter.
        binding.noItemContainer.visibility = View.VISIBLE
        binding.actionMenuContainer.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    fun showNetworkError() {
        binding.maintenanceContainer.visibility = View.GONE
        // Hides the action menu and the list. The error container holds the reload area wired in
        // onViewCreated.
        binding.errorContainer.visibility = View.VISIBLE
        binding.noItemContainer.visibility = View.GONE
        binding.actionMenuContainer.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    companion object {
        /**
         * Minimum adapter row count before the paging listener reacts.
         */
        private const val DISPLAY_COUNT = 10
        /**
         * Identifies the search activity's result in onActivityResult.
         */
        private const val REQUEST_CODE_SEARCH = 1001
    }
}
