/*
 * Placeholder LocalBroadcast whose filter and receiver accessors both throw
 * IllegalAccessException, so any attempt to obtain either one fails.
 */
package jp.co.valvilio.lib.broadcast.activity

import android.content.BroadcastReceiver
import android.content.IntentFilter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class NullLocalBroadcast : LocalBroadcast() {
    @Throws(IllegalAccessException::class)
    override fun getFilter(): IntentFilter {
        throw IllegalAccessException()
    }

    @Throws(IllegalAccessException::class)
    override fun getReceiver(): BroadcastReceiver {
        throw IllegalAccessException()
    }
}
