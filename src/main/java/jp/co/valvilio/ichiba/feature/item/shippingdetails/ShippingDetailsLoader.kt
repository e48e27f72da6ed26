/*
 * Flow-catch style handler that ignores the error and the collector. It stores a navigator
 * parameter with shipping details set to null, then refreshes the shipping rows.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailsLoader(
    private val model: ShippingDetailsFragmentViewModel
) : suspend (FlowCollector<ShippingDetailsV2Response?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ShippingDetailsV2Response?>, cause: Throwable) {
        // A missing navigator parameter makes this chain null, so null is stored.
        model.setNavigatorParam(model.getNavigatorParam()?.toBuilder()?.setShippingDetails(null)?.build())
        model.refreshShippingItems()
    }
}
