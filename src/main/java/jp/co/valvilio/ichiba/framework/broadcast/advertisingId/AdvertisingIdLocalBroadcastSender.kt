/*
 * Declares how to build local broadcast intents that carry an advertising ID. Receivers must match
 * the action and read the ID from the extra key defined below.
 */
package jp.co.valvilio.ichiba.framework.broadcast.advertisingId

import android.content.Intent
import jp.co.valvilio.lib.broadcast.sender.LocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

interface AdvertisingIdLocalBroadcastSender : LocalBroadcastSender {
    fun createIntent(id: String): Intent

    companion object {
        @IgnoreTestReportGenerated
        const val BROADCAST_ACTION = "jp.co.valvilio.android.ADVERTISING_ID_UPDATE"

        @IgnoreTestReportGenerated
        const val EXTRA_ADVERTISING_ID = "EXTRA_ADVERTISING_ID"
    }
}
