/*
 * Holds the state for the images fragment. loadExtras reads an ImagesNavigatorParam from the
 * arguments bundle and seeds the referrer, the selected index and the image list, which the
 * fragment observes. Paging updates the index through setCurrentIndex, and cart badge counts
 * arrive through the broadcast listener callback. Tracking is sent on an IO coroutine, and the
 * shared latest referrer changes only after that send job finishes.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.images

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.top.section.top.images.navigation.ImagesNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.broadcast.listener.CartBadgeLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import unnamed.ImageItem

class ItemImagesFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app), CartBadgeLocalBroadcastListener {

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }

    /**
     * Stays empty until loadExtras finds a param, and a null title also gives an empty string.
     */
    var referrer = ""
        private set

    /**
     * Starts at 0, so observers see a valid index before any extras are loaded.
     */
    private val currentIndexState = MutableLiveData(0)
    val currentIndex: LiveData<Int>
        get() = currentIndexState

    private val imagesState = MutableLiveData<List<ImageItem>>()
    val images: LiveData<List<ImageItem>>
        get() = imagesState

    private val cartBadgeCountState = MutableLiveData<Int>()
    val cartBadgeCountLiveData: LiveData<Int> = cartBadgeCountState.toLiveData()

    fun loadExtras(extras: Bundle?) {
        // If the bundle or the key is missing, all three values keep their previous state.
        extras?.getParcelable<ImagesNavigatorParam>(EXTRA_PARAM)?.let { param ->
            referrer = param.title.orEmpty()
            currentIndexState.value = param.position
            // A null image list in the param sets images to null rather than to an empty list.
            imagesState.value = param.images?.map { ImageItem(it) }
        }
    }

    fun trackPageView() {
        sendTracking(
            trackingParam {
                eventType = EventType.PageView
                page = "itemimage"
            },
            "ItemDetailImageActivity"
        )
    }

    fun sendTracking(param: TrackingParam?, latestReferrer: String?) {
        // A null param sends nothing and also leaves the latest referrer unchanged.
        if (param != null) {
            viewModelScope.launchOnIO {
                trackingRepository.sendTrackingCatching(param)
            }.invokeOnCompletion {
                if (latestReferrer != null) {
                    TrackingState.latestReferrer = latestReferrer
                }
            }
        }
    }

    fun setCurrentIndex(index: Int) {
        currentIndexState.value = index
    }

    override fun onCartBadgeCountChanged(badgeCount: Int) {
        // Posts only on the first value or on a change: receiving 3 and then 3 again notifies
        // observers once.
        if (cartBadgeCountState.value == null || cartBadgeCountState.value != badgeCount) {
            cartBadgeCountState.value = badgeCount
        }
    }
}
