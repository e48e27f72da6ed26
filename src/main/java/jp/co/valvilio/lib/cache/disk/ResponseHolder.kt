/*
 * Pairs a value's JSON text with the millisecond time it was stored.
 */
package jp.co.valvilio.lib.cache.disk

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ResponseHolder(val data: String, val timestamp: Long)
