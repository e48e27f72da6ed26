/*
 * Re-exports the generated OpenAPI models used for purchase history, emergency info, disclaimers
 * and the shared shipping list into this package, so feature code can import them from here rather
 * than from the generated models package. Unlike the other alias files, every alias keeps the
 * exact simple name of its target, so switching an import between the two packages changes nothing
 * else. A typealias creates no new class: values, extension properties and type checks all act on
 * the generated type itself. Each alias carries the IgnoreTestReportGenerated marker.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
typealias DisclaimerInfoDataDisclaimer = com.valvilio.ecma.openapi.ichiba.models.DisclaimerInfoDataDisclaimer

@IgnoreTestReportGenerated
typealias EmergencyInfoData = com.valvilio.ecma.openapi.ichiba.models.EmergencyInfoData

@IgnoreTestReportGenerated
typealias EmergencyInfoFeature = com.valvilio.ecma.openapi.ichiba.models.EmergencyInfoFeature

@IgnoreTestReportGenerated
typealias PurchaseHistoryInfoData = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoData

/**
 * Same type that the type extension property in PurchaseHistoryInfoDataEmergency.kt is declared
 * on, so that property is also reachable through this alias.
 */
@IgnoreTestReportGenerated
typealias PurchaseHistoryInfoDataEmergency = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataEmergency

@IgnoreTestReportGenerated
typealias PurchaseHistoryInfoDataMyOrderDetails = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataMyOrderDetails

@IgnoreTestReportGenerated
typealias PurchaseHistoryInfoDataMyOrderDetailsItems = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataMyOrderDetailsItems

@IgnoreTestReportGenerated
typealias PurchaseHistoryInfoDataMyOrderDetailsOmatomeLinkInfo = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataMyOrderDetailsOmatomeLinkInfo

@IgnoreTestReportGenerated
typealias PurchaseHistoryInfoDataMyOrderDetailsOrders = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataMyOrderDetailsOrders

@IgnoreTestReportGenerated
typealias PurchaseHistoryInfoDataRakumaBanner = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataRakumaBanner

@IgnoreTestReportGenerated
typealias PurchaseHistoryInfoFeature = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoFeature

@IgnoreTestReportGenerated
typealias PurchaseHistoryResponse = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryResponse

@IgnoreTestReportGenerated
typealias PurchaseHistoryResponseBody = com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryResponseBody

/**
 * The shipping-list aliases sit in this package too, so code using them imports from
 * purchasehistory even though their names lack that prefix.
 */
@IgnoreTestReportGenerated
typealias ShippingListCommonResponse = com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponse

@IgnoreTestReportGenerated
typealias ShippingListCommonResponseDeliveryInfo = com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfo

@IgnoreTestReportGenerated
typealias ShippingListCommonResponseDeliveryInfoButtons = com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoButtons

@IgnoreTestReportGenerated
typealias ShippingListCommonResponseDeliveryInfoDeliveryCarrier = com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoDeliveryCarrier

@IgnoreTestReportGenerated
typealias ShippingListCommonResponseDeliveryInfoIllustration = com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoIllustration

@IgnoreTestReportGenerated
typealias ShippingListCommonResponseOmatomeInfo = com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseOmatomeInfo
