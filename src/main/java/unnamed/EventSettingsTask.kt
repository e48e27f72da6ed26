/*
 * Fetches the event settings each time the timer fires and writes the result into the shared
 * remote config store. Each run launches its own coroutine on the main dispatcher. Any exception
 * from the fetch or the store is caught by runCatching and dropped.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.TimerTask

/**
 * TimerTask that fetches the event settings and stores them in the remote config state
 */
internal class EventSettingsTask(
    context: Context,
    private val eventSettingsRepository: EventSettingsRepository,
    private val remoteConfigState: RemoteConfigStore
) : TimerTask() {

    /**
     * Built on its own Job, so these coroutines are not tied to any caller's lifecycle, and
     * nothing in this class cancels them.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private val preferences = AppEnvironmentPreferences(context)

    override fun run() {
        scope.launch {
            runCatching {
                val item = eventSettingsRepository.getEventSettings(EventSettingsParam(preferences.endpointOf(preferences.appEnvironment.superSalesConfigEndpoint)), true)
                // A null response leaves the previously stored event settings unchanged.
                item?.let { remoteConfigState.eventSettingsResponse.coSet(it) }
            }
        }
    }
}
