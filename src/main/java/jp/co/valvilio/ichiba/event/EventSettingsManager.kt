package jp.co.valvilio.ichiba.event

import android.content.Context
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse

/**
 * loadEventSettings returns nothing, so its results surface only through side effects;
 * fetchEventSettings returns them directly.
 */
interface EventSettingsManager {

    fun loadEventSettings(tag: String, param: EventSettingsParam)

    fun fetchEventSettings(context: Context): EventSettingsResponse

    /**
     * @return the time in milliseconds at which loadEventSettings last received settings, 0 before
     */
    fun getLastUpdateTime(): Long

    companion object
}
