/*
 * Builds intents that announce an advertising ID update. The no-argument form sets only the
 * action, and the String form adds the ID as an extra.
 */
package jp.co.valvilio.ichiba.feature.ad.broadcast

import android.content.Intent
import jp.co.valvilio.ichiba.framework.broadcast.advertisingId.AdvertisingIdLocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class AdvertisingIdLocalBroadcastSenderImpl : AdvertisingIdLocalBroadcastSender {
    override fun createIntent(id: String): Intent {
        val intent = createIntent()
        intent.putExtra("EXTRA_ADVERTISING_ID", id)
        return intent
    }
    override fun createIntent(): Intent {
        return Intent("jp.co.valvilio.android.ADVERTISING_ID_UPDATE")
    }
}
