/*
 * Builds the app-info-changed broadcast Intent. It starts from the bare action Intent made by the
 * no-argument overload and puts the response under the extra key that the receiver in
 * AppInfoConfigLocalBroadcast reads.
 */
package jp.co.valvilio.ichiba.feature.remoteconfig.scheduler

import android.content.Intent
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.broadcast.remoteconfig.AppInfoConfigLocalBroadcastSender

internal class AppInfoConfigLocalBroadcastSenderImpl : AppInfoConfigLocalBroadcastSender {
    override fun createIntent(
        response: AppInfoConfigResponse
    ): Intent {
        return createIntent().apply {
            putExtra("EXTRA_RESPONSE", response)
        }
    }

    override fun createIntent(): Intent {
        return Intent("jp.co.valvilio.ichiba.APP_INFO_CONFIG_CHANGED")
    }
}
