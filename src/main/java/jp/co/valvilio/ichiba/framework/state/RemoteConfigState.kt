package jp.co.valvilio.ichiba.framework.state

import androidx.lifecycle.LiveData
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse

/**
 * Retrieves the remote configuration data (for App Info and Event Settings)
 */
interface RemoteConfigState : AppScopeState {
    /**
     * Each response is nullable and sits in its own LiveData, so either may arrive without the
     * other.
     */
    val appInfoConfigResponse: LiveData<AppInfoConfigResponse?>
    val eventSettingsResponse: LiveData<EventSettingsResponse?>
}
