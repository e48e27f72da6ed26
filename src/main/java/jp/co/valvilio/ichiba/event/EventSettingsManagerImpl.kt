/*
 * Loads event settings through EventRepository on an IO coroutine, records when fresh settings
 * arrive, and broadcasts a refresh action when they differ from a baseline. loadEventSettings
 * first reads the settings synchronously as that baseline. It then collects the repository's flow
 * and compares each emission against the baseline. fetchEventSettings is a blocking one-shot read
 * that builds its endpoint from AppConfigPreferences and falls back to an empty response.
 */
package jp.co.valvilio.ichiba.event

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.ichiba.event.repository.EventRepository
import jp.co.valvilio.ichiba.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class EventSettingsManagerImpl @Inject constructor(
    private val eventRepository: EventRepository,
    private val context: Context
) : EventSettingsManager {

    /**
     * Volatile because it is written on an IO thread and may be read by getLastUpdateTime from any
     * thread.
     */
    @Volatile
    private var lastUpdateTime = 0L

    override fun getLastUpdateTime(): Long = lastUpdateTime

    private fun broadcastAction(action: String) {
        val intent = Intent(action)
        context.sendBroadcast(intent)
    }

    override fun loadEventSettings(tag: String, param: EventSettingsParam) {
        // Each call launches its own coroutine in a new scope, and that coroutine is not tied to
        // any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            // make the first call synchronous to keep track of the response
            // A failure counts as no local settings, so the update below still runs.
            val localSettings = runCatching {
                // When the baseline ends up null, no emission can equal it, because a null
                // emission is first replaced by an empty response. In that case every emission
                // broadcasts.
                eventRepository.loadEventSettingsSync(tag, param)
            }.getOrNull()

            // subsequent calls update
            eventRepository.loadEventSettings(tag, param)
                .catch {
                    // Errors from the flow are logged and end the collection, and lastUpdateTime
                    // stays unchanged.
                    Logger.error(
                        EventSettingsManager::class.java.simpleName,
                        it.localizedMessage.orEmpty()
                    )
                }.collect { eventSettings ->
                    lastUpdateTime = System.currentTimeMillis()
                    // check if the ESE values need refresh
                    if ((eventSettings ?: EventSettingsResponse()) != localSettings) {
                        // broadcast a refresh to the application
                        broadcastAction("event_setting_refreshed_kt")
                    }
                }
        }
    }

    /**
     * Preferences are read through the context passed in, not the injected one.
     */
    override fun fetchEventSettings(context: Context): EventSettingsResponse {
        val appConfigPrefs = AppConfigPreferences(context)
        val eseEndpoint = appConfigPrefs.endpointOf(appConfigPrefs.environment.superSaleEndpoint)
        val eventSettingsParam = EventSettingsParam(eseEndpoint)
        // Both a null result and any exception produce a new empty EventSettingsResponse.
        return runCatching {
            eventRepository.loadEventSettingsSync(
                EventRepository.simpleName,
                eventSettingsParam
            )
                ?: EventSettingsResponse()
        }.getOrDefault(EventSettingsResponse())
    }
}
