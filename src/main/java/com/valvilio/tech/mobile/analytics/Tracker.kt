/*
 * Base class for analytics trackers plus the process-wide setup that builds one. initialize wires
 * a RatEventTracker to an EventDispatcher fed by the database_analytics EventQueue, a fixed thread
 * pool and an HttpClient for the configured URL. Other code then reaches the tracker through
 * getInstance, or through requireInstance when its absence is an error.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import com.valvilio.tech.mobile.analytics.rat.RatEventTracker
import com.valvilio.tech.mobile.analytics.rat.RatEventTracker.RatConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.BaseUrlLauncher
import unnamed.LocationPayload
import unnamed.StrategyChannel

abstract class Tracker internal constructor(internal var eventDelivery: StrategyChannel): BaseUrlLauncher() {
    abstract fun getTrackerName(): String
    abstract fun setAdvertisingIdTracking(trackAdvertisingIdentifier: Boolean)
    abstract fun setMnoParamsTracking(trackMnoParams: Boolean)

    /** Makes a tracker for the app: the factories that Util.loadTrackerFactories loads by name. */
    interface TrackerFactory {
        fun createTracker(context: Context): Tracker
    }

    companion object {

        @JvmStatic
        fun createEvent(type: String, parameters: Map<String, Any?>?): Event {
            // Event types get a rat. prefix, so createEvent("pv", params) yields an Event of type
            // "rat.pv".
            return Event("rat.$type", parameters)
        }

        fun createLocationEvent(locationModel: LocationPayload) = Event("loc", mapOf(Pair("loc", locationModel)))

        private var instance: Tracker? = null

        private var executor: ExecutorService? = null

        fun getInstance() = instance

        @JvmStatic
        fun requireInstance() = instance ?: throw TrackerNotInitializedException("RatTracker not initialized")

        fun initialize(context: Context, config: RatConfig): Tracker {
            val pool = Executors.newFixedThreadPool(10)
            // Any earlier pool is shut down before the new one replaces it, so re-initializing
            // does not leave idle threads; tasks already submitted to the old pool still finish.
            executor?.shutdown()
            executor = pool
            setInstance(
                RatEventTracker(
                    context,
                    config,
                    EventDispatcher.create(
                        EventQueue.create(context, "database_analytics"),
                        pool,
                        HttpClient.create(
                            config.url,
                            false,
                            -1
                        ),
                        null,
                        context
                    )
                )
            )
            return getInstance() as Tracker
        }

        private fun setInstance(i: Tracker?) {
            instance = i
        }
    }
}
