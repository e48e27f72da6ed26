/*
 * Splits a delivery info message at newlines into a short description (first line) and a detail
 * (second line).
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfo

val ShippingListCommonResponseDeliveryInfo.description: String?
    get() {
        return message?.split("\n")?.getOrNull(0)
    }

val ShippingListCommonResponseDeliveryInfo.detailDescription: String?
    get() {
        // Null when the message is null or has no newline; "a\nb\nc" gives "b", and "c" is
        // dropped.
        return message?.split("\n")?.getOrNull(1)
    }
