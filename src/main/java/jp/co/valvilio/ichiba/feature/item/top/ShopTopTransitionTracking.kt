/*
 * Sets only the target element of a transition tracking builder, putting the shop page name into
 * the open-shop-top element string.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object ShopTopTransitionTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(transitionTrackingParam: TrackingParamBuilder) {
        transitionTrackingParam.apply {
            targetElement = "shop:${ItemFragmentViewModel.shopPageName()}.Open.ShopTop"
        }
    }
}
