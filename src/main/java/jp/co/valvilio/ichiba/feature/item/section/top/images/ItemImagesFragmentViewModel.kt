/*
 * Backs an item image viewer. readNavigatorParam takes the navigation extras and stores the full
 * image list. It also publishes a list without movie entries and a starting position through
 * LiveData. Tracking maps a position in the published list back to a 1-based number in the full
 * list, then sends the event from viewModelScope. Until readNavigatorParam has run,
 * findImageNumber returns null and trackImageView sends nothing.
 */
package jp.co.valvilio.ichiba.feature.item.section.top.images

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.section.top.images.navigation.ImagesNavigatorParam
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState.ItemImage
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class ItemImagesFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {

    companion object

    private val positionLiveData = MutableLiveData(0)

    fun getPositionLiveData(): LiveData<Int> = positionLiveData
    fun setPosition(position: Int) {
        positionLiveData.value = position
    }

    private val imagesLiveData = MutableLiveData<List<ItemImage>>()
    fun getImagesLiveData(): LiveData<List<ItemImage>> = imagesLiveData

    /**
     * Keeps movie entries, so the numbers from findImageNumber count movies as well.
     */
    private var allImages: List<ItemImage>? = null

    private var trackingParam: TrackingParam? = null

    private var sourceLabel: String = ""
    fun getSourceLabel(): String = sourceLabel

    fun getCartBadgeLiveData(): LiveData<Int?>? {
        // A failure to resolve CartState becomes a null result instead of an exception.
        val cartState = runCatching {
            EntryPointAccessors.fromApplication(
                getApplication(), AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(CartState::class.java)
        }.getOrNull()
        return cartState?.cartBadgeCount
    }

    // 0-based -> 1-based
    fun findImageNumber(realPosition: Int): Int? {
        val item = getImagesLiveData().value?.getOrNull(realPosition)
        // Indexes the published (filtered) list, then finds that image in allImages by equality.
        // For example, with allImages [movie, A, B], position 1 gives B, which is at index 2, so
        // the result is 3. If there are duplicates, the first match wins. A position out of range
        // gives null.
        return (allImages?.indexOfFirst { it == item } ?: -1).takeIf { it >= 0 }?.plus(1)
    }

    fun readNavigatorParam(extras: Bundle?) {
        extras ?: return
        val navigatorParam = extras.getParcelableCompat(
            "EXTRA_PARAM", ImagesNavigatorParam::class.java
        ) ?: return

        sourceLabel = navigatorParam.title ?: ""
        allImages = navigatorParam.images

        val imageList = navigatorParam.images?.filterNot { it.isMovieImage }
        // If the list is null or the initial image is absent, the index falls back to 0.
        val initialIndex = imageList?.indexOfFirst {
            it == navigatorParam.initialImage
        }.let { if (it == null) 0 else if (it < 0) 0 else it }

        // The initial position is the selected image index offset by size * 1000.
        val initialScrollAndRecyclerAdapterIndex = ((imageList?.size ?: 0) * 1000) + initialIndex
        positionLiveData.value = initialScrollAndRecyclerAdapterIndex

        imagesLiveData.value = imageList ?: emptyList()

        trackingParam = navigatorParam.appearTrackingParam
    }

    /**
     * Wrap the current media position in a TrackingParam Data Class
     */
    fun buildMediaPosParam(currentMediaPos: String?): TrackingParam? {
        val param = trackingParam ?: return null
        // Returns null when no appear param was read. Otherwise it copies that param and adds
        // current_media_pos.
        return transitionTrackingParam {
            copyFrom(param)
            customParameter {
                putIfExists("current_media_pos", currentMediaPos)
            }
        }
    }

    fun trackImageView(realPosition: Int) {
        sendTracking(buildMediaPosParam(findImageNumber(realPosition)?.toString()))
    }

    fun trackPageView() {
        // Besides the page-view event, this records ItemDetailImageActivity as the latest referrer
        // once sending finishes.
        sendTracking(
            trackingParam {
                this.eventType = EventType.PageView
                this.page = "itemimage"
            },
            "ItemDetailImageActivity"
        )
    }

    fun sendTracking(trackingParam: TrackingParam?, referrer: String? = null) {
        val param = trackingParam ?: return
        // A null param drops the event. The referrer is set only after sendTrackingCatching
        // returns inside the coroutine, so it is skipped if the scope is cancelled first.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(param)
            referrer?.also {
                TrackingState.latestReferrer = it
            }
        }
    }
}
