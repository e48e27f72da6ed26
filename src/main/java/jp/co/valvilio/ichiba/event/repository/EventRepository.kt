/*
 * Contract for reading event settings, either as a flow or synchronously as a nullable result.
 */
package jp.co.valvilio.ichiba.event.repository

import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmField

interface EventRepository {

    companion object {
        /**
         * Exposed as a static Java field holding the interface's simple name.
         */
        @JvmField
        val simpleName: String = EventRepository::class.java.simpleName
    }

    fun loadEventSettings(tag: String, param: EventSettingsParam): Flow<EventSettingsResponse>
    fun loadEventSettingsSync(tag: String, param: EventSettingsParam): EventSettingsResponse?
}
