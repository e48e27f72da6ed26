/*
 * Loads the user's purchase history page by page from PurchaseHistoryRepository and turns each
 * response into one flat adapter list: emergency messages, a reserve-history link, then day
 * headers each followed by that day's orders. currentParam is the shared state behind this,
 * holding both the active filter and the next offset. fetchPurchaseHistory reads it for each
 * request and advances it after each successful response, and every change to it goes through
 * applyFilter, which also recomputes filterActive. Each new page is merged into the list already
 * shown with mergeItems, and the result is published together with a PurchaseHistoryState and a
 * loading flag. The tracking methods build fixed-section params and send them on viewModelScope.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import android.app.Application
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.Emergency
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.Order
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.OrderDate
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.ReserveHistory
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryDisclaimer
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryOmatomeLinkInfo
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryOrder
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryResponse
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigator
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DecorationItem
import dagger.hilt.android.EntryPointAccessors

class PurchaseHistoryFragmentViewModel(
    app: Application,
    val popupMenu: PopupMenu,
    val navigatorFactory: NavigatorFactory,
    val sessionManager: SessionManager,
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * The one load in flight. A non-reset fetch is dropped while it is active, and a reset fetch
     * cancels it before starting its own.
     */
    private var fetchJob: Job? = null

    /**
     * Holds the filter fields, the flags and the paging offset of the next request. The private
     * setter is only reached through applyFilter, so filterActive stays in step with it.
     */
    var currentParam: PurchaseHistoryParam =
        PurchaseHistoryParam(emergencyTextFlag = true)
        private set

    /**
     * Set to true by requestRefresh; nothing in this class sets it back to false.
     */
    val refreshRequested = AtomicBoolean(false)
    /**
     * Recomputed after every response by comparing the orders fetched so far with the reported
     * hits; refreshIfIdle returns early while it is true.
     */
    val hasMorePages = AtomicBoolean(false)

    private val preferences = PurchaseHistoryPreferences(app)
    /**
     * Baseline for filterEquals in applyFilter and the starting point for resetFilter; any param
     * whose filter fields differ from it counts as an active filter.
     */
    private val defaultParam = PurchaseHistoryParam()
    fun isPreferenceSet() = preferences.isSkipOmatomeAppDialog
    fun isTutorialShown() = preferences.isTutorialShown // flag for ftu dialogue show
    fun setPreferenceFlag(value: Boolean) {
        preferences.isSkipOmatomeAppDialog = value
    }

    fun setTutorialShownFlag(value: Boolean) {
        preferences.isTutorialShown = value
    }

    private val filterActiveState = MutableLiveData<Boolean>()
    val filterActive = filterActiveState.toLiveData()
    var omatomeLinkInfo: PurchaseHistoryOmatomeLinkInfo? = null
        private set

    var disclaimers: List<PurchaseHistoryDisclaimer>? = null
        private set

    /**
     * Null means nothing is loaded or the list was cleared for a new query; the current value is
     * the "old" side passed to mergeItems when the next page arrives.
     */
    private val orderItemsState = MutableLiveData<List<PurchaseHistoryAdapterItem>?>()
    val orderItems = orderItemsState.toLiveData()
    private val pageState = MutableLiveData<PurchaseHistoryState>()
    val pageStateData = pageState.toLiveData()
    private val loadingState = MutableLiveData<Boolean>(false)
    val loading = loadingState.toLiveData()

    /**
     * Keys are DeliveryStatusAdapterItem.index values. The set is cleared on a reset fetch and on
     * a filter result, because the indices belong to the list that is being replaced.
     */
    private val selectedIndices = HashSet<String>()
    /**
     * Points at the same HashSet object, so readers see later adds and removes but cannot change
     * it through this type.
     */
    val selectedIndicesView: Set<String> = selectedIndices

    /**
     * Kept in insertion order, because linkedSetOf creates a LinkedHashSet; it is cleared together
     * with selectedIndices on a reset fetch.
     */
    val pendingIndices: MutableSet<String> = linkedSetOf()

    /**
     * The getter runs again on every access. Any failure while resolving the Hilt entry point or
     * the state becomes null instead of throwing.
     */
    val loginStateLive: ObserveOnlyLiveData<Boolean>? get() = runCatching {
        EntryPointAccessors.fromApplication(
            getApplication(),
            AppScopeStateLazyEntryPoint::class.java
        ).appScopeStateProvider().get(LoginState::class.java)
    }.getOrNull()?.isLogin

    /**
     * Resolved in the same way as loginStateLive, so callers must handle a null LiveData.
     */
    val connectivityStateLive: LiveData<Boolean>? get() = runCatching {
        EntryPointAccessors.fromApplication(
            getApplication(),
            AppScopeStateLazyEntryPoint::class.java
        ).appScopeStateProvider().get(ConnectivityState::class.java)
    }.getOrNull()?.isNetworkConnected

    /**
     * Starts a non-reset fetch only when hasMorePages is false; while it is true the call does
     * nothing.
     */
    fun refreshIfIdle() {
        if (hasMorePages.get()) return
        fetchPurchaseHistory(false)
    }

    fun fetchPurchaseHistory(reset: Boolean) {
        // A non-reset call made while fetchJob is active returns here, which avoids two page loads
        // racing on currentParam. A reset call goes on and cancels the old job below.
        fetchJob.takeIf { it?.isActive == true && !reset }?.let { return }

        fetchJob?.takeIf { it.isActive }?.cancel()
        // The flag is raised before the request, and both the success branch and the catch branch
        // lower it with coSet.
        loadingState.postValue(true)
        // Both paths force emergencyTextFlag. A reset also returns to offset 0 and sets
        // editReviewFlag, so the first page is fetched again with the same filter.
        applyFilter(
            if (reset) {
                currentParam.edit()
                    .offset(0)
                    .emergencyTextFlag(true)
                    .editReviewFlag(true)
                    .build()
            } else {
                currentParam.edit()
                    .emergencyTextFlag(true)
                    .build()
            }
        )
        fetchJob = viewModelScope.launch {
            try {
                // The param is read when the coroutine runs, after the applyFilter call above has
                // stored it. The reset flag is passed through to the repository.
                val response = purchaseHistoryRepository.getPurchaseHistory(
                    "PurchaseHistoryRepository",
                    currentParam, reset
                )
                val order = response?.body?.purchaseHistoryInfo?.data
                val count = currentParam.offset + (order?.orderDetails?.orders?.size ?: 0)
                // This compares the orders fetched so far (request offset plus this response's
                // order count) with the total hits. For example, offset 0 with 10 orders against
                // 35 hits sets hasMorePages to true, and offset 30 with 5 orders against 35 sets
                // it to false.
                hasMorePages.set(count < (order?.summary?.hits ?: 0))
                loadingState.coSet(false)
                // Clearing the list on a reset makes the merge below start from nothing, and
                // selections tied to the old rows are dropped.
                if (reset) {
                    orderItemsState.coSet(null)

                    selectedIndices.clear()
                    pendingIndices.clear()
                }

                // Maintenance takes priority. A bad request is shown as SearchNotFound only while
                // a filter is active and as Error otherwise. This branch leaves the list untouched
                // apart from the reset clear above.
                if (response == null || response.error != null) {
                    when {
                        response?.error?.isMaintenance() == true -> {
                            PurchaseHistoryState.Maintenance
                        }
                        response?.error?.isBadRequest() == true && filterActive.value == true -> {
                            PurchaseHistoryState.SearchNotFound
                        }
                        else -> {
                            PurchaseHistoryState.Error
                        }
                    }.also { pageState.coSet(it) }
                } else {
                    // Keeps the first non-null link info. Later pages cannot overwrite it until
                    // resetFilter clears it.
                    if (omatomeLinkInfo == null) {
                        omatomeLinkInfo = response.body?.purchaseHistoryInfo?.data?.orderDetails?.omatomeLinkInfo
                    }
                    // Replaced on every successful response, including with null when the response
                    // has no disclaimer data.
                    disclaimers = response.body?.disclaimerInfo?.data?.disclaimers?.filterNotNull()

                    val apiData = buildAdapterItems(response)
                    val resolved = orderItemsState.value.orEmpty()
                    // On a reset the new page is merged into an empty list and therefore stands
                    // alone; otherwise it is merged after the rows already shown.
                    val items = if (reset) {
                        emptyList()
                    } else {
                        resolved
                    }.toMutableList().run { mergeItems(this, apiData) }

                    // A list that is empty, or that ends with an Emergency item and so has no
                    // order rows after the messages, is published as an empty list. The state
                    // chosen below then becomes NoItem or SearchNotFound rather than Success.
                    if (items.isEmpty() || items.last() is Emergency) {
                        orderItemsState.coSet(arrayListOf())
                    } else {
                        orderItemsState.coSet(items)
                    }

                    // The next offset starts as the number of Order rows in the merged list. When
                    // this response carried orders it is replaced by the request offset plus
                    // NUM_OF_FETCH_ITEMS. For example, a request at offset 20 that returns orders
                    // moves to 30, while an empty response with 25 orders shown moves the offset
                    // to 25.
                    val offset = items.filter { it is Order }.count()
                    applyFilter(
                        currentParam.edit().offset(offset).apply {
                            if (response.body?.purchaseHistoryInfo?.data?.orderDetails?.orders?.isNullOrEmpty() == false) {
                                offset(currentParam.offset + NUM_OF_FETCH_ITEMS)
                            }
                        }.build()
                    )

                    // The state is chosen from the published list: rows present give Success, an
                    // empty list under an active filter gives SearchNotFound, and anything else
                    // gives NoItem.
                    when {
                        orderItemsState.value?.isNullOrEmpty() == false -> {
                            PurchaseHistoryState.Success
                        }
                        filterActive.value == true -> {
                            PurchaseHistoryState.SearchNotFound
                        }
                        else -> {
                            PurchaseHistoryState.NoItem
                        }
                    }.also { pageState.coSet(it) }
                }
            } catch (e: Exception) {
                // Same cleanup as the success path, so the loading flag is lowered even when the
                // request throws.
                loadingState.coSet(false)
                if (reset) {
                    orderItemsState.coSet(null)

                    selectedIndices.clear()
                    pendingIndices.clear()
                }

                // items are already shown
                if (orderItemsState.value?.filterIsInstance<Order>()?.isNotEmpty() == true) return@launch

                // Reached only when no Order is on screen. The exception is classified in the same
                // order as the error-response branch: maintenance first, then bad request
                // depending on the filter, then Error.
                val parsedError = ErrorParser.parseAPIError(e)
                when {
                    parsedError.isMaintenanceError() -> {
                        PurchaseHistoryState.Maintenance
                    }
                    parsedError.isBadRequest() -> {
                        if (filterActive.value == true)
                            PurchaseHistoryState.SearchNotFound
                        else
                            PurchaseHistoryState.Error
                    }
                    else -> {
                        PurchaseHistoryState.Error
                    }
                }.also { pageState.coSet(it) }
            }
        }
    }

    /**
     * Rebuilds the query from the current filter fields and flags but leaves offset and hits at
     * their constructor defaults. A failed check or any state other than Valid forces a reset
     * fetch. A valid cache with an empty list loads without reset, and in every other case nothing
     * is fetched.
     */
    fun refreshIfCacheInvalid() {
        viewModelScope.launch {
            val param = currentParam.run {
                PurchaseHistoryParam(
                    orderNumber = orderNumber,
                    senderName = senderName,
                    shopId = shopId,
                    shopName = shopName,
                    itemName = itemName,
                    sort = sort,
                    minDateTime = minDateTime,
                    maxDateTime = maxDateTime,
                    editReviewFlag = true,
                    emergencyTextFlag = true
                )
            }
            val status = runCatching {
                purchaseHistoryRepository.isCacheValid("PurchaseHistoryRepository", param)
            }
            if (status.getOrNull() != CacheState.Valid) {
                fetchPurchaseHistory(true)
            } else if (orderItems.value.isNullOrEmpty()) {
                fetchPurchaseHistory(false)
            }
        }
    }

    /**
     * Drops the link info, the disclaimers and the list, then returns to the default filter with
     * both flags set. It does not fetch, and because it uses the value setter it must run on the
     * main thread.
     */
    fun resetFilter() {
        omatomeLinkInfo = null
        disclaimers = null
        orderItemsState.value = null
        applyFilter(
            defaultParam.edit()
                .emergencyTextFlag(true)
                .editReviewFlag(true)
                .build()
        )
    }

    /**
     * filterActive becomes true exactly when the new param differs from defaultParam under
     * filterEquals.
     */
    fun applyFilter(param: PurchaseHistoryParam) {
        currentParam = param
        filterActiveState.value = !defaultParam.filterEquals(param)
    }

    /**
     * The chosen filter is forced back to the first page with hits set to NUM_OF_FETCH_ITEMS. The
     * target element and transition param are stored for single use by the tracking builders. The
     * list and the selections are cleared before a non-reset fetch, which keeps the offset 0 set
     * here.
     */
    fun onFilterResult(data: Intent) {
        navigatorFactory.get(PurchaseHistoryFilterNavigator::class.java)?.getResult(data)
            ?.also {
                it.filter?.let { param ->
                    applyFilter(
                        param.edit()
                            .editReviewFlag(true)
                            .emergencyTextFlag(true)
                            .hits(NUM_OF_FETCH_ITEMS)
                            .offset(0)
                            .build()
                    )
                }
                targetElement.set(it.targetElement)
                transitionParam.set(it.transitionTrackingParam)
                orderItemsState.value = null
                selectedIndices.clear()

                fetchPurchaseHistory(false)
            }
    }

    fun requestRefresh() {
        refreshRequested.set(true)
    }

    /**
     * Removing an index that is not in the set leaves it unchanged.
     */
    fun removeSelectedIndex(deliveryStatus: DeliveryStatusAdapterItem) {
        selectedIndices.remove(deliveryStatus.index)
    }

    fun addSelectedIndex(deliveryStatus: DeliveryStatusAdapterItem) {
        selectedIndices.add(deliveryStatus.index)
    }

    /**
     * Consumed with getAndSet(null) by createItemTransitionTrackingParam, so each value set by
     * onFilterResult feeds at most one item transition.
     */
    val targetElement = AtomicReference<String>()
    /**
     * Consumed the same way by createPageViewTrackingParam.
     */
    private val transitionParam = AtomicReference<TrackingParam>()

    /**
     * Both lists are expected in the layout built by buildAdapterItems: emergencies,
     * reserve-history rows, then day groups of one OrderDate header followed by Orders, newest day
     * first. The new emergencies replace the old ones, the old reserve-history rows are kept and
     * the new ones are dropped. Day groups are then interleaved newest first, and groups for the
     * same day are merged order by order. If either list is empty, a copy of the other one is
     * returned.
     */
    @VisibleForTesting
    @Throws(ParseException::class)
    fun mergeItems(
        oldItems: List<PurchaseHistoryAdapterItem>,
        newItems: List<PurchaseHistoryAdapterItem>
    ): List<PurchaseHistoryAdapterItem> {
        if (oldItems.isEmpty()) {
            return newItems.toMutableList()
        }
        if (newItems.isEmpty()) {
            return oldItems.toMutableList()
        }

        val result = mutableListOf<PurchaseHistoryAdapterItem>()
        val oldLength = oldItems.size
        val newLength = newItems.size

        var oldIndex = 0
        var newIndex = 0

        // Always true at this point, since an empty oldItems has already returned above.
        if (!oldItems.isNullOrEmpty()) {
            // skip already prepended emergency items
            while (oldIndex < oldLength && oldItems[oldIndex] is Emergency) oldIndex++

            while (newIndex < newLength && newItems[newIndex] is Emergency) {
                result.add(newItems[newIndex])
                newIndex++
            }
            // keep the existing reserve history items
            while (oldIndex < oldLength && oldItems[oldIndex] is ReserveHistory) {
                result.add(oldItems[oldIndex])
                oldIndex++
            }
            // skip the reserve history items from the api
            while (newIndex < newLength && newItems[newIndex] is ReserveHistory) {
                newIndex++
            }
        }

        // Formatting and then parsing back cuts each date to its calendar day, so two orders at
        // 10:00 and 18:00 on the same day compare as equal below.
        val format: DateFormat = SimpleDateFormat("yyyy MM dd", Locale.JAPAN)
        while (oldIndex < oldLength && newIndex < newLength) {
            val oldItem = oldItems[oldIndex]
            val newItem = newItems[newIndex]

            if (oldItem is OrderDate && newItem is OrderDate) {
                val oldDate = format.parse(
                    format.format(oldItem.data.getOrderDateAsDate())
                )
                val newDate = format.parse(
                    format.format(newItem.data.getOrderDateAsDate())
                )

                // Newer days come first, so the whole old group for the later day is copied and
                // the new side keeps its position.
                if (oldDate?.after(newDate) == true) { // insert old order items and advance position
                    result.add(oldItem)
                    oldIndex++
                    while (oldIndex < oldLength &&
                        oldItems[oldIndex] is Order
                    ) {
                        result.add(oldItems[oldIndex])
                        oldIndex++
                    }
                } else if (oldDate?.before(newDate) == true) { // insert new order items and advance position
                    result.add(newItem)
                    newIndex++
                    while (newIndex < newLength &&
                        newItems[newIndex] is Order
                    ) {
                        result.add(newItems[newIndex])
                        newIndex++
                    }
                } else {
                    // insert oldItem for same date orderdate
                    result.add(oldItem)
                    // Only the old header is kept, and the new one is skipped because both
                    // describe the same day.
                    oldIndex++
                    newIndex++

                    while (oldIndex < oldLength && newIndex < newLength) {
                        val oldOrder = oldItems[oldIndex]
                        val newOrder = newItems[newIndex]
                        if (oldOrder is Order && newOrder is Order) {
                            if (oldOrder.data.orderNumber == newOrder.data.orderNumber) {
                                result.add(oldOrder) // 同じ注文番号についてはoldを優先して追加
                                oldIndex++
                                newIndex++
                            } else if (oldOrder.data.getOrderDateAsDate()?.before(newOrder.data.getOrderDateAsDate()) == true) {
                                result.add(newOrder)
                                newIndex++
                            } else {
                                result.add(oldOrder)
                                oldIndex++
                            }
                        } else {
                            // When either side reaches something other than an Order (the next
                            // header or the end of the list), the rest of both same-day groups is
                            // drained, old orders first, and the outer loop resumes at the next
                            // pair of headers.
                            while (oldIndex < oldLength && oldItems[oldIndex] is Order) {
                                result.add(oldItems[oldIndex])
                                oldIndex++
                            }
                            while (newIndex < newLength && newItems[newIndex] is Order) {
                                // oldの次がorderDateならばorderDate以外のnewの要素を追加
                                result.add(newItems[newIndex])
                                newIndex++
                            }
                            break
                        }
                    }
                }
            }
        }

        // Whatever is left on either side is appended as is, which covers the end of the shorter
        // list and any trailing groups.
        while (oldIndex < oldLength) {
            result.add(oldItems[oldIndex])
            oldIndex++
        }
        while (newIndex < newLength) {
            result.add(newItems[newIndex])
            newIndex++
        }

        return result
    }

    @VisibleForTesting
    fun buildAdapterItems(response: PurchaseHistoryResponse): ArrayList<PurchaseHistoryAdapterItem> {
        val items = arrayListOf<PurchaseHistoryAdapterItem>()
        // Uses the same day-only pattern as mergeItems, so headers split the orders at the same
        // boundaries that the merge compares.
        val format: DateFormat = SimpleDateFormat("yyyy MM dd", Locale.JAPAN)

        val responseData = response.body
        val orders = responseData?.purchaseHistoryInfo?.data?.orderDetails?.orders

        if (orders.isNullOrEmpty()) return items

        // prepend emergency message items to top
        response.body?.emergencyInfo?.data?.emergencies?.filterNotNull()
            ?.map { emergency -> Emergency(emergency) }
            ?.let { items.addAll(it) }

        // reserve history link follows the emergency items
        response.body?.reserveHistoryInfo?.data?.reserveHistoryUrl.takeIfNotNullOrEmpty {
            items.add(ReserveHistory(it))
        }

        // Tracks the last order added; a header is emitted when there is no previous order or when
        // the formatted days differ.
        var prevOrder: PurchaseHistoryOrder? = null
        orders.filterNotNull().forEach { order ->
            // orders/items loop
            try {
                val prevDate = prevOrder?.getOrderDateAsDate()
                if (prevDate == null || format.format(order.getOrderDateAsDate()) != format.format(prevDate)) {
                    items.add(OrderDate(order))
                }
            } catch (e: Exception) {
                // A date failure only loses the header; the order itself is still added below.
                Logger.e("date parsing failed, prev: ${prevOrder?.orderDate}, curr: ${order.orderDate}")
            }
            // Each order carries its non-null line items, plus delivery-status entries only for
            // shipments whose showShippingStatusButton is true. A missing order number is stored
            // as an empty string.
            items.add(
                Order(
                    order,
                    order.items?.filterNotNull()?.map { PurchaseHistoryItemAdapterItem(it) }
                        ?: emptyList(),
                    (
                        order.shippingList?.filter { it.showShippingStatusButton == true }
                            ?.map { shipping ->
                                DeliveryStatusAdapterItem(
                                    order.orderNumber ?: "",
                                    shipping
                                )
                            }
                        ) ?: emptyList()
                )
            )
            prevOrder = order
        }

        return items
    }

    /**
     * Sends one fixed section and page event whenever the argument is non-null, including for an
     * empty list.
     */
    fun sendDecorationTracking(event: List<DecorationItem>?) {
        if (event != null) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(
                    trackingParam {
                        section = "purchase_history"
                        page = "top"
                    }
                )
            }
        }
    }

    /**
     * The filter, omatome and reserve-history builders produce identical params: a click that
     * leads to a page view with this screen as referrer.
     */
    fun createFilterTransitionTrackingParam(): TrackingParam = transitionTrackingParam {
        actionType = ActionType.Click
        eventType = EventType.PageView
        referrer = TrackingUtil.createReferrer("purchase_history", "top")
    }

    fun createOmatomeTransitionTrackingParam(): TrackingParam = transitionTrackingParam {
        actionType = ActionType.Click
        eventType = EventType.PageView
        referrer = TrackingUtil.createReferrer("purchase_history", "top")
    }

    fun createReserveHistoryTransitionTrackingParam(): TrackingParam = transitionTrackingParam {
        actionType = ActionType.Click
        eventType = EventType.PageView
        referrer = TrackingUtil.createReferrer("purchase_history", "top")
    }

    /**
     * Positions are converted to one-based values, so section 0 and item 2 become the pair 1 and
     * 3.
     */
    fun createItemTransitionTrackingParam(url: String, sectionPosition: Int, itemPosition: Int): TrackingParam =
        transitionTrackingParam {
            actionType = ActionType.Click
            eventType = EventType.PageView
            referrer = TrackingUtil.createReferrer("purchase_history", "top")
            // a target element handed over from the filter screen is used only once
            targetElement = this@PurchaseHistoryFragmentViewModel.targetElement.getAndSet(null)
                ?: TrackingUtil.createTargetElement("purchase_history", "top", ActionType.Open.value)
            targetPosition = intArrayOf(sectionPosition + 1, itemPosition + 1)
            this.url = url
        }

    @VisibleForTesting
    fun createFilterClickTrackingParam(): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
    }

    @VisibleForTesting
    fun createOmatomeClickTrackingParam(): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
    }

    @VisibleForTesting
    fun createReserveHistoryClickTrackingParam(): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
    }

    @VisibleForTesting
    fun createPopupMenuClickTrackingParam(): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
    }

    @VisibleForTesting
    fun createTutorialClickTrackingParam(): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
    }

    /**
     * Takes and clears the transition param stored by onFilterResult, so it is copied into only
     * the first page view after that filter result.
     */
    @VisibleForTesting
    fun createPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = "purchase_history"
        page = "top"
        copyFrom(transitionParam.getAndSet(null))
    }

    @VisibleForTesting
    fun createDeliveryStatusClickTrackingParam(
        order: PurchaseHistoryAdapterItem.Order,
        deliveryStatus: DeliveryStatusAdapterItem
    ): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
    }

    @VisibleForTesting
    fun createDeliveryStatusButtonClickTrackingParam(
        order: PurchaseHistoryAdapterItem.Order,
        deliveryStatus: DeliveryStatusAdapterItem,
        button: DeliveryStatusButtonAdapterItem
    ): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
    }

    @VisibleForTesting
    fun createShippingListOpenTrackingParam(
        order: PurchaseHistoryAdapterItem.Order,
        shippingList: DeliveryStatusShippingList
    ): TrackingParam = trackingParam {
        actionType = ActionType.Open
        section = "purchase_history"
        page = "top"
    }

    @VisibleForTesting
    fun createShippingListCloseTrackingParam(
        order: PurchaseHistoryAdapterItem.Order,
        shippingList: DeliveryStatusShippingList
    ): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
    }

    @VisibleForTesting
    fun createShopClickTrackingParam(shopUrl: String, sectionPosition: Int): TrackingParam = trackingParam {
        actionType = ActionType.Click
        section = "purchase_history"
        page = "top"
        // Converted to one-based, so section 0 is sent as 1.
        targetPosition = intArrayOf(sectionPosition + 1)
        url = shopUrl
    }

    /**
     * Each send method builds its param through the matching create method and sends it on
     * viewModelScope without waiting for the result.
     */
    fun sendFilterClickTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createFilterClickTrackingParam())
        }
    }

    fun sendOmatomeClickTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createOmatomeClickTrackingParam())
        }
    }

    fun sendDeliveryStatusButtonClickTracking(
        order: PurchaseHistoryAdapterItem.Order,
        deliveryStatus: DeliveryStatusAdapterItem,
        button: DeliveryStatusButtonAdapterItem
    ) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                createDeliveryStatusButtonClickTrackingParam(order, deliveryStatus, button)
            )
        }
    }

    fun sendDeliveryStatusClickTracking(
        order: PurchaseHistoryAdapterItem.Order,
        deliveryStatus: DeliveryStatusAdapterItem
    ) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createDeliveryStatusClickTrackingParam(order, deliveryStatus))
        }
    }

    fun sendReserveHistoryClickTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createReserveHistoryClickTrackingParam())
        }
    }

    fun sendShippingListOpenTracking(order: PurchaseHistoryAdapterItem.Order, shippingList: DeliveryStatusShippingList) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createShippingListOpenTrackingParam(order, shippingList))
        }
    }

    fun sendShippingListCloseTracking(order: PurchaseHistoryAdapterItem.Order, shippingList: DeliveryStatusShippingList) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createShippingListCloseTrackingParam(order, shippingList))
        }
    }

    fun sendPopupMenuClickTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPopupMenuClickTrackingParam())
        }
    }

    fun sendTutorialClickTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTutorialClickTrackingParam())
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewTrackingParam())
            // The referrer is recorded only after the page-view send returns, so the next screen
            // sees this page as its referrer.
            TrackingState.latestReferrer = TrackingUtil.createReferrer("purchase_history", "top")
        }
    }

    fun sendShopClickTracking(shopUrl: String, sectionPosition: Int) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createShopClickTrackingParam(shopUrl, sectionPosition))
        }
    }

    /**
     * Values published through pageStateData: Maintenance and Error come from failed loads, and
     * SearchNotFound and NoItem come from empty results with or without an active filter.
     */
    sealed class PurchaseHistoryState {
        data object Error : PurchaseHistoryState()
        data object Maintenance : PurchaseHistoryState()
        data object NoItem : PurchaseHistoryState()
        data object SearchNotFound : PurchaseHistoryState()
        data object Success : PurchaseHistoryState()
    }

    companion object {
        /**
         * Page size used both as the hits value after a filter result and as the offset step after
         * a page that returned orders.
         */
        private const val NUM_OF_FETCH_ITEMS = 10
    }
}
