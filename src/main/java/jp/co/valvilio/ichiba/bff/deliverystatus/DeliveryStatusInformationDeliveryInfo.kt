/*
 * Splits the delivery message at newlines: the first line is the description and the second is the
 * detail, with null for any missing part.
 */
package jp.co.valvilio.ichiba.bff.deliverystatus

import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfo

fun ShippingListCommonResponseDeliveryInfo.getDescription(): String? =
    message?.split("\n")?.getOrNull(0)

fun ShippingListCommonResponseDeliveryInfo.getDetailDescription(): String? =
    message?.split("\n")?.getOrNull(1)
