/*
 * Three-way lookup status: a valid entry, an invalid entry, or no entry at all.
 */
package jp.co.valvilio.lib.cache

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CacheState {
    object Valid : CacheState()
    object Invalid : CacheState()
    object NotExist : CacheState()
}
