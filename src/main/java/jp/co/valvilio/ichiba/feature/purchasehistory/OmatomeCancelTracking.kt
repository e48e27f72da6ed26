/*
 * Describes a tap on the omatome popup's cancel control when the omatome app is installed. It sets
 * the click event and action, the referrer and the target element, then attaches a singleton
 * parameter function.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

object OmatomeCancelTracking : (TrackingParamBuilder) -> Unit {
    object OmatomeAppInstalledParams : (HashMapParameter) -> Unit {
        private const val OMATOME_APP_INSTALLED = "omatome_app_installed"

        override fun invoke(customParameter: HashMapParameter) {
            addAppInstalledFlag(customParameter)
        }

        private fun addAppInstalledFlag(
            customParameter: HashMapParameter
        ) {
            // 1 marks the app as installed. Apart from this value, the event is the same as the
            // one OmatomeCancelNotInstalledTracking builds.
            customParameter.putIfExists(OMATOME_APP_INSTALLED, 1)
        }
    }

    override fun invoke(customParam: TrackingParamBuilder) {
        customParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = "omatome_popup"
            targetElement = "omatome_cancel"
            customParameter(OmatomeAppInstalledParams)
        }
    }
}
