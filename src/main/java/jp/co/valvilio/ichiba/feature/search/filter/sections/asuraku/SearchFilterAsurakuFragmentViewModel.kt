/*
 * Holds the asuraku options shown by the picker and the cart badge count, and sends a page view
 * event each time it is asked to. The list is built from the activity extras, with the option
 * passed in marked as selected. Badge updates arrive through the cart broadcast listener callback
 * and are republished as LiveData.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation.AsurakuNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.broadcast.listener.CartBadgeLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import unnamed.AsurakuOptionItem

class SearchFilterAsurakuFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app), CartBadgeLocalBroadcastListener {
    val badgeCount = MutableLiveData<Int>()
    private val itemsLiveData = MutableLiveData<ArrayList<AsurakuOptionItem>>()
    val items: LiveData<ArrayList<AsurakuOptionItem>>
        get() = itemsLiveData

    override fun onCartBadgeCountChanged(value: Int) {
        // Uses setValue, so this callback must be delivered on the main thread.
        badgeCount.value = value
    }

    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = PAGE_NAME
    }

    fun populateOptions(extras: Bundle?) {
        val param = extras?.getParcelableCompat("EXTRA_PARAM", AsurakuNavigatorParam::class.java)
        // For example, if the param carries Tomorrow, only the Tomorrow item is marked selected.
        // With no extras or no param, param?.option is null, so no item is marked selected.
        itemsLiveData.value = listOf(
            AsurakuOption.NotSelected,
            AsurakuOption.Tomorrow,
            AsurakuOption.AfterTomorrow
        ).map {
            AsurakuOptionItem(
                it,
                it == param?.option
            )
        }.let { ArrayList(it) }
    }

    /**
     * Tracking failures are caught by sendTrackingCatching, so they never reach the caller.
     */
    fun sendPageViewTracking() {
        // Called from the fragment's onResume, so one page view event is sent on every resume,
        // including returns from other screens. The completion handler on this job runs whether
        // the job finishes or is cancelled, so the referrer is updated in both cases.
        viewModelScope.launchOnIO {
            trackingRepository.sendTrackingCatching(buildTrackingParam())
        }.invokeOnCompletion {
            // Remember this page as the referrer once tracking has finished
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, PAGE_NAME)
        }
    }

    companion object {
        private const val PAGE_NAME = "asurakuselect"
    }
}
