/*
 * Sets the tracking target element to the shop-top open label, prefixed with the item page name.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object ShopOpenTrackingInit : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        builder.targetElement = (
            "shop:${ItemFragmentViewModel.pageName}.Open.ShopTop"
        )
    }
}
