/*
 * Posts a batch of tracked events to a fixed internal save endpoint. The Events wrapper given at
 * construction is sent as the body, and the reply is read as PresentUIResponse.
 */
package com.valvilio.gap.ads.mission_core.api.request.tracking

import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_core.api.model.PresentUIResponse
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import unnamed.Logger2

class EventTrackingRequest(private val requestInfo: RewardRequestInfo, private val events: Events)
    : BaseRewardRequest<Events, PresentUIResponse>(requestInfo) {

    /**
     * Returns the instance passed to the constructor, without building a new one per call.
     */
    override fun body(): Events = events

    override fun getRequestUrl(): String {
        val eventTrackingRequestUrl = StringBuilder(requestInfo.url)
            .append("/event/internal/save")
            .toString()
        Logger2.log("EventTrackingRequest", "Request URL: $eventTrackingRequestUrl")
        return eventTrackingRequestUrl
    }

    /**
     * POST is used because the events are carried in the body.
     */
    override fun setMethod() = Request.Method.POST
}
