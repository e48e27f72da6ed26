/*
 * Drives a product's review list by loading review pages from the review repository, merging them
 * into one adapter list, and publishing the items, summaries, loading flag, result state and
 * toasts as LiveData. handleArguments is the only place that sets the shop and item ids on
 * currentParam, so any load before it uses whatever ReviewListParam holds by default. applyFilter,
 * filterByRate and setSort rewrite currentParam and start a reset load, while a plain load appends
 * the next page. The remaining methods build tracking params and send them through the tracking
 * repository; three of them are gated by the shared initialFlag and by whether the summary has
 * loaded.
 */
package jp.co.valvilio.ichiba.feature.review.item

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.ReviewItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListSummary
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewSort
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton.SortOption
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.StringResources10
import unnamed.longStringRes
import unnamed.shortStringRes

internal class ReviewItemFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val reviewRepository: ReviewRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Becomes true only after sendAppearedTracking has sent the AI summary appear event;
     * hasAppeared reads it.
     */
    var appeared = false
        private set
    var notice: Pair<String, Int>? = null
        private set
    /**
     * True when the navigation param's default tab is Item; the gated tracking methods then send
     * at once without consuming initialFlag.
     */
    private var isDefaultItemTab = false
    /**
     * The running load coroutine, which load checks to drop or cancel an overlapping request.
     */
    private var loadJob: Job? = null
    /**
     * Highest summary total seen so far, which never decreases: after totals of 120 and then 8
     * under a filter, it stays 120.
     */
    var totalCount: Long = 0
        private set

    /**
     * Shared by sendAiSummaryTracking, sendPageViewTracking and sendVideoTracking when the default
     * tab is not Item. The first of those calls flips it to true and is skipped, and later calls
     * pass; it is flipped even when the summary check then fails.
     */
    private val initialFlag: AtomicBoolean = AtomicBoolean(false)
    /**
     * Never modified; it is the baseline for deciding whether a filter is active.
     */
    private val defaultParam = ReviewListParam()
    /**
     * Last param passed to updateAppliedParam by applyFilter or filterByRate.
     */
    var appliedParam = ReviewListParam()
        private set
    private val mutableFilterChanged = MutableLiveData<Boolean>()
    val filterChanged = mutableFilterChanged.toLiveData()
    /**
     * Kept in step with the sort in currentParam by setSort; buildSortOption reads it.
     */
    private var sort: ReviewSort = ReviewSort.RegistrationTimeDesc

    private val mutableNavigatorParam = MutableLiveData<ReviewNavigatorParam?>()
    val navigatorParam = mutableNavigatorParam.toLiveData()

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading.toLiveData()

    private val mutableItemState = MutableLiveData<ItemState?>()
    val itemState = mutableItemState.toLiveData()

    private val mutableToast = MutableLiveData<Pair<Int?, Any?>>()
    val toast = mutableToast.toLiveData()

    /**
     * Request for the next load; each successful load advances its page.
     */
    var currentParam = ReviewListParam()
        private set
    /**
     * Filled only from the first successful response while it is still null, so later pages,
     * filters and sorts never replace it.
     */
    private val mutableSummary = MutableLiveData<ReviewListSummary?>()
    val summary = mutableSummary.toLiveData()

    private val mutableMediaSummary = MutableLiveData<ReviewListSummary?>()
    val mediaSummary = mutableMediaSummary.toLiveData()
    private val mutableItems = MutableLiveData<List<ReviewItemAdapterItem>?>()
    val items = mutableItems.toLiveData()

    /**
     * Keyed by adapter position; the public getters return copies, so callers cannot change these
     * maps.
     */
    private val mutableAppearedItemPositions = mutableMapOf<Int, Boolean>()
    private val mutableAppearedMediaPositions = mutableMapOf<Int, Boolean>()

    val appearedItemPositions: Map<Int, Boolean>
        get() = mutableAppearedItemPositions.toMap()

    val appearedMediaPositions: Map<Int, Boolean>
        get() = mutableAppearedMediaPositions.toMap()

    /**
     * Looks up ConnectivityState through the app-scope Hilt entry point on each access; any
     * exception in that lookup yields null rather than propagating.
     */
    val isNetworkConnected: LiveData<Boolean>?
        get() = runCatching {
            dagger.hilt.android.EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    /**
     * Sends the filter bar click event built from the current request's filter values.
     */
    fun sendFilterBarTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createFilterParam(currentParam))
        }
    }

    /**
     * When reset is true, the request restarts at page 1 and the list is replaced; otherwise the
     * next page is appended. If a load is already running, a non-reset call is dropped and a reset
     * call cancels it. After each successful response, the page is incremented and the media and
     * display-condition flags are turned off for later pages. showResult allows the result-count
     * toast.
     */
    fun load(reset: Boolean, showResult: Boolean = false) {
        if (loadJob?.isActive == true) {
            if (reset) {
                loadJob?.cancel()
            } else {
                return
            }
        }

        if (reset) {
            // Reset turns the media flag back on, because each successful load turns it off.
            currentParam = currentParam.edit().page(1).checkIsMediaIncluded(true).build()
        }

        // setValue updates the flag synchronously, before the coroutine starts, so this call has
        // to be made on the main thread.
        mutableLoading.setValue(true)
        loadJob = viewModelScope.launch {
            try {
                val response = reviewRepository.getReviewItem(
                    TAG, currentParam, reset
                )
                val status = response?.error
                // On a reset, the old list is cleared before the error check, so a failed reload
                // does not leave stale reviews on screen.
                if (reset) {
                    mutableItems.coSet(null)
                }
                // A null response or an error body ends the load. The state is Maintenance only
                // when the error reports maintenance, and the finally block still clears loading.
                if (response == null || status != null) {
                    mutableItemState.coSet(
                        if (status != null && status.isMaintenance()) {
                            ItemState.Maintenance
                        } else {
                            ItemState.Error
                        }
                    )
                    return@launch
                }

                // Only the first successful response sets the summary.
                if (mutableSummary.value == null) {
                    mutableSummary.coSet(response.summary)
                }

                val summary = response.summary
                // A missing summary counts as a total of 0, which leaves totalCount unchanged.
                val summaryTotal = summary?.total ?: 0L
                totalCount = max(totalCount, summaryTotal)

                // The toast needs three conditions: showResult, which only applyFilter passes; a
                // non-zero total; and a filter that differs from the default. For example, a
                // filter with 15 hits posts the message id paired with 15.
                if (showResult && summaryTotal > 0 && filterChanged.value == true) {
                    mutableToast.coSet(
                        StringResources10.review_has_result_message to summaryTotal
                    )
                }

                // As with the summary, only the first media summary received is kept.
                if (mutableMediaSummary.value == null) {
                    mutableMediaSummary.coSet(response.mediaSummary)
                }

                // process items list
                val newItems = buildItems(response, currentParam.page)
                // The first page sets the list even when it is empty, giving an empty list instead
                // of null. A later empty page leaves the list untouched.
                if (items.value == null || newItems.hasElement()) {
                    val updatedItems = (items.value ?: listOf()).toMutableList()
                    updatedItems.addAll(newItems)

                    // add "title" item
                    val reviewItems = updatedItems.filterIsInstance<ReviewItemAdapterItem.Review>()
                    // Title is added once, just before the first review, which puts it after the
                    // media list and AI summary items. For example, [MediaList, ReviewAISummary,
                    // Review] becomes [MediaList, ReviewAISummary, Title, Review].
                    if (reviewItems.isNotEmpty() &&
                        !updatedItems.contains(ReviewItemAdapterItem.Title)
                    ) {
                        // before the first review item
                        val index = updatedItems.indexOfFirst {
                            it is ReviewItemAdapterItem.Review
                        }
                        updatedItems.add(index, ReviewItemAdapterItem.Title)
                    }

                    // update list items
                    mutableItems.coSet(updatedItems)
                }

                // update paging
                currentParam = currentParam.edit()
                    .page(currentParam.page + 1)
                    .checkIsMediaIncluded(false)
                    .checkDisplayCondition(false)
                    .build()

                // update state
                mutableItemState.coSet(
                    if (!items.value?.filterIsInstance<ReviewItemAdapterItem.Review>()
                        .isNullOrEmpty()
                    ) {
                        // Success needs at least one Review in the merged list; a list holding
                        // only media or the AI summary gives NoItem.
                        ItemState.Success
                    } else {
                        ItemState.NoItem
                    }
                )
            } catch (e: Exception) {
                // Cancellation is rethrown, so a job cancelled by a newer reset load ends without
                // reporting an error state.
                if (e is CancellationException) throw e
                if (reset) {
                    mutableItems.coSet(null)
                }
                mutableItemState.coSet(
                    if (ErrorParser.parseAPIError(e).isMaintenanceError()) {
                        ItemState.Maintenance
                    } else {
                        ItemState.Error
                    }
                )
            } finally {
                // A cancelled job skips this step, because the reset load that cancelled it has
                // already set loading to true and will clear it itself.
                if (isActive) mutableLoading.coSet(false)
            }
        }
    }

    /**
     * Builds the option for the sort currently held in sort.
     */
    fun buildSortOption(): SortOption =
        SortOption(
            sort.shortStringRes(),
            sort.longStringRes(),
            sort
        )

    /**
     * Builds the option for RegistrationTimeDesc, which is also the initial value of sort.
     */
    fun buildDefaultSortOption(): SortOption =
        ReviewSort.RegistrationTimeDesc.let {
            SortOption(
                it.shortStringRes(),
                it.longStringRes(),
                it
            )
        }

    /**
     * Sort options offered to the user
     */
    fun buildSortOptions(): ArrayList<SortOption> = listOf(
        ReviewSort.RegistrationTimeDesc,
        ReviewSort.EvaluationDesc,
        ReviewSort.JudgementDesc
    ).map {
        // Builds the three offered options in a fixed order: registration time, evaluation, then
        // judgement.
        SortOption(
            it.shortStringRes(),
            it.longStringRes(),
            it
        )
    }.toCollection(ArrayList())

    /**
     * Set default params
     */
    fun handleArguments(arguments: Bundle?) {
        // A missing bundle or param leaves all state unchanged. Otherwise the navigator param is
        // published and the request is set to ask for reviews, media and the AI summary.
        arguments?.getParcelableCompat(EXTRA_PARAM, ReviewNavigatorParam::class.java)?.also {
            mutableNavigatorParam.value = it
            isDefaultItemTab = it.defaultTab == ReviewTab.Item
            currentParam = currentParam.edit()
                .shopId(it.shopId)
                .itemId(it.itemId)
                .checkIsReviewIncluded(true)
                .checkIsMediaIncluded(true)
                .checkIsAISummaryIncluded(true)
                .build()
        }
    }

    fun hasAppeared(): Boolean {
        return appeared
    }

    /**
     * A position that has never been recorded reads as false.
     */
    fun isItemAppeared(position: Int): Boolean {
        return appearedItemPositions[position] ?: false
    }

    /**
     * A position that has never been recorded reads as false.
     */
    fun isMediaAppeared(position: Int): Boolean {
        return appearedMediaPositions[position] ?: false
    }

    /**
     * Apply param when filter changed
     */
    fun applyFilter(filter: ReviewListParam) {
        // filterChanged is updated synchronously before load runs, so the result-toast check
        // inside load sees the new filter state.
        currentParam = currentParam.edit().applyFilter(filter).page(1).build()
        updateAppliedParam(currentParam)
        load(reset = true, showResult = true)
    }

    /**
     * Filter by selected rating
     */
    fun filterByRate(rate: Int) {
        // Setting the minimum and maximum to the same value keeps only that rating, so a rate of 4
        // gives a 4..4 range. No result toast is shown for this path.
        currentParam = currentParam.edit().minEvaluation(rate).maxEvaluation(rate).page(1).build()
        updateAppliedParam(currentParam)
        load(reset = true)
    }

    /**
     * Set selected sort option
     */
    fun setSort(sort: ReviewSort) {
        this.sort = sort
        currentParam = currentParam.edit().sort(sort).page(1).build()
        load(reset = true)
    }

    @VisibleForTesting
    fun sendAppearedTracking() {
        // appeared is set only after the send call has returned.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createAiSummaryAppearParam())
            setAppeared(true)
        }
    }

    fun sendAiSummaryTracking() {
        // Sends the reviewimage page view. For a non-default tab, the first gated call only flips
        // initialFlag.
        if ((isDefaultItemTab || initialFlag.getAndSet(true)) && summary.value != null) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(createItemImageParam())
            }
        }
    }

    fun sendPageViewTracking() {
        // Also waits for the first item list. After sending, it records review/item as the latest
        // referrer for events that follow.
        if ((isDefaultItemTab || initialFlag.getAndSet(true)) && summary.value != null &&
            items.value != null
        ) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(createItemPageParam())
                TrackingState.latestReferrer = TrackingUtil.createReferrer(SECTION, PAGE)
            }
        }
    }

    @VisibleForTesting
    fun sendMediaAppearTracking(position: Int) {
        viewModelScope.launch {
            // The position is marked as appeared before the event is sent.
            putMediaAppeared(position, true)
            trackingRepository.sendTrackingCatching(createReadMoreAppearParam())
        }
    }

    @VisibleForTesting
    fun sendReadMoreTapTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createReadMoreTapParam())
        }
    }

    @VisibleForTesting
    fun sendContactShopAppearTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createContactShopAppearParam())
        }
    }

    fun sendContactShopTapTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createContactShopTapParam())
        }
    }

    fun sendVideoTracking(name: String, position: Int) {
        if ((isDefaultItemTab || initialFlag.getAndSet(true)) && summary.value != null) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(createVideoParam(name))
                // The item position is marked only after the video event is sent.
                putItemAppeared(position, true)
            }
        }
    }

    fun setAppeared(appeared: Boolean) {
        this.appeared = appeared
    }

    private fun putItemAppeared(position: Int, appeared: Boolean) {
        mutableAppearedItemPositions[position] = appeared
    }

    fun updateAppliedParam(param: ReviewListParam) {
        // Compares the new param against the untouched default.
        appliedParam = param
        // true when the applied filter differs from the default one
        mutableFilterChanged.value = !defaultParam.filterEquals(appliedParam)
    }

    fun setNotice(notice: Pair<String, Int>?) {
        this.notice = notice
    }

    @VisibleForTesting
    fun createAiSummaryAppearParam(): TrackingParam {
        return trackingParam(AiSummaryAppearTracking)
    }

    fun putMediaAppeared(position: Int, appeared: Boolean) {
        mutableAppearedMediaPositions[position] = appeared
    }

    @VisibleForTesting
    fun buildItems(
        response: ReviewListResponse,
        page: Int
    ): List<ReviewItemAdapterItem> {
        // Items are built in a fixed order: the media list first, then the AI summary (only on
        // page 1 and only with a non-empty summary), then the reviews. The Title placement in load
        // depends on this order.
        return mutableListOf<ReviewItemAdapterItem>().apply {
            response.mediaReviews?.let {
                add(ReviewItemAdapterItem.MediaList(data = it))
            }

            // only get AI summary review in first page
            response.reviewAISummaryInfo?.let {
                if (it.summary.isNotNullOrEmpty() && page == 1) {
                    add(ReviewItemAdapterItem.ReviewAISummary(data = it))
                }
            }

            // map is used only for its side effect of adding each review; its result is discarded.
            response.reviews?.map {
                add(
                    ReviewItemAdapterItem.Review(it)
                )
            }
        }
    }

    @VisibleForTesting
    fun createItemImageParam(): TrackingParam {
        // Builds a reviewimage page view in which itemid is a two-element array of shop id and
        // item id.
        return trackingParam {
            this.eventType = EventType.PageView
            this.section = SECTION
            this.page = "reviewimage"
            navigatorParam.value?.let { param ->
                putIfExists(
                    "itemid",
                    gsonArrayOf(param.shopId.toString(), param.itemId.toString())
                )
                putIfExists(
                    "igenre",
                    param.genreId?.toString()?.let { gsonArrayOf(it) }
                )
            }
        }
    }

    @VisibleForTesting
    fun createItemPageParam(): TrackingParam {
        return trackingParam {
            this.eventType = EventType.PageView
            this.section = SECTION
            this.page = PAGE
            navigatorParam.value?.let { param ->
                this.contentPosition = param.contentsPos
                putIfExists(
                    "itemid",
                    gsonArrayOf("${param.shopId}/${param.itemId}")
                )
                putIfExists(
                    "price",
                    summary.value?.itemPrice?.let { gsonArrayOf(it.toInt()) }
                )
                putIfExists(
                    "igenre",
                    param.genreId?.toString()?.let { gsonArrayOf(it) }
                )
                putIfExists(
                    "itag",
                    param.itags?.map { it.toString() }?.toTypedArray()
                        ?.let { gsonArrayOf(*it) }
                )
                putIfExists("shopurl", param.shopCode)
                putIfExists("target_ele", param.targetEle)
            }
            // Reports "0" when there is no media total, which includes the time before the media
            // summary has loaded.
            customParameter {
                putIfExists(
                    "image_exist",
                    if ((mediaSummary.value?.total ?: 0L) > 0) "1" else "0"
                )
            }
        }
    }

    @VisibleForTesting
    fun createReadMoreAppearParam(): TrackingParam {
        return trackingParam(ReadMoreAppearTracking)
    }

    @VisibleForTesting
    fun createReadMoreTapParam(): TrackingParam {
        return trackingParam(ReadMoreTapTracking)
    }

    @VisibleForTesting
    fun createContactShopAppearParam(): TrackingParam {
        return trackingParam(ContactShopAppearTracking)
    }

    @VisibleForTesting
    fun createContactShopTapParam(): TrackingParam {
        return trackingParam(ContactShopTapTracking)
    }

    @VisibleForTesting
    fun createFilterParam(param: ReviewListParam): TrackingParam {
        return trackingParam {
            this.actionType = ActionType.Click
            this.eventType = EventType.Click
            this.section = SECTION
            this.page = PAGE
            this.targetElement = "itemreview_barfilter.Tap"
            customParameter {
                // A missing minimum rating or age is sent as 0, and gender is mapped to 1 for
                // male, 2 for female and 0 for anything else.
                put("stars", param.minEvaluation ?: ZERO)
                put("reviewer", param.user.apiValue)
                put("age", param.minAge ?: ZERO)
                put(
                    "gender",
                    when (param.gender) {
                        Gender.Male -> 1
                        Gender.Female -> 2
                        else -> 0
                    }
                )
                put("image_filter", param.mediaFlag.apiValue)
            }
        }
    }

    @VisibleForTesting
    fun createVideoParam(name: String): TrackingParam {
        return trackingParam {
            this.eventType = EventType.Video
            this.section = SECTION
            this.page = PAGE
            // Removes any "ref" entry from the builder before the item fields are added.
            remove("ref")
            navigatorParam.value?.let { param ->
                putIfExists(
                    "itemid",
                    gsonArrayOf(param.shopId.toString(), param.itemId.toString())
                )
                putIfExists(
                    "igenre",
                    param.genreId?.toString()?.let { gsonArrayOf(it) }
                )
                // The media entry carries the video name together with the fixed event value
                // "exist".
                putIfExists("media", JsonObject().apply {
                    addProperty("name", name)
                    addProperty("event", "exist")
                })
            }
        }
    }

    /**
     * Result of the latest load, which load publishes through itemState.
     */
    sealed class ItemState {
        data object Success : ItemState()
        data object Error : ItemState()
        data object Maintenance : ItemState()
        data object NoItem : ItemState()
    }

    /**
     * SECTION and PAGE match the values in the standalone tracking objects, so all events from
     * this screen share one section and page.
     */
    companion object {
        private const val TAG = "ReviewItemFragmentViewModel"
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val ZERO = 0
        private const val SECTION = "review"
        private const val PAGE = "item"
    }
}
