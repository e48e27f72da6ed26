/*
 * Holds fake-time settings in memory, starting as null or false. The two getters ignore these
 * settings: device time always comes back null, and the event settings response passes through
 * untouched.
 */
package jp.co.valvilio.ichiba.framework.environment.supersale

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse

class SuperSalePreferencesImpl(context: Context) : SuperSalePreferences {
    override var superSaleDeviceFakeTime: String? = null

    override var superSaleFakeTimeStart: String? = null

    override var superSaleFakeTimeEnd: String? = null

    override var superSaleFakeTimeEnabled: Boolean = false

    override var superSaleDeviceFakeTimeEnabled: Boolean = false

    override fun getDeviceFakeTimeIfEnabled(): String? = null

    override fun getUpdatedConfigResponseWithFakeTimeIfEnabled(response: EventSettingsResponse?) = response
}
