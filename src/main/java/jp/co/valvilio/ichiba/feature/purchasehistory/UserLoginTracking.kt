/*
 * Describes a click on the user login element of the purchase history top. Unlike the other
 * trackers here, it sets section and page directly and sets no action type or referrer.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object UserLoginTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.Click
            section = "purchase_history"
            page = "top"
            targetElement = "user_login.${ActionType.Tap.value}"
        }
    }
}
