/*
 * Implements TrackingService on top of the analytics Tracker and AnalyticsBase singletons.
 * Construction points the SDK at the stored environment's endpoint and adds a batching strategy
 * with a zero delay. getRpCookie turns the SDK's callback-based cookie fetch into a suspend call
 * and caches the result in rpCookie. sendTracking drops events that have no type. Otherwise it
 * copies the parameters into a builder, lets each injector from the factory add to it, then
 * creates and tracks the event.
 */
package jp.co.valvilio.ichiba.framework.api.service.tracking

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.valvilio.tech.mobile.analytics.AnalyticsBase
import com.valvilio.tech.mobile.analytics.DeviceIdentifier
import com.valvilio.tech.mobile.analytics.Tracker
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorFactory
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import unnamed.BatchingSettings
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class TrackingServiceNetwork(
    context: Context,
    private val trackingParamInjectorFactory: TrackingParamInjectorFactory
) : TrackingService {

    /**
     * Cache for the cookie: once it is non-null, getRpCookie returns it without asking the SDK
     * again.
     */
    @VisibleForTesting
    var rpCookie: Cookie? = null

    @VisibleForTesting
    val tracker: Tracker =
        Tracker.requireInstance()

    init {
        val env = AppEnvironmentPreferences(context)
        // The endpoint comes from the stored app environment (on its API server when one is set)
        // and is set before any event can be sent.
        AnalyticsBase.instance?.notifyUrlOpened(env.endpointOf(env.appEnvironment.ratTrackingEndPoint))
        // Registers a delivery strategy whose batching delay is NO_DELAY.
        tracker.eventDelivery.addStrategy(object : BatchingSettings() {
            override fun batchingDelay(): Int {
                return NO_DELAY
            }
        })
    }

    override suspend fun getRpCookie(): Cookie? = inIO {
        if (rpCookie != null) {
            return@inIO rpCookie
        }
        // If AnalyticsBase has no instance, this resumes with null and caches nothing.
        suspendCoroutine { cont ->
            val base = AnalyticsBase.instance ?: return@suspendCoroutine cont.resume(null)
            base.fetchCookies({
                // A null cookie leaves rpCookie unchanged, so the resume below returns whatever
                // was cached, possibly null. maxAge is read as seconds from now: a maxAge of 3600
                // gives an expiry of the current time plus 3,600,000 ms.
                it?.apply {
                    rpCookie = Cookie(
                        name,
                        value,
                        domain,
                        Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(maxAge)),
                        path,
                        secure
                    )
                }
                cont.resume(rpCookie)
            }, {
                // The error given to the failure callback, or a RuntimeException when none is
                // given, is thrown to the caller of getRpCookie.
                it?.apply {
                    it.printStackTrace()
                    cont.resumeWithException(it)
                } ?: run {
                    cont.resumeWithException(
                        RuntimeException("Something wrong in RAT SDK")
                    )
                }
            })
        }
    }

    /**
     * Not wrapped in inIO. Returns null when AnalyticsBase has no instance.
     */
    override suspend fun generatePageId(): String? = AnalyticsBase.instance?.createEventId()

    override suspend fun getDeviceIdentifier(): String? = inIO {
        DeviceIdentifier.getIdentifier()
    }

    override suspend fun getGuid(): String? = inIO {
        // The guid is the tracker's name.
        tracker.getTrackerName()
    }

    override suspend fun sendTracking(param: TrackingParam): Unit = inIO {
        // An event without a type is logged and dropped, not sent.
        param.eventType ?: run {
            Logger.e("event type is null, RAT cannot be sent.\n$param")
            return@inIO
        }
        // The event goes out with a new param built from a copy of the given one, with each
        // injector from the factory applied in the order returned.
        val newParam = TrackingParamBuilder().let { builder ->
            builder.copyFrom(param)
            trackingParamInjectorFactory.getInjectors().forEach {
                it.injectParams(builder)
            }
            builder.build()
        }
        // eventType was checked non-null on the input, and the !! depends on it still being set
        // after copying and injection.
        Tracker.createEvent(
            newParam.eventType!!,
            newParam.parameter.toMap()
        ).track()
    }

    companion object {
        /**
         * A batching delay of zero, used by the strategy registered in init.
         */
        private const val NO_DELAY = 0
    }
}
