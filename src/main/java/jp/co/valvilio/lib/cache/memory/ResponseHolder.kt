package jp.co.valvilio.lib.cache.memory

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Holder object to store and retrieve cache instance
 *
 * @param data The value that the user wants to store.
 * @param timestamp When the value is stored.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ResponseHolder<VALUE>(val data: VALUE, val timestamp: Long)
