/*
 * Builds the event-settings-changed broadcast Intent. Before attaching the response, it passes it
 * through the SuperSalePreferences call, so the extra holds whatever that call returns rather than
 * the response as given.
 */
package jp.co.valvilio.ichiba.feature.remoteconfig.scheduler

import android.content.Intent
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.broadcast.remoteconfig.EventSettingsLocalBroadcastSender
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences

internal class EventSettingsLocalBroadcastSenderImpl constructor(
    private val superSalePreferences: SuperSalePreferences
) : EventSettingsLocalBroadcastSender {
    override fun createIntent(
        response: EventSettingsResponse
    ): Intent {
        val newResponse = superSalePreferences
            .getUpdatedConfigResponseWithFakeTimeIfEnabled(response)
        return createIntent().apply {
            putExtra("EXTRA_RESPONSE", newResponse)
        }
    }

    /**
     * Supplies the action only. The other overload adds the extra on top of it.
     */
    override fun createIntent(): Intent {
        return Intent("jp.co.valvilio.ichiba.EVENT_SETTINGS_CHANGED")
    }
}
