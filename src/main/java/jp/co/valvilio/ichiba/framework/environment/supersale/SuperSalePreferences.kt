package jp.co.valvilio.ichiba.framework.environment.supersale

import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse

/**
 * Handles SuperSale related preferences
 */
interface SuperSalePreferences {
    /**
     * Fake start time of the SuperSale, as a string
     */
    var superSaleFakeTimeStart: String?

    /**
     * Fake end time of the SuperSale, as a string
     */
    var superSaleFakeTimeEnd: String?

    /**
     * Fake device time, as a string
     */
    var superSaleDeviceFakeTime: String?

    /**
     * Indicate if fake time start/end is enabled
     */
    var superSaleFakeTimeEnabled: Boolean

    /**
     * Indicate if device fake time is enabled
     */
    var superSaleDeviceFakeTimeEnabled: Boolean

    /**
     * Either method may return null, and the second accepts a null response, so callers must
     * handle absence.
     */
    fun getDeviceFakeTimeIfEnabled(): String?
    fun getUpdatedConfigResponseWithFakeTimeIfEnabled(response: EventSettingsResponse?): EventSettingsResponse?
}
