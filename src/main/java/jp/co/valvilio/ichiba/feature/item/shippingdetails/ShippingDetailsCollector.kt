/*
 * Receives shipping details responses from a flow and copies the nested shipping data into the
 * view model's navigator parameter. Then it asks the view model to refresh its shipping rows.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailsCollector(
    private val model: ShippingDetailsFragmentViewModel
) : FlowCollector<ShippingDetailsV2Response?> {

    override suspend fun emit(data: ShippingDetailsV2Response?) {
        // A null response or any null level on the path gives null shipping details.
        val shippingDetails = data?.body?.shippingDetailsInfo?.data
        // With no current navigator parameter the whole chain is null, and null is then passed to
        // setNavigatorParam.
        val updatedNavigatorParam = model.getNavigatorParam()?.toBuilder()?.setShippingDetails(shippingDetails)?.build()
        model.setNavigatorParam(updatedNavigatorParam)
        model.refreshShippingItems()
    }
}
