/*
 * Singleton tracker for a click from the omatome popup on the deeplink in the installed case. It
 * differs from OmatomeNotInstalledTracker only in attaching OmatomeInstalledParams.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object OmatomeInstalledTracker : Function1<TrackingParamBuilder, Unit> {

    override fun invoke(trackingParamBuilder: TrackingParamBuilder): Unit = trackingParamBuilder.run {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = "omatome_popup"
        targetElement = "omatome_deeplink"
        customParameter(OmatomeInstalledParams)
    }

}
