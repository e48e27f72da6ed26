/*
 * Declares the local broadcast for notification-setting changes: an implementation packs the
 * push-type and deny-type responses into one Intent under the companion's action and extra keys.
 */
package jp.co.valvilio.ichiba.framework.broadcast.push

import android.content.Intent
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.lib.broadcast.sender.LocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

interface NotificationSettingsLocalBroadcastSender : LocalBroadcastSender {

    /**
     * Takes both responses together, so a single Intent carries the push-type and the deny-type
     * state at once.
     */
    fun createIntent(
        pushTypeResponse: PushTypeResponse,
        denyTypeResponse: PushDenyTypeResponse
    ): Intent

    companion object {
        @IgnoreTestReportGenerated
        const val BROADCAST_ACTION = "jp.co.valvilio.ichiba.NOTIFIATION_SETTINGS_CHANGED"

        @IgnoreTestReportGenerated
        const val EXTRA_PUSH_TYPE = "EXTRA_PUSH_TYPE"

        @IgnoreTestReportGenerated
        const val EXTRA_DENY_TYPE = "EXTRA_DENY_TYPE"
    }
}
