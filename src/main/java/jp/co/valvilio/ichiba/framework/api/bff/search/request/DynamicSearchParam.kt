/*
 * Map passed as dynamic search feature parameters; the three constructor values are properties,
 * not map entries.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.request

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class DynamicSearchParam(
    val rpCookie: String?,
    val dispCid: String?,
    val deviceFakeTime: String?
) : HashMap<String, Any>()
