/*
 * Builds the broadcast Intent that announces a notification-settings change. The two-argument
 * overload starts from the bare action Intent and attaches both responses as extras under fixed
 * keys.
 */
package jp.co.valvilio.ichiba.feature.notificationsettings.broadcast

import android.content.Intent
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.broadcast.push.NotificationSettingsLocalBroadcastSender
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse

internal class NotificationSettingsLocalBroadcastSenderImpl :
    NotificationSettingsLocalBroadcastSender {
    override fun createIntent(
        pushTypeResponse: PushTypeResponse,
        denyTypeResponse: PushDenyTypeResponse
    ): Intent {
        return createIntent().apply {
            putExtra("EXTRA_PUSH_TYPE", pushTypeResponse)
            putExtra("EXTRA_DENY_TYPE", denyTypeResponse)
        }
    }

    /**
     * Carries only the action and no extras. The overload above builds on it, so both share one
     * action string.
     */
    override fun createIntent(): Intent {
        return Intent("jp.co.valvilio.ichiba.NOTIFIATION_SETTINGS_CHANGED")
    }
}
