/*
 * Backs a shop's review list screen. readArguments must run first: it reads the shop id, url and
 * code, an optional preloaded payload and a transition parameter from a Bundle. loadReviewData
 * then applies the payload once or fetches a page, and applyReviewInfo turns the result into a
 * ShopReviewViewStates posted on states. loadNextPage appends further pages, and the filter sheet
 * opened by showFilterDialog feeds applyFilter, which reloads from page 1. trackCurrentState sends
 * a page view or an error event that matches the posted state.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review

import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.shop.features.review.ShopReviewData
import jp.co.valvilio.ichiba.bff.shop.features.review.ShopReviewListInfo
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragment
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewListAdapterItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ReviewFragmentViewModel @Inject constructor(
    application: Application,
    private val ratTracker: RatTracker,
    private val shopTopRepository: ShopTopRepository
) : CoreViewModel(application) {

    var tabPayload: ShopReviewListInfo? = null
        private set
    var transitionParam: TransitionTrackerParam? = null
        private set
    var shopId: Long? = null
        private set
    var shopUrl: String? = null
        private set
    var shopCode: String? = null
        private set
    var loadingNextPage: Boolean = false
    /**
     * -1 means "not set yet". applyReviewInfo fills it only while it is still -1, so the first
     * load's total survives later filtered reloads; a null total stays null for good.
     */
    private var totalReviews: Int? = -1
    private var averageRating: Double? = -1.0
    /**
     * Replaced by each applied summary, defaulting to 1; loadNextPage stops once pageParam.page
     * reaches it.
     */
    private var pageCount = 1
    /**
     * Request sent by both loaders; loadNextPage advances its page and applyFilter resets it to 1.
     */
    var pageParam: ReviewListParam = ReviewListParam()
    /**
     * Last chosen filter, handed to the filter sheet so it opens with the current choice.
     */
    private var filterParam: ReviewListParam = ReviewListParam()

    private val _states = MutableLiveData<ShopReviewViewStates>()
    private val _hasFilter = MutableLiveData<Boolean>()

    // public livedata
    val states: LiveData<ShopReviewViewStates>
        get() = _states
    val hasFilter: LiveData<Boolean>
        get() = _hasFilter

    /**
     * True only until the first state is posted.
     */
    fun isStateEmpty(): Boolean = (states.value == null)

    /**
     * Analytics
     */
    fun trackCurrentState() {
        // LoadData is tracked with the first-load total, not the filtered count; Loading,
        // ShowSnackbar and LoadMoreReviews send nothing.
        when (states.value) {
            is ShopReviewViewStates.LoadData -> trackReviewCount(totalReviews ?: 0)
            is ShopReviewViewStates.Error -> trackError()
            else -> return
        }
    }

    fun trackReviewCount(reviewCount: Int) {
        ratTracker.track(buildReviewTrackerParam(reviewCount))
        // Stores the joined section and page names in the shared RatConstants.value after the
        // event is sent.
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "shopreview")
    }

    fun trackError() {
        ratTracker.track(buildErrorTrackerParam())
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "shopreview_error")
    }

    fun updateFilter(newParam: ReviewListParam) {
        filterParam = newParam
        // hasFilter is true when newParam's filter differs from a default ReviewListParam, as
        // judged by filterEquals.
        _hasFilter.setValue(!ReviewListParam().filterEquals(newParam))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildAdapterItems(reviewData: ShopReviewData): ArrayList<ReviewListAdapterItem> {
        // Rows always start with the Filter header, then Summary, then either one NoReviews row or
        // the review rows.
        val items = arrayOf<ReviewListAdapterItem>(
            ReviewListAdapterItem.Filter,
            ReviewListAdapterItem.Summary(
                totalReviews?.toInt() ?: 0,
                averageRating?.toDouble() ?: 0.0,
                reviewData.summary?.didMeetDisplayRequirements
            )
        )
        val list = arrayListOf(*items)
        val reviews = reviewData.reviews
        // Both a null list and an empty list take this branch.
        if (reviews?.isEmpty() != false) {
            // With a filter active, the row carries the first-load total, so 40 reviews in all but
            // no filtered match gives NoReviews(40); with no filter it carries 0.
            list.add(ReviewListAdapterItem.NoReviews(
                if (hasFilter.value != null && hasFilter.value!!) (totalReviews ?: 0) else 0
            ))
        } else {
            reviews?.let {
                // Null entries are dropped rather than shown.
                list.addAll(it.filterNotNull().map { review ->
                    ReviewListAdapterItem.Review(review)
                })
            }
        }
        return list
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildErrorTrackerParam(): PageViewTrackerParam =
        TrackingParams.Error.getParams(this.shopCode, shopId)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildReviewTrackerParam(reviewCount: Int): PageViewTrackerParam {
        val targetElement = this.transitionParam?.targetElement
        // Cleared after one read, so the target element goes only on the first review page view.
        this.transitionParam = null
        return TrackingParams.Main.getParams(this.shopCode, shopId, reviewCount, targetElement)
    }

    fun loadReviewData() {
        _states.value = ShopReviewViewStates.Loading
        val reviews = tabPayload

        // With no payload, fetches pageParam with shopId and checkDisplayCondition(true). A
        // payload is applied at once and then dropped, so every later load, such as after a filter
        // change, uses the network.
        if (reviews == null) {
            viewModelScope.launch {
                shopTopRepository.fetchShopReviews(pageParam.edit().shopId(shopId).checkDisplayCondition(true).build())
                    .flowOn(Dispatchers.Main)
                    .catch {
                        // A failed flow posts Error and logs the cause.
                        _states.value = ShopReviewViewStates.Error
                        Logger.error(it)
                    }
                    .collect { response ->
                        applyReviewInfo(response?.shopReviews)
                    }
            }
        } else {
            applyReviewInfo(reviews)
            tabPayload = null
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun applyReviewInfo(reviewListInfo: ShopReviewListInfo?) {
        val reviewData = reviewListInfo?.data

        val viewStates =
            if (reviewListInfo?.hasError() == true) ShopReviewViewStates.Error
            else reviewData?.run {
                if (totalReviews == -1) totalReviews = summary?.total
                if (averageRating == -1.0) averageRating = summary?.average
                // Unlike the total and average, the page count is refreshed on every apply.
                pageCount = summary?.pageCount ?: 1

                ShopReviewViewStates.LoadData(buildAdapterItems(this), totalReviews)
            } ?: ShopReviewViewStates.Error

        _states.value = viewStates
    }

    fun readArguments(bundle: Bundle?) {
        // Bundle.getLong gives 0 for a missing key; shopId is null only when the bundle itself is
        // null.
        shopId = bundle?.getLong("shop_id")
        shopUrl = bundle?.getString("shop_url")
        shopCode = bundle?.getString("shop_code")
        tabPayload = bundle?.getParcelable("tab_payload")
        transitionParam = bundle?.getParcelable("rat_transition_param")
    }

    //--------------------------------- start: review list specific ----------------------------------
    fun loadNextPage() {
        // Runs only when no page request is in flight and pageParam.page is below pageCount. With
        // page 2 of 3 it fetches page 3; at page 3 it does nothing.
        if (!loadingNextPage &&
            (loadingNextPage || pageParam.page < pageCount)) {
            // Set before launching, so calls made during the request are ignored; onCompletion
            // clears it on success and on failure.
            loadingNextPage = true
            viewModelScope.launch {
                // The page is advanced before the request. The catch below steps it back by one,
                // not below 0, so the same page is requested again next time.
                pageParam = pageParam.edit().shopId(shopId).page(pageParam.page + 1).build()
                shopTopRepository.fetchShopReviews(pageParam)
                    .flowOn(Dispatchers.Main)
                    .catch {
                        pageParam =
                            pageParam.edit().page(Math.max(0, pageParam.page - 1)).build()
                        Logger.error(it)
                    }
                    .onCompletion { loadingNextPage = false }
                    .collect { response ->
                        val reviews = response?.shopReviews?.data?.reviews
                        val newItems = reviews?.filterNotNull()?.map {
                            ReviewListAdapterItem.Review(it)
                        } ?: emptyList()

                        // If a list is shown, the new rows are appended to a copy and marked
                        // isTracked. Otherwise only the new rows are posted, as LoadMoreReviews.
                        val current = _states.value as? ShopReviewViewStates.LoadData
                        _states.value = if (current != null) {
                            ShopReviewViewStates.LoadData(
                                ArrayList(current.data + newItems), current.initialTotalReviews, isTracked = true)
                        } else {
                            ShopReviewViewStates.LoadMoreReviews(ArrayList(newItems))
                        }
                    }
            }
        }
    }

    fun showFilterDialog(reviewFragment: ReviewFragment) {
        // The sheet opens only when the first-load total is above 0; a null total counts as -1 and
        // shows the snackbar.
        if (totalReviews?.toInt() ?: -1 > 0) {
            val fm = reviewFragment.childFragmentManager

            // The tag check keeps a second sheet from stacking on one already shown.
            if (fm.findFragmentByTag("ReviewFilterFragment") == null) {
                val bottomSheet =
                    ReviewShopFilterFragment.newInstance(
                        filterParam,
                        ReviewShopFilterFragment.EntryPoint.ShopTopReview,
                        shopId,
                        shopUrl
                    )

                // The sheet reports a chosen filter back through applyFilter.
                bottomSheet.filterChangeListener = (object : ReviewShopFilterFragment.FilterChangeListener {
                    override fun onFilterChanged(newFilter: ReviewListParam) {
                        applyFilter(newFilter)
                    }
                })
                bottomSheet.show(fm, "ReviewFilterFragment")
            }
        } else {
            val current = _states.value
            // Posts the snackbar, then posts the previous state again so observers return to it. A
            // LoadData copy is marked isTracked.
            _states.value = ShopReviewViewStates.ShowSnackbar(
                R.string.review_filter_not_available
            )
            current?.let {
                _states.value = if (it is ShopReviewViewStates.LoadData) {
                    ShopReviewViewStates.LoadData(it.data, it.initialTotalReviews, isTracked = true)
                } else it
            }
        }
    }

    fun applyFilter(newFilter: ReviewListParam) {
        updateFilter(newFilter)
        // Merges the new filter into the request and restarts at page 1 before reloading.
        // totalReviews and averageRating keep their first-load values.
        pageParam = pageParam.edit().applyFilter(filterParam).page(1).build()
        loadReviewData()
    }
    //--------------------------------- end: review list specific ----------------------------------

    sealed class TrackingParams {
        object Error : TrackingParams()
        object Main : TrackingParams()

        fun getParams(shopCode: String? = null,
                      shopId: Long? = null,
                      reviewCount: Int? = null,
                      targetElement: String? = null): PageViewTrackerParam {
            /**
             * Both kinds share section "shop", the tracking id, the version and the shop keys; the
             * shopurl key receives shopCode.
             */
            val param = PageViewTrackerParam().apply {
                setSsc("shop")
                trackingId = 101L
                version = 2L
                putParam(
                    "shopurl", shopCode)
                putParam("shopid", shopId)
            }

            /**
             * Error adds only the error page and referrer. Main adds the review page, target
             * element and the review count as a custom number.
             */
            if (this == Error) {
                with(param) {
                    setPageName("shopreview_error")
                    setReferrerBySectionAndPage("shop", "shopreview_error")
                }
            } else if (this == Main) {
                with(param) {
                    setPageName("shopreview")
                    setReferrerBySectionAndPage("shop", "shopreview")
                    putParam("target_ele", targetElement)
                    setCustomNumber("nr_review", reviewCount)
                }
            }

            return param
        }
    }

    sealed class ShopReviewViewStates {
        /**
         * initialTotalReviews carries the first-load total, not the count of the filtered list.
         * isTracked is true for a list already tracked: a further page added to it, or the list
         * set again after a snackbar.
         */
        class LoadData(val data : ArrayList<ReviewListAdapterItem>, val initialTotalReviews: Int?, val isTracked: Boolean = false) : ShopReviewViewStates()
        class ShowSnackbar(@StringRes val resId: Int) : ShopReviewViewStates()
        /**
         * Used only when new page rows arrive while no LoadData state is current.
         */
        class LoadMoreReviews(val data: ArrayList<ReviewListAdapterItem.Review>) : ShopReviewViewStates()
        object Loading : ShopReviewViewStates()
        object Error : ShopReviewViewStates()
    }
}
