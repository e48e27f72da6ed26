/*
 * Builds the shop top page-view event from a stored TrackingParam, adding section, page, shop code
 * and id, and ShopTopCustomParameters for the same view model.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

class ShopTopPageViewTracking(
    private val param: TrackingParam,
    private val model: TopFragmentViewModel
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(param: TrackingParamBuilder) {
        // this.param is the constructor value, shadowed by the argument; copying runs first so the
        // fields below are set after it.
        param.copyFrom(this.param)

        // event start
        param.eventType = EventType.PageView

        // event common
        param.aid = 2
        param.section = "shop"

        // event spec
        param.page = "shoptop"
        model.shopCode.let { shopUrl ->
            param.putIfExists("shopurl", shopUrl)
        }
        model.shopId.let { shopId ->
            param.putIfExists("shopid", shopId)
        }
        param.customParameter(ShopTopCustomParameters(model))
    }
}
