/*
 * Gives version-free names to the V2 review-list models of the generated OpenAPI client, so review
 * code can use the ReviewList names. Each alias carries IgnoreTestReportGenerated.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2Info
import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2InfoData
import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2InfoDataReviews
import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2InfoDataSummary
import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2Response
import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2ResponseBody
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/*
This file should contain only typealias for *Review* BFF.
*/

@IgnoreTestReportGenerated
typealias ReviewListResponse = ReviewListV2Response
@IgnoreTestReportGenerated
typealias ReviewListResponseBody = ReviewListV2ResponseBody

@IgnoreTestReportGenerated
typealias ReviewListInfo = ReviewListV2Info
@IgnoreTestReportGenerated
typealias ReviewListInfoData = ReviewListV2InfoData
@IgnoreTestReportGenerated
typealias ReviewListInfoDataReviews = ReviewListV2InfoDataReviews
/**
 * This is the same V2 summary type that the summary extensions import under this name.
 */
@IgnoreTestReportGenerated
typealias ReviewListInfoDataSummary = ReviewListV2InfoDataSummary
