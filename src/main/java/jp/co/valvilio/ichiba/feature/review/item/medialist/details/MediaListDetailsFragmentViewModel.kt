/*
 * Holds the state of a screen that lists review media for one item. loadArguments reads the
 * navigator param from the bundle and points the review query at page 1. populateMediaList then
 * shows the reviews that came with that param. loadNextPage fetches each later page through the
 * repository, adds the results to reviews, and emits every batch through state. Call loadArguments
 * first; until then navigatorParam is null and the query and page limit keep their defaults.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.details

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoMapper
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MediaListDetailsFragmentViewModel(
    private val application: Application,
    val navigatorFactory: NavigatorFactory,
    private val reviewRepository: ReviewRepository,
    private val trackingRepository: TrackingRepository
): CoreViewModel(application) {

    /**
     * Stops loadNextPage from starting a second fetch while one is running. It is set there and
     * cleared when the coroutine in fetchReviews completes, whether it succeeds or fails.
     */
    private var loading = false
    var navigatorParam: MediaListDetailsNavigatorParam? = null
        private set
    private var lastMediaId: Int? = null

    private val mediaListItemState =
        MutableStateFlow<MediaListDetailsState>(MediaListDetailsState.Loading)
    val state = mediaListItemState as StateFlow<MediaListDetailsState>

    /**
     * Defaults to 1, so loadNextPage does nothing until populateMediaList reads pageCount. For
     * example, a pageCount of 3 allows pages 2 and 3 to load.
     */
    private var totalPageCount = 1L

    /**
     * These are one-shot values. buildTrackingParam takes and clears them with getAndSet(null), so
     * only the first page view after loadArguments carries the transition param and entry point.
     */
    private val pendingTrackingParam = AtomicReference<TrackingParam>(null)
    private val pendingEntryPoint = AtomicReference<MediaListDetailsNavigatorParam.EntryPoint>(null)

    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam = trackingParam {
        pendingTrackingParam.getAndSet(null)?.let { copyFrom(it) }
        eventType = EventType.PageView
        section = "review"
        page = "review_medialist"
        // A pending entry point becomes a one-element position array; with none pending, the
        // position is null.
        targetPosition = pendingEntryPoint.getAndSet(null)?.let { intArrayOf(it.value) }
    }

    /**
     * Every review shown so far, in order. fetchReviews appends to it and passes its size to the
     * mapper.
     */
    val reviews = ArrayList<Review>()
    var reviewListParam: ReviewListParam = ReviewListParam()

    fun loadArguments(bundle: Bundle?) {
        // If the bundle or the parcel is missing, all state stays unchanged.
        bundle?.getParcelableCompat("EXTRA_PARAM", MediaListDetailsNavigatorParam::class.java)?.let { argParams ->

            pendingTrackingParam.set(argParams.transitionTrackingParam)
            pendingEntryPoint.set(argParams.entryPoint)
            navigatorParam = argParams

            // Rebuilds the query for this shop and item, starting again at page 1.
            reviewListParam = reviewListParam.edit()
                .shopId(argParams.shopId)
                .itemId(argParams.itemId)
                .page(DEFAULT_REVIEW_PAGE)
                .build()
        }
    }

    fun populateMediaList() {
        navigatorParam?.mediaSummary?.pageCount?.let {
            totalPageCount = it.toLong()
        }

        val reviewsList = navigatorParam?.reviewList

        reviewsList?.let { fetchedList ->
            reviews.addAll(fetchedList)
            val mediaListData = MediaInfoMapper.toMediaInfoList(fetchedList)
            // Records the reviewOrder of the last mapped item.
            lastMediaId = mediaListData.last().reviewOrder

            mediaListItemState.value = MediaListDetailsState.ShowMediaItems(mediaListData)
        }
    }

    fun fetchReviews() {
        mediaListItemState.value = MediaListDetailsState.Loading
        viewModelScope.launch {
            try {
                val response = reviewRepository.getReviewItem(
                    "MediaListFragmentViewModel",
                    reviewListParam,
                    false
                )

                // A null response or one that carries an error is shown as NetworkError.
                if (response == null || response.error != null) {
                    mediaListItemState.value = MediaListDetailsState.NetworkError
                }

                response?.mediaReviews?.let { mediaReviews ->
                    reviews.addAll(mediaReviews)
                    // The size is taken after appending. For example, 20 shown plus 10 new passes
                    // 30.
                    val mediaListData = MediaInfoMapper.toMediaInfoList(mediaReviews, reviews.size)
                    mediaListItemState.value = MediaListDetailsState.LoadMoreMediaItems(mediaListData)
                } ?: run {
                    mediaListItemState.value = MediaListDetailsState.NetworkError
                }

            } catch (e: Exception) {
                // Any exception becomes NetworkError; loading is still cleared by
                // invokeOnCompletion.
                mediaListItemState.value = MediaListDetailsState.NetworkError
            }
        }.invokeOnCompletion {
            loading = false
        }
    }

    fun loadNextPage() {
        // For example, page 2 of 3 passes this check and requests page 3, while page 3 of 3 stops
        // here.
        if (!loading && reviewListParam.page < totalPageCount) {
            loading = true

            viewModelScope.launch {
                // Later pages ask for media to be included and move the page number up by one.
                reviewListParam = reviewListParam.edit()
                    .shopId(reviewListParam.shopId)
                    .itemId(reviewListParam.itemId)
                    .checkIsMediaIncluded(true)
                    .page(reviewListParam.page + 1)
                    .build()
            }

            fetchReviews()
        }
    }

    fun trackPageView() {
        viewModelScope.launch {
            // Building the param uses up the pending tracking values; the referrer is then set for
            // whatever screen opens next.
            trackingRepository.sendTrackingCatching(buildTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer("review", "review_medialist")
        }

        // Keeps the first five values and clears the last two
        navigatorParam = navigatorParam?.copy(entryPoint = null, transitionTrackingParam = null)
    }

    companion object {
        private const val DEFAULT_REVIEW_PAGE = 1
    }

}
