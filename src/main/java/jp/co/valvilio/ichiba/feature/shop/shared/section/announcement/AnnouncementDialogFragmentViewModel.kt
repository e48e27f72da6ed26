/*
 * Records page views for the announcement dialog. trackPageView copies the caller's tracking
 * parameter into a new one and overrides its event type with PageView. It then sends the result in
 * viewModelScope, so the call returns at once and the send is cancelled along with this view
 * model's scope.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.announcement

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import kotlinx.coroutines.launch

class AnnouncementDialogFragmentViewModel @ViewModelInject constructor(
    app: Application,
    private val repository: TrackingRepository,
) : CoreViewModel(app) {

    fun trackPageView(
        param: TrackingParam
    ) {
        val pageViewParam = trackingParam {
            // The fields are copied first so that the event type set next overrides whatever the
            // caller passed.
            this.copyFrom(param)
            eventType = EventType.PageView
        }
        viewModelScope.launch {
            repository.sendTrackingCatching(pageViewParam)
        }
    }
}
