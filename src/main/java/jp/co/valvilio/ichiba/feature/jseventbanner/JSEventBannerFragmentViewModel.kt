/*
 * ViewModel behind the banner dialog: it unpacks the JSEventBannerNavigatorParam from the activity
 * extras into adapter items and publishes them as read-only LiveData. It also works out the grid
 * column count from the screen width and sends the page-view tracking event. Until loadBanners
 * finds a param, the list has no value and observers receive nothing.
 */
package jp.co.valvilio.ichiba.feature.jseventbanner

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.jseventbanner.recyclerview.JSEventBannerAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.CampaignInfo
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.JSEventBannerNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import kotlinx.coroutines.launch
import kotlin.math.floor

class JSEventBannerFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {

    private var campaignInfo: CampaignInfo? = null

    /**
     * Written only by loadBanners; the fragment sees it through itemsLiveData.
     */
    private val items = MutableLiveData<List<JSEventBannerAdapterItem>>()

    private val itemsLiveData: LiveData<List<JSEventBannerAdapterItem>> = items.toLiveData()

    fun getItems(): LiveData<List<JSEventBannerAdapterItem>> = itemsLiveData

    // Number of 128dp wide columns that fit across the screen.
    fun columnCount(): Int {
        val application = getApplication<Application>()
        val dpToPx = ViewUtil.dpToPx(128f)
        // For example, a 1080px wide screen at a density where 128dp is 384px gives 1080 / 384 =
        // 2.81, floored to 2 columns.
        return floor(DeviceUtil.getScreenRealSize(application).x / dpToPx).toInt()
    }

    fun loadBanners(extras: Bundle?) {
        // Missing extras or a missing parcel leave items and campaignInfo untouched. A response
        // without data or banners yields an empty list, and null banners are dropped.
        extras?.getParcelableCompat(
            "EXTRA_PARAM",
            JSEventBannerNavigatorParam::class.java
        )?.let { param ->
            campaignInfo = param.response
            items.value = param.response.data?.banners?.filterNotNull()
                ?.map { JSEventBannerAdapterItem(data = it) }
                ?: emptyList()
        }
    }

    fun sendPageView() {
        viewModelScope.launch {
            // The referrer is set only after this call returns within the same coroutine, so it
            // changes after the page view has been handed to the repository.
            trackingRepository.sendTrackingCatching(
                createTrackingParam()
            )
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                null,
                "seeall_eventbanner",
            )
        }
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "seeall_eventbanner"
    }

    companion object
}
