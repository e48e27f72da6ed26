/*
 * Holds the state behind a services widget list screen: it reads a parcelable navigator param from
 * the fragment arguments, keeps its widget data, and publishes the title and list rows as
 * read-only LiveData. loadArguments must run before items or title carry any value.
 * sendPageViewTracking is separate from loading: it sends the page-view event in viewModelScope
 * and then records this page as the latest referrer in shared TrackingState.
 */
package jp.co.valvilio.ichiba.feature.serviceswidget

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.serviceswidget.recyclerview.ServicesWidgetAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo.ServicesWidgetData
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ServicesWidgetNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

class ServicesWidgetFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {

    /**
     * Written only by loadArguments; stays null when the bundle is null or lacks the param, and
     * title and items then never emit.
     */
    var widgetData: ServicesWidgetData? = null

    // region LiveData
    private val mutableItems = MutableLiveData<List<ServicesWidgetAdapterItem>>()
    val items: LiveData<List<ServicesWidgetAdapterItem>> = mutableItems.toLiveData()

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle.toLiveData()
    // endregion

    // region Private Functions
    @VisibleForTesting
    fun toAdapterItems(response: ServicesWidgetData?): List<ServicesWidgetAdapterItem> {
        // A null response or null item list yields an empty list, and null entries are dropped
        // while order is kept; for example [a, null, b] becomes two rows, for a then b.
        return response?.items?.filterNotNull()?.map { ServicesWidgetAdapterItem(it) }
            .orEmpty()
    }

    @VisibleForTesting
    fun createPageViewTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            // The page view carries an empty section and identifies the screen only by the page
            // constant.
            section = ""
            page = RAE_PAGE
        }
    }

    fun createTransitionTrackingParam(): TrackingParam {
        return transitionTrackingParam {
            // The target element is the page constant with ".Tap" appended.
            targetElement = "$RAE_PAGE.Tap"
        }
    }

    // endregion

    // region Public Functions
    fun loadArguments(bundle: Bundle?) {
        // The param is looked up under KEY_EXTRA_PARAM; if it is missing, nothing is assigned.
        bundle?.getParcelableCompat(
            KEY_EXTRA_PARAM,
            ServicesWidgetNavigatorParam::class.java,
        )?.let { data ->
            widgetData = data.data
            mutableTitle.value = widgetData?.title
            // let on the nullable field passes null through, and toAdapterItems turns null into an
            // empty list, so items always gets a list here.
            mutableItems.value = widgetData.let { toAdapterItems(it) }
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewTrackingParam())
            // The referrer is set after the send call returns inside the same coroutine, so this
            // page becomes the referrer only after the page view has been sent.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                null,
                RAE_PAGE
            )
        }
    }

    // endregion

    companion object {
        private const val RAE_PAGE = "seeall_featured_rakuten_service"
        private const val KEY_EXTRA_PARAM = "EXTRA_PARAM"
    }
}
