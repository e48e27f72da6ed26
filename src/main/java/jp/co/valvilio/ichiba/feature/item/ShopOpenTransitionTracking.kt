/*
 * Transition-tracking callback that sets only the target element, built from shop:, the view
 * model's page name and .Open.ShopTop.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

internal object ShopOpenTransitionTracking : Function1<TrackingParamBuilder, Unit> {
    override fun invoke(transitionTrackingParam: TrackingParamBuilder) {
        transitionTrackingParam.targetElement =
            "shop:" + ItemFragmentViewModel.pageName + ".Open.ShopTop"
    }
}
