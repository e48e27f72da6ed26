/*
 * Gives delivery-status names to four generated shipping-list response models; each alias is the
 * same type rather than a wrapper, so values pass between either name without conversion.
 */
package jp.co.valvilio.ichiba.bff.deliverystatus

import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfo
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseGiftInfo
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseInvoiceToken
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseTracking

typealias DeliveryStatusTracking = ShippingListCommonResponseTracking
typealias DeliveryStatusDeliveryInfo = ShippingListCommonResponseDeliveryInfo
typealias DeliveryStatusGiftInfo = ShippingListCommonResponseGiftInfo
typealias DeliveryStatusInvoiceToken = ShippingListCommonResponseInvoiceToken
