/*
 * Defines the closed set of screen actions: launching an item screen with tracking parameters,
 * updating the shipping disclaimer state, and the two stateless singletons Hide and Idle.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class ScreenAction {
    data class LaunchItemScreen(val itemId: Long, val trackingParams: TrackingParam) : ScreenAction()
    data class UpdateDisclaimerState(val state: ShippingDisclaimerState): ScreenAction()
    object Hide: ScreenAction()
    object Idle: ScreenAction()
}
