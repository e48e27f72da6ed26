/*
 * Declares the local broadcast for new app-info configuration: createIntent wraps an
 * AppInfoConfigResponse in an Intent sent with BROADCAST_ACTION.
 */
package jp.co.valvilio.ichiba.framework.broadcast.remoteconfig

import android.content.Intent
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.lib.broadcast.sender.LocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

interface AppInfoConfigLocalBroadcastSender : LocalBroadcastSender {

    fun createIntent(response: AppInfoConfigResponse): Intent

    companion object {
        @IgnoreTestReportGenerated
        const val BROADCAST_ACTION = "jp.co.valvilio.ichiba.APP_INFO_CONFIG_CHANGED"

        /**
         * The event-settings sender uses the same key, so receivers tell the two broadcasts apart
         * by action alone.
         */
        @IgnoreTestReportGenerated
        const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
    }
}
