/*
 * Reloads event settings on a fixed 15-minute cycle through an injected manager. The first run
 * waits only for whatever part of that interval is left since the manager's last update. Each
 * refresh builds its request from the stored app config's super sale endpoint.
 */
package jp.co.valvilio.ichiba.event

import javax.inject.Inject

import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.misc.DataRefreshService
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.ichiba.event.repository.EventRepository

class EventSettingsRefreshService : DataRefreshService() {

    /**
     * Manager that handles event settings data
     */
    @Inject
    lateinit var eventSettingsManager: EventSettingsManager

    override fun getInitialDelay(): Long {
        val now = System.currentTimeMillis()
        // This is the time in milliseconds since the last update. An update 10 minutes ago gives
        // 600000, so 300000 is returned. An update 20 minutes ago exceeds the interval, so the
        // delay is 0.
        val delay = (now - eventSettingsManager.getLastUpdateTime())
        return if (delay >= REFRESH_INTERVAL) {
            0L
        } else {
            REFRESH_INTERVAL - delay
        }
    }

    override fun onInit() {
        // This is the only place eventSettingsManager is set. The lateinit property must be
        // injected before getInitialDelay or refreshData reads it.
        SingletonComponentFactory.getAppComponentSubcomponentCreator().eventComponent().inject(this)
    }

    override fun refreshData() {
        val appConfig = AppConfigPreferences(applicationContext)
        val ec = appConfig.getAppConfig()
        val eventSettingsParam = EventSettingsParam(appConfig.endpointOf(ec.superSaleEndpoint))
        eventSettingsManager.loadEventSettings(EventRepository.simpleName, eventSettingsParam)
    }

    override fun getRefreshInterval(): Long {
        return REFRESH_INTERVAL
    }

    companion object {
        private const val REFRESH_INTERVAL = 900000L // 15 minutes
    }
}
