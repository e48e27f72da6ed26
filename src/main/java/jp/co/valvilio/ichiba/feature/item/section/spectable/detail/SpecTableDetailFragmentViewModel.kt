/*
 * Holds the state for the spec table detail view: loadExtras reads a SpecTableNavigatorParam
 * stored under "EXTRA_PARAM" in a Bundle, posts its spec rows and item number to private
 * MutableLiveData exposed as read-only LiveData, and then sends a page-view tracking event.
 * Tracking runs in viewModelScope, building the event from the passed-in params before recording
 * the latest referrer.
 */
package jp.co.valvilio.ichiba.feature.item.section.spectable.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.section.spectable.recyclerview.SpecTableAdapterItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

internal class SpecTableDetailFragmentViewModel(
    private val app: Application,
    val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {
    private val mutableSpecList = MutableLiveData<List<SpecTableAdapterItem>>()
    val specList: LiveData<List<SpecTableAdapterItem>> = mutableSpecList.toLiveData()
    private val mutableItemNumber = MutableLiveData<String>()
    val itemNumber: LiveData<String> = mutableItemNumber.toLiveData()

    /**
     * A null Bundle or an absent parameter leaves both LiveData unset and sends no tracking.
     */
    fun loadExtras(extras: Bundle?) {
        extras?.getParcelableCompat(
            "EXTRA_PARAM",
            SpecTableNavigatorParam::class.java
        )?.let {
            // postValue allows calling from any thread, and observers receive the values on a
            // later main-thread pass.
            mutableSpecList.postValue(it.specList)
            mutableItemNumber.postValue(it.itemNumber)
            sendTracking(it.transitionTrackerParams)
        }
    }

    fun sendTracking(transitionTrackerParams: TrackingParam) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                buildTrackingParam(transitionTrackerParams)
            )
            // This is set only after sendTrackingCatching returns, so the referrer changes after
            // the send call.
            TrackingState.latestReferrer = "item_spec_see_more"
        }
    }

    /**
     * Copies the incoming params first and then overrides event type and page, so those two fields
     * take these values whatever the caller passed.
     */
    fun buildTrackingParam(transitionTrackerParams: TrackingParam): TrackingParam =
        trackingParam {
            copyFrom(transitionTrackerParams)
            eventType = EventType.PageView
            page = "item_spec_see_more"
        }

    companion object
}
