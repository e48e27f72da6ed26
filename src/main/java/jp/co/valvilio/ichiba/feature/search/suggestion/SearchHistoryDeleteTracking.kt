/*
 * Describes a tap on the control that deletes all search history as a click event.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

internal object SearchHistoryDeleteTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        with(builder) {
            eventType = EventType.Click
            actionType = ActionType.Click
            // Here searchmode is set as the referrer rather than the page, unlike the other
            // searchmode trackings.
            referrer = "searchmode"
            targetElement = "all_search_history.delete"
        }
    }
}
