/*
 * Holds the remote app-info config and event-settings responses in MutableLiveData that start with
 * no value; the getters return those same mutable instances, so callers can post updates and
 * observe them.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.state.RemoteConfigState

class RemoteConfigStore : RemoteConfigState {
    private val appInfoConfigLiveData = MutableLiveData<AppInfoConfigResponse?>()

    private val eventSettingsLiveData = MutableLiveData<EventSettingsResponse?>()

    override val appInfoConfigResponse get() = appInfoConfigLiveData

    override val eventSettingsResponse get() = eventSettingsLiveData
}
