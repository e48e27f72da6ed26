/*
 * Gives the generated V2 shipping-details OpenAPI models names without the V2 for use in this
 * package. Three also drop a trailing s, so ShippingDetailsInfoDataFee stands for the Fees model.
 * Aliases add no type, so extensions declared on them apply to the target.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
typealias ShippingDetailsInfoData = com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoData

@IgnoreTestReportGenerated
typealias ShippingDetailsInfoDataFee = com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataFees

@IgnoreTestReportGenerated
typealias ShippingDetailsInfoDataFeesError = com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataFeesErrors

@IgnoreTestReportGenerated
typealias ShippingDetailsInfoDataResult = com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults

@IgnoreTestReportGenerated
typealias ShippingDetailsInfoDataTermDiscount = com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataTermDiscount

@IgnoreTestReportGenerated
typealias ShippingDetailsResponse = com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
