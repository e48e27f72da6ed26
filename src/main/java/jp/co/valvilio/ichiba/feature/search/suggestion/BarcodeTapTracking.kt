/*
 * Describes a tap on the barcode control of the app top page as a click event, set as both the
 * event type and the action type.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

/**
 * As an object it holds no state, so one shared instance serves every call.
 */
internal object BarcodeTapTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        with(builder) {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = "app_top"
            targetElement = "barcode.Tap"
        }
    }
}
