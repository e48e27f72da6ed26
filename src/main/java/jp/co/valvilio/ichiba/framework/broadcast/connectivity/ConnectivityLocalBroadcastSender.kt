/*
 * Declares how to build connectivity intents. ConnectivityLocalBroadcast filters on
 * BROADCAST_ACTION and reads EXTRA_CONNECTED, so both constants must match what the sender writes.
 */
package jp.co.valvilio.ichiba.framework.broadcast.connectivity

import android.content.Intent
import jp.co.valvilio.lib.broadcast.sender.LocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

interface ConnectivityLocalBroadcastSender : LocalBroadcastSender {
    fun createIntent(isConnected: Boolean): Intent

    companion object {
        @IgnoreTestReportGenerated
        const val BROADCAST_ACTION = "jp.co.valvilio.ichiba.CONNECTIVITY_CHANGE"

        @IgnoreTestReportGenerated
        const val EXTRA_CONNECTED = "EXTRA_CONNECTED"
    }
}
