/*
 * Loads a shop's reviews, turns them into list sections for the shop review tab, and sends
 * page-view tracking for it. Data first comes from the cached shop-top data source and otherwise
 * from the shop repository; each response passes through applyReviewListInfo, which builds a view
 * state and posts it to one LiveData. The shared reviewListParam carries the filter and page
 * number: the filter callback in showFilter resets it to page 1 and reloads, and loadNextPage
 * advances it. The first successful load fixes totalReviews and averageRating, which later loads,
 * filters and tracking all reuse.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.review

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.SectionItem
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewUser
import jp.co.valvilio.ichiba.framework.api.bff.shop.review.ShopReviewData
import jp.co.valvilio.ichiba.framework.api.bff.shop.review.ShopReviewListInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorFilterParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.launch
import unnamed.ReviewItemData
import unnamed.ShopTopDataSource
import unnamed.StringResources11
import unnamed.ViewIds

class ReviewFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val shopRepository: ShopRepositoryWrapper,
    private val shopDataStore: ShopTopDataSource,
    private val trackingRepository: TrackingRepository,
    private val shopHelper: ShopHelper
) : CoreViewModel(app) {

    /**
     * Tracking section and page names, tracking keys, the tag of the filter fragment and the
     * extras key of the navigator parameter.
     */
    companion object {
        private const val REVIEW_PAGE = "shopreview"
        private const val REVIEW_ERROR_PAGE = "shopreview_error"
        private const val REVIEW_ID = "nr_review"
        private const val FILTER_TAG = "FILTER_TAG"
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val SECTION_SHOP = "shop"
        private const val SHOP_URL = "shopurl"
        private const val SHOP_ID = "shopid"
    }

    /**
     * Read once at construction, so later changes to the data source's shop top are not seen here.
     */
    val shopInfo: ShopInfo? = shopDataStore.shopTop.shopInfo

    private val state = MutableLiveData<ViewState>()
    /**
     * Exposes the mutable state read-only by delegating to it.
     */
    val stateLiveData: LiveData<ViewState> by this::state

    /**
     * The value -1 means no summary has been applied yet, and applyReviewListInfo copies the
     * summary only while the sentinel is present. The first response therefore fixes the total and
     * average, and filtered reloads keep the unfiltered figures. A null summary total also ends
     * the sentinel.
     */
    private var totalReviews: Int? = -1
    private var averageRating: Double? = -1.0
    var navigatorParam: ShopNavigatorParam? = null
    var reviewListParam = ReviewListParam()
    var loadingMore = false
    /**
     * Total pages from the latest summary; 1 stops loadNextPage from requesting more.
     */
    private var pageCount = 1
    private var filtered = false
    /**
     * Prefers the value passed by navigation and falls back to the cached shop info.
     */
    val shopCode: String?
        get() = navigatorParam?.shopCode ?: shopInfo?.shopCode

    val shopId: Long?
        get() = navigatorParam?.shopId ?: shopInfo?.shopId

    /**
     * True while no view state has been emitted yet
     */
    fun isStateEmpty(): Boolean = stateLiveData.value == null

    /**
     * True only for a 401 status while the shop helper reports preview mode.
     */
    @VisibleForTesting
    fun isUnauthorizedPreview(statusCode: Int?) = statusCode != null && statusCode == 401 && isPreview()

    /**
     *Create review filter contents navigator
     */
    fun showFilter(fragment: CoreFragment) {
        // The elvis binds before the comparison, so this reads (totalReviews ?: -1) > 0. The
        // filter opens only once a positive total is known, and the -1 sentinel counts as not
        // available.
        if (totalReviews ?: -1 > 0) {
            val tx = fragment.activity?.supportFragmentManager?.beginTransaction()
            navigatorFactory.get(ReviewNavigator::class.java)
                ?.createShopFilterFragment(
                    ReviewNavigatorFilterParam(
                        ReviewNavigatorFilterParam.EntryPoint.ShopTopReview,
                        shopId,
                        shopCode,
                        reviewListParam,
                        totalReviews ?: 0
                    ) {
                        // The filter callback marks whether a non-default filter is active and
                        // returns to page 1. It then force-reloads from the network with
                        // checkDisplayCondition off.
                        filtered = !isDefaultFilter(it)
                        reviewListParam = reviewListParam.edit()
                            .applyFilter(it)
                            .page(1)
                            .build()

                        loadReviews(true, false)
                    }
                )?.run {
                    // Skips the add when a fragment with FILTER_TAG already exists, so repeated
                    // taps do not stack filter screens.
                    if (fragment.activity?.supportFragmentManager?.findFragmentByTag(FILTER_TAG) == null && tx != null) {
                        tx.add(ViewIds.fragment_container, this, FILTER_TAG)
                            .addToBackStack(ReviewFragmentViewModel::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }
                }
        } else {
            state.value = ViewState.MessageState(StringResources11.shop_reviews_filter_not_available)
        }
    }

    @VisibleForTesting
    fun buildItems(data: ShopReviewData): List<SectionItem> {
        // The summary section always comes first and uses the stored initial totals, not the
        // figures of this response.
        val items = arrayListOf<SectionItem>(
            SectionItem.SummaryItem(
                totalReviews ?: 0,
                averageRating ?: 0.0,
                data.summary?.didMeetDisplayRequirements,
                filtered
            )
        )

        if (data.reviews.isNullOrEmpty()) {
            // When a filter is active, the empty item gets the unfiltered total; with no filter it
            // gets 0. For example, 12 reviews filtered down to none gives NoReviewsItem(12).
            val count = if (filtered) totalReviews ?: 0 else 0
            items.add(SectionItem.NoReviewsItem(count))
        } else {
            items.addAll(
                data.reviews?.filterNotNull()?.map {
                    SectionItem.ReviewItem(ReviewItemData(it))
                } ?: listOf()
            )
        }

        return items
    }

    @VisibleForTesting
    fun buildErrorTrackingParam(): TrackingParam {
        // Error page view, with the shop code and id added through putIfExists.
        return trackingParam {
            eventType = EventType.PageView
            aid = 2
            section = SECTION_SHOP
            page = REVIEW_ERROR_PAGE

            putIfExists(SHOP_URL, shopCode)
            putIfExists(SHOP_ID, shopId)
        }
    }

    @VisibleForTesting
    fun buildTrackingParam(
        reviewCount: Int,
        transitionParams: Map<String, Any>?
    ): TrackingParam {
        return trackingParam {
            // Transition parameters are put in before the fixed fields, so the fixed fields are
            // set after them.
            transitionParams?.let {
                putAll(it)
            }

            eventType = EventType.PageView
            aid = 2
            section = SECTION_SHOP
            page = REVIEW_PAGE

            putIfExists(SHOP_URL, shopCode)
            putIfExists(SHOP_ID, shopId)

            customParameter {
                // The review count goes in as a custom parameter under REVIEW_ID.
                putIfExists(REVIEW_ID, reviewCount)
            }
        }
    }

    fun loadReviews(forceRefresh: Boolean = false, checkDisplayCondition: Boolean = true) {
        state.value = ViewState.LoadingState
        // Without forceRefresh, a cached review list is applied at once and no request is made, so
        // Loading is followed immediately by the cached result.
        shopDataStore.shopTop.shopReviews?.let { shopReview ->
            if (!forceRefresh) {
                applyReviewListInfo(shopReview)

                return
            }
        }
        viewModelScope.launch {
            // Each request uses the current filter and page, plus the resolved shop id and the
            // display-condition flag.
            val param = reviewListParam.edit()
                .shopId(shopId)
                .checkDisplayCondition(checkDisplayCondition)
                .build()

            runCatching {
                shopRepository.getShopReviews(param)
            }
                .onSuccess {
                    // store in data store
                    shopDataStore.setEntryPoint(Node.ShopReview, it)

                    applyReviewListInfo(it?.shopReviews)
                }
                .onFailure { e ->
                    emitPreviewError(ErrorParser.parseAPIError(e).statusCode)
                }
        }
    }

    @VisibleForTesting
    suspend fun emitPreviewError(statusCode: Int?) {
        // A 401 in preview mode shows the preview message. Inside this branch the retry expression
        // evaluates to false, so no retry button is offered. Any other failure uses the default
        // error state.
        if (isUnauthorizedPreview(statusCode)) {
            state.coSet(
                ViewState.ErrorState(
                    message = StringResources11.shop_preview_error,
                    showRetryButton = !isUnauthorizedPreview(statusCode)
                )
            )
        } else {
            state.coSet(ViewState.ErrorState())
        }
    }

    @VisibleForTesting
    fun applyReviewListInfo(reviewListInfo: ShopReviewListInfo?) {
        val data = reviewListInfo?.data

        // Any of a null info, an info reporting an error, or null data gives a plain ErrorState.
        state.value = reviewListInfo?.takeIf { !it.hasError() }?.let {
            data?.let { reviewData ->
                if (totalReviews == -1) {
                    totalReviews = reviewData.summary?.total
                }

                if (averageRating == -1.0) {
                    averageRating = reviewData.summary?.average
                }

                // Without a summary, pageCount falls back to 1, which turns paging off.
                pageCount = reviewData.summary?.pageCount ?: 1

                val items = buildItems(reviewData)

                // SuccessState carries the full item list, replacing what was shown before.
                return@let ViewState.SuccessState(items, totalReviews)
            }
        } ?: ViewState.ErrorState()
    }

    fun readNavigatorParam(extras: Bundle?) {
        // Replaces navigatorParam only when the extras hold a parameter; otherwise the previous
        // value stays.
        extras?.getParcelableCompat(
            EXTRA_PARAM,
            ShopNavigatorParam::class.java
        )?.let { param ->
            navigatorParam = param
        }
    }

    /**
     * The filter is the default only when no age bounds are set, gender is Unknown and the user
     * type is AllUser.
     */
    fun isDefaultFilter(filter: ReviewListParam) = filter.minAge == null && filter.maxAge == null &&
        filter.gender == Gender.Unknown && filter.user == ReviewUser.AllUser

    fun isPreview(): Boolean {
        return shopHelper.isPreview
    }

    fun openWebView(context: Context, url: String?) {
        // A null or blank URL does nothing. A missing navigator or intent also ends the call
        // silently.
        if (url.isNullOrBlank()) return

        navigatorFactory
            .get(WebViewNavigator::class.java)
            ?.createWebViewIntent(
                context,
                WebViewNavigatorParam(url)
            )?.run {
                context.startActivity(this)
            }
    }

    fun loadNextPage() {
        // Loads only when no page load is in flight, the current page is below pageCount and
        // pageCount is not 1. For example, with page 2 of 3 it requests page 3.
        if (!loadingMore &&
            (loadingMore || reviewListParam.page < pageCount) &&
            pageCount != 1
        ) {
            // Set before launching so that calls made before completion are turned away.
            loadingMore = true

            viewModelScope.launch {
                // The page number is advanced before the request, so reviewListParam already
                // points at the new page while loading.
                reviewListParam = reviewListParam.edit()
                    .shopId(shopId)
                    .page(reviewListParam.page + 1)
                    .build()

                val response = runCatching {
                    shopRepository.getShopReviews(reviewListParam)
                }.getOrNull()

                if (response != null) {
                    val items = response.shopReviews?.data
                        ?.reviews?.filterNotNull()
                        ?.map {
                            SectionItem.ReviewItem(ReviewItemData(it))
                        } ?: emptyList()

                    // LoadedState holds only the review items of this page, with no summary
                    // section.
                    state.coSet(ViewState.LoadedState(items))
                } else {
                    // On failure the page is stepped back, so the same page is requested next
                    // time; for example, 3 becomes 2. It never goes below 0.
                    reviewListParam = reviewListParam.edit()
                        .page((reviewListParam.page).minus(1).coerceAtLeast(0))
                        .build()
                }
            }.invokeOnCompletion {
                // Runs on success, failure or cancellation, so paging is always released.
                loadingMore = false
            }
        }
    }

    fun trackPageView(
        isError: Boolean = stateLiveData.value is ViewState.ErrorState
    ) {
        if (!isError) {
            val transitionParams = navigatorParam?.transitionTrackingParam?.parameter

            // Transition parameters are sent once: they are cleared from navigatorParam, so later
            // page views send without them.
            navigatorParam = navigatorParam?.copy(transitionTrackingParam = null)

            sendTracking(
                buildTrackingParam(
                    totalReviews ?: 0,
                    transitionParams
                ),
                TrackingUtil.createReferrer("shop", REVIEW_PAGE)
            )
        } else {
            sendTracking(
                buildErrorTrackingParam(),
                TrackingUtil.createReferrer("shop", REVIEW_ERROR_PAGE)
            )
        }
    }

    fun sendTracking(trackingParam: TrackingParam?, referrer: String?) {
        // A null param sends nothing. The referrer is stored only after the send call returns,
        // inside the same coroutine.
        trackingParam?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
                referrer?.let { url ->
                    TrackingState.latestReferrer = url
                }
            }
        }
    }

    /**
     * The single stream of screen states the view model posts.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        class SuccessState(
            val data: List<SectionItem>,
            val initialTotalReviews: Int?
        ) : ViewState()
        class LoadedState(val data: List<SectionItem.ReviewItem>) : ViewState()
        class ErrorState(
            val url: String? = null,
            @StringRes val message: Int? = null,
            val showRetryButton: Boolean = true
        ) : ViewState()
        class MessageState(@StringRes val resId: Int) : ViewState()
    }
}
