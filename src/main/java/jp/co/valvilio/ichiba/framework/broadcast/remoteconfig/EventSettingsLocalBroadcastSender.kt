/*
 * Declares the local broadcast for new event settings: createIntent wraps an EventSettingsResponse
 * in an Intent sent with BROADCAST_ACTION.
 */
package jp.co.valvilio.ichiba.framework.broadcast.remoteconfig

import android.content.Intent
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.lib.broadcast.sender.LocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

interface EventSettingsLocalBroadcastSender : LocalBroadcastSender {

    fun createIntent(response: EventSettingsResponse): Intent

    companion object {
        @IgnoreTestReportGenerated
        const val BROADCAST_ACTION = "jp.co.valvilio.ichiba.EVENT_SETTINGS_CHANGED"

        /**
         * The app-info sender uses the same key, so the action string is what separates these
         * broadcasts.
         */
        @IgnoreTestReportGenerated
        const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
    }
}
