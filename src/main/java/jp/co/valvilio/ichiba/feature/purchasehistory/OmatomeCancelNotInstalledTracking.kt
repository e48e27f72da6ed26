/*
 * Describes a tap on the cancel control of the omatome popup when the omatome app is not
 * installed. The builder gets the click event and action, a plain string referrer and target
 * element, and a singleton parameter function that sets the omatome_app_installed flag to 0.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

object OmatomeCancelNotInstalledTracking : (TrackingParamBuilder) -> Unit {
    object OmatomeAppNotInstalledParams : (HashMapParameter) -> Unit {
        private const val OMATOME_APP_INSTALLED = "omatome_app_installed"
        override fun invoke(customParameter: HashMapParameter) {
            addAppNotInstalledFlag(customParameter)
        }

        private fun addAppNotInstalledFlag(
            customParameter: HashMapParameter
        ) {
            // 0 marks the app as not installed. OmatomeCancelTracking sends the same key, referrer
            // and target with 1, so this value alone tells the two cancel events apart.
            customParameter.putIfExists(OMATOME_APP_INSTALLED, 0)
        }
    }

    override fun invoke(customParam: TrackingParamBuilder) {
        customParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = "omatome_popup"
            targetElement = "omatome_cancel"
            customParameter(OmatomeAppNotInstalledParams)
        }
    }
}
