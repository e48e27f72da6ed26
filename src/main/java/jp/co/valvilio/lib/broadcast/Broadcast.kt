/*
 * Abstract contract pairing a BroadcastReceiver with the IntentFilter that selects which intents
 * reach it.
 */
package jp.co.valvilio.lib.broadcast

import android.content.BroadcastReceiver
import android.content.IntentFilter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
abstract class Broadcast {
    abstract fun getReceiver(): BroadcastReceiver

    abstract fun getFilter(): IntentFilter
}
