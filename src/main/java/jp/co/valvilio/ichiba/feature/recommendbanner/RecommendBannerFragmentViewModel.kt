/*
 * Holds the state of a screen that shows recommended banners in a grid. loadParams reads a
 * RecommendBannerNavigatorParam from the bundle under "EXTRA_PARAM", keeps its member info and
 * banner info, and publishes the converted banner list through items. spanCount reads the grid's
 * column count from resources. sendPageView sends a page-view event in a coroutine, then records
 * the page as the latest referrer. items has no value until loadParams finds a param.
 */
package jp.co.valvilio.ichiba.feature.recommendbanner

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.recommendbanner.recyclerview.RecommendBannerAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.bannerrecommendinfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendBannerNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

class RecommendBannerFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Member info response.
     */
    var memberInfoResponse: MemberInfoResponse? = null
        /**
         * Only loadParams sets this; it stays null if the bundle or param is missing.
         */
        private set

    /**
     * Recommendation banner info response.
     */
    private var recommendBannerInfo: RecommendBannerInfo? = null

    /**
     * The number of columns of the banner grid.
     */
    val spanCount: Int
        get() {
            // Read from resources on every access, so it follows the current configuration's
            // resource qualifiers.
            return getApplication<Application>().resources.getInteger(R.integer.recommend_banner_span_count)
        }

    /**
     * Mutable list of items for the recycler view.
     */
    private val mutableItems = MutableLiveData<List<RecommendBannerAdapterItem>>()

    /**
     * Live data list of items for the recycler view.
     */
    val items: LiveData<List<RecommendBannerAdapterItem>> = mutableItems.toLiveData()

    /**
     * Returns list of recommend banner items
     */
    @VisibleForTesting
    fun toAdapterItems(recommendBannerInfo: RecommendBannerInfo?): List<RecommendBannerAdapterItem> {
        // A null at any level (info, data or banners) gives an empty list, and null entries are
        // dropped while order is kept, so [b1, null, b2] becomes two items, b1 then b2.
        return recommendBannerInfo?.data?.banners?.filterNotNull()?.map {
            RecommendBannerAdapterItem(
                it
            )
        } ?: listOf()
    }

    /**
     * Creates tracking param.
     */
    @VisibleForTesting
    fun createTrackingParam(): TrackingParam {
        // The page name matches the one passed as the referrer in sendPageView; section is left
        // empty.
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            page = "seeall_osusumebanner"
        }
    }

    /**
     * Loads required params.
     */
    fun loadParams(bundle: Bundle?) {
        // A missing bundle or param returns early and leaves the earlier state and items
        // unchanged.
        if (bundle == null) return

        val param =
            bundle.getParcelableCompat("EXTRA_PARAM", RecommendBannerNavigatorParam::class.java) ?: return

        memberInfoResponse = param.memberInfoResponse
        recommendBannerInfo = param.recommendBannerResponse
        // Setting value directly means loadParams must be called on the main thread.
        mutableItems.value = toAdapterItems(recommendBannerInfo)
    }

    /**
     * Sends a page-view tracking event.
     */
    fun sendPageView() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the referrer
        // is updated only after the send call returns.
        viewModelScope.launch {
            val trackingParam = createTrackingParam()
            trackingRepository.sendTrackingCatching(trackingParam)

            // Set latest referrer
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "seeall_osusumebanner")
        }
    }
}
