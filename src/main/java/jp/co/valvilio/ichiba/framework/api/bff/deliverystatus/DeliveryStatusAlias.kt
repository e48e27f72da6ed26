/*
 * Gives the OpenAPI shipping-list models delivery-status names. Each typealias names the same type
 * rather than a new one, so values, type checks and constructors are shared, and a change to the
 * model shows under both names.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import com.valvilio.ecma.openapi.ichiba.models.ShippingListInfo
import com.valvilio.ecma.openapi.ichiba.models.ShippingListInfoData
import com.valvilio.ecma.openapi.ichiba.models.ShippingListResponse
import com.valvilio.ecma.openapi.ichiba.models.ShippingListResponseBody

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
typealias DeliveryStatusInfo = ShippingListInfo

@IgnoreTestReportGenerated
typealias DeliveryStatusInformation = ShippingListInfoData

@IgnoreTestReportGenerated
typealias DeliveryStatusResponse = ShippingListResponse

@IgnoreTestReportGenerated
typealias DeliveryStatusResponseBody = ShippingListResponseBody
