/*
 * Gives the generated V2 item-recommendation OpenAPI models shorter names in this package,
 * dropping the V2 from each, so callers can import them from here. A typealias makes no new type,
 * so each alias and its target stay fully interchangeable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
typealias RecommendItemBody = com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationV2Body

@IgnoreTestReportGenerated
typealias RecommendItemData = com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationV2Data

@IgnoreTestReportGenerated
typealias RecommendItemDataReco = com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationV2DataReco

@IgnoreTestReportGenerated
typealias RecommendItemError = com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationV2Error

@IgnoreTestReportGenerated
typealias RecommendItemInfo = com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationV2Info

@IgnoreTestReportGenerated
typealias RecommendItemResponse = com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationV2Response
