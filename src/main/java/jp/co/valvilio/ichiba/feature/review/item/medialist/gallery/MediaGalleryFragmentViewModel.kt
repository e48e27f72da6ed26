/*
 * Drives a paged gallery of review media. loadInitialMedia seeds it from the reviews carried in
 * the navigator param, and onItemScrolled fetches further pages from the review repository once
 * the user nears the end. Results reach the UI through the state flow as Loading, Error,
 * ShowLandingItems or LoadMoreGalleryItems. The reviews list, mediaItems and reviewListParam are
 * shared state: each successful fetch appends to both lists and advances the page.
 * restoreFromBundle has to run before loadInitialMedia for a restored param to take effect, and
 * separate calls send page-view and read-more tracking events.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoMapper
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse
import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.hasElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class MediaGalleryFragmentViewModel(
    private val application: Application,
    val navigatorFactory: NavigatorFactory,
    private val reviewRepository: ReviewRepository,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(application) {

    /**
     * Starts as Loading, so collectors see a state before any data exists.
     */
    private val mutableState: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.Loading)
    val state: StateFlow<ViewState> = mutableState

    /**
     * Guards against overlapping fetches: onItemScrolled sets it, and the completion handler in
     * loadNextPage clears it.
     */
    var isLoadingMore: Boolean = false

    // Last played movie id and its elapsed time
    var movieProgress: Pair<String, Int>? = null

    var navigatorParam: MediaGalleryNavigator.MediaGalleryNavigatorParam =
        MediaGalleryNavigator.MediaGalleryNavigatorParam()
    var reviewListParam: ReviewListParam = ReviewListParam()

    /**
     * mediaItems holds every item emitted so far, and its size drives the load-more threshold.
     * reviews keeps the matching Review objects, and extractMediaItems uses its size when mapping
     * new items.
     */
    private val mediaItems = ArrayList<MediaInfoData>()
    val reviews = ArrayList<Review>()

    fun restoreFromBundle(savedInstanceState: Bundle?) {
        // Once the reviews are loaded the params already point at the next page; a recreated
        // fragment must not rewind them.
        if (reviews.isNotEmpty()) return
        val bundleParam = savedInstanceState?.getParcelableCompat<MediaGalleryNavigator.MediaGalleryNavigatorParam>(
            EXTRA_PARAM,
            MediaGalleryNavigator.MediaGalleryNavigatorParam::class.java
        )

        if (bundleParam != null) {
            navigatorParam = bundleParam
            // Keeps the other fields of the existing param and takes the page from pageNo, using 1
            // when it is absent.
            reviewListParam = reviewListParam.edit()
                .shopId(navigatorParam.shopId)
                .itemId(navigatorParam.itemId)
                .page(navigatorParam.pageNo ?: 1)
                .build()
        }
    }

    fun loadInitialMedia() {
        val result = navigatorParam.reviewList

        if (result != null) {
            // When reviews are already held, a copy of everything accumulated is emitted again,
            // later pages included, instead of appending the first page a second time.
            if (reviews.isNotEmpty()) {
                mutableState.value = ViewState.ShowLandingItems(
                    ArrayList(mediaItems),
                    navigatorParam.selectedItemPosition ?: 1
                )
                return
            }
            reviews.addAll(result)
            val reviewAssets = MediaInfoMapper.toMediaInfoList(result)

            val selectedItemPosition = navigatorParam.selectedItemPosition ?: 1

            mediaItems.addAll(reviewAssets)
            // The passed-in list counts as the current page, so the next fetch asks for the
            // following one; for example, page 2 becomes 3.
            reviewListParam = reviewListParam.edit()
                .page(reviewListParam.page + 1)
                .build()
            mutableState.value =
                ViewState.ShowLandingItems(reviewAssets, selectedItemPosition)
        }
    }

    fun onItemScrolled(position: Int) {
        // With 20 items the threshold is 15, so reaching position 15 or beyond can start a fetch.
        val threshold = mediaItems.size - LOAD_NEXT_PAGE_THRESHOLD

        // limit is 1 because we only get media data
        val totalPage: Long =
            navigatorParam.mediaSummary?.pageCount ?: REVIEW_NEXT_PAGE_DEFAULT_SIZE

        // Prepare parameters for the next page if any
        if (position >= threshold && !isLoadingMore && reviewListParam.page <= totalPage) {

            isLoadingMore = true

            // shopId and itemId are set again with their current values; the media-included flag
            // is the only added change.
            reviewListParam = reviewListParam.edit()
                .shopId(reviewListParam.shopId)
                .itemId(reviewListParam.itemId)
                .checkIsMediaIncluded(true)
                .build()

            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // Loading is emitted before the request starts, so the UI shows progress during the fetch.
        mutableState.value = ViewState.Loading

        viewModelScope.launch {
            try {
                val response = reviewRepository.getReviewItem(
                    "MediaGalleryFragmentViewModel",
                    reviewListParam,
                    false
                )

                // Check error case
                if (response?.error != null || response == null) {
                    mutableState.value = ViewState.Error
                    return@launch
                }

                val listMediaReviewItem = extractMediaItems(response)

                // Check Empty media list case
                mutableState.value = if (mediaItems.isNotEmpty() && !listMediaReviewItem.hasElement()) {
                    ViewState.Error
                } else {
                    mediaItems.addAll(listMediaReviewItem)
                    ViewState.LoadMoreGalleryItems(listMediaReviewItem)
                }

                // The page advances after both outcomes of the empty check, but not after a null
                // or error response or an exception.
                reviewListParam = reviewListParam.edit()
                    .page(reviewListParam.page + 1)
                    .build()
            } catch (e: Exception) {
                mutableState.value = ViewState.Error
            }
        }.invokeOnCompletion {
            isLoadingMore = false
        }
    }

    fun extractMediaItems(response: ReviewListResponse?): List<MediaInfoData> {
        val listMediaReviewItem = arrayListOf<MediaInfoData>()
        response?.let {
            val reviewAssets = it.mediaReviews
            if (reviewAssets != null) {
                // reviews.size is read before this page is appended, so it counts only the reviews
                // already held, for example 10.
                val reviewIds =
                    MediaInfoMapper.toMediaInfoList(reviewAssets, reviews.size)
                listMediaReviewItem.addAll(reviewIds)
                reviews.addAll(reviewAssets)
            }
        }

        return listMediaReviewItem
    }

    sealed class ViewState {
        data object Loading : ViewState()

        data object Error : ViewState()

        data class LoadMoreGalleryItems(val mediaListItems: List<MediaInfoData>) : ViewState()

        data class ShowLandingItems(
            val mediaListItems: List<MediaInfoData>,
            val selectedItemPosition: Int
        ) : ViewState()
    }

    fun createTransitionParam(transitionParams: TrackingParam?): TrackingParam {
        return trackingParam {
            // copyFrom runs first, so the fixed fields below override any copied values.
            copyFrom(transitionParams)

            eventType = EventType.PageView
            section = "review"
            page = "review_detail"
        }
    }

    fun createReadMoreParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            section = "review"
            page = "review_detail"
            targetElement = "review_readmore.Tap"
        }
    }

    fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                createTransitionParam(navigatorParam.transitionTrackingParam)
            )
            // Set only after sendTrackingCatching returns, in the same coroutine.
            TrackingState.latestReferrer = TrackingUtil.createReferrer("review", "review_detail")
        }
    }

    fun trackReadMoreClick() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                createReadMoreParam()
            )
        }
    }

    fun updateMovieProgress(movieId: String, elapsedTime: Int) {
        // copy replaces both components, so the result equals a new Pair of the arguments.
        movieProgress = movieProgress?.copy(movieId, elapsedTime) ?: Pair(movieId, elapsedTime)
    }

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        /**
         * Number of items before the end at which the next page is requested.
         */
        private const val LOAD_NEXT_PAGE_THRESHOLD = 5
        private const val REVIEW_NEXT_PAGE_DEFAULT_SIZE = 1L
    }
}
