/*
 * Adds list rows and page-view tracking for the sort-type popup on top of
 * SearchFilterSortTypeViewModel. After the inherited restore, it rebuilds items with the current
 * sort type marked. sendPageViewTracking sends a "sortoption" page view built from the transition
 * tracking param, then updates the global latest referrer.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.popup

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SearchFilterSortTypeViewModel
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import kotlinx.coroutines.launch
import unnamed.SearchFilterSortTypeItem2

class SearchFilterSortTypePopupFragmentViewModel(
    app: Application,
    trackingRepository: TrackingRepository
) : SearchFilterSortTypeViewModel(app, trackingRepository) {

    var items: ArrayList<SearchFilterSortTypeItem2> = ArrayList()
        private set

    override fun restoreParam(bundle: Bundle?) {
        super.restoreParam(bundle)
        // Builds one row per available option, flagged true only where the option equals sortType:
        // options A, B and C with sortType B give flags false, true, false.
        items = ArrayList(availableOptions.map {
            SearchFilterSortTypeItem2(it, it == sortType)
        })
    }

    @VisibleForTesting
    fun createTrackingParam(transitionTrackingParam: TrackingParam): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            page = "sortoption"
            copyFrom(transitionTrackingParam)
        }
    }

    fun sendPageViewTracking() {
        // With no transition tracking param, nothing is sent and latestReferrer keeps its previous
        // value.
        val transitionTrackingParam = trackingParam ?: return
        viewModelScope.launch {
            val trackingParam = createTrackingParam(transitionTrackingParam)
            trackingRepository.sendTrackingCatching(trackingParam)

            // Runs after the send in the same coroutine; the ssc value is passed as null when it
            // is missing or is not a String.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                transitionTrackingParam.parameter["ssc"] as? String,
                "sortoption"
            )
        }
    }
}
