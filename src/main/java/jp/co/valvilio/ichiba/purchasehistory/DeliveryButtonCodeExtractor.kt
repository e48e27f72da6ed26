/*
 * A function object that reads a delivery button's code and returns an empty string when the code
 * is null.
 */
package jp.co.valvilio.ichiba.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoButtons

object DeliveryButtonCodeExtractor : (ShippingListCommonResponseDeliveryInfoButtons) -> CharSequence {
    override fun invoke(it: ShippingListCommonResponseDeliveryInfoButtons): CharSequence = it.code ?: ""
}
