/*
 * TimerTask whose run injects an EventSettingsManager from the app's singleton component and asks
 * it to load event settings for the configured super sale endpoint.
 */
package jp.co.valvilio.ichiba.event

import android.content.Context
import java.util.TimerTask
import javax.inject.Inject
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.event.repository.EventRepository
import kotlinx.coroutines.runBlocking

/**
 * [TimerTask] that runs on the timer's background thread to fetch latest event settings data.
 *
 * @param applicationContext an instance of [Context]
 * */
class EventSettingsRefreshTask(private val applicationContext: Context) : TimerTask() {

    @Inject
    lateinit var eventSettingsManager: EventSettingsManager

    override fun run() {
        // Injection repeats on every run and must come before eventSettingsManager is read, or the
        // lateinit property throws.
        SingletonComponentFactory.getAppComponentSubcomponentCreator().eventComponent().inject(this)
        // This blocks the timer thread until loadEventSettings returns. Any throwable from
        // building the parameter or from that call is swallowed, so the Timer thread does not die
        // and later runs still happen.
        runBlocking(Dispatchers.Main) {
            try {
                val appConfigPrefs = AppConfigPreferences(applicationContext)
                val eseEndpoint = appConfigPrefs.endpointOf(appConfigPrefs.environment.superSaleEndpoint)
                val eventSettingsParam = EventSettingsParam(eseEndpoint)
                eventSettingsManager.loadEventSettings(
                    EventRepository.simpleName,
                    eventSettingsParam
                )
            } catch (e: Throwable) { }
        }
    }
}
