package com.valvilio.gap.ads.mission_core.internal

import android.net.http.SslError
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.modules.CoreModules
import com.valvilio.gap.ads.mission_core.modules.EventTrackingModule
import com.valvilio.gap.ads.mission_core.modules.coroutine.EventTrackCoroutineModule
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.JvmStatic

/**
 * Class to collect the apis that modules need.
 */
internal object SdkModuleApi {

    /**
     * Looked up from the container on each access rather than cached.
     */
    private val eventTrackCoroutineModule: EventTrackCoroutineModule
        get() = AppContainerHolder.appContainer.get(CoreModules::class.java).eventTrackCoroutineModule

    /**
     * Builds a new EventTrackingModule on every access, so each send uses a fresh instance over
     * the shared coroutine module.
     */
    private val eventTrackingModule: EventTrackingModule
        get() {
            val modules = AppContainerHolder.appContainer.get(CoreModules::class.java)
            return EventTrackingModule(modules.eventTrackCoroutineModule, CoreModules.eventTrackingDependency())
        }

    /**
     * Information event like completion of articles, navigation from opening a app, etc
     */
    @JvmStatic
    fun sendEvent(eventItem: EventItem){
        // The container lookup in the getter also runs inside this try, so a missing container is
        // ignored like any other tracking failure.
        try {
            eventTrackingModule.sendEvent(eventItem)
        } catch (e: Exception) {
            // tracking failures are ignored
        }
    }

    @JvmStatic
    suspend fun sendEventInCoroutine(eventItem: EventItem) {
        runSuspendSafely {
            eventTrackCoroutineModule.sendEvent(eventItem)
        }
    }

    /**
     * Information event like completion of articles, navigation from opening a app, etc
     *
     * @param events: use this to enqueue multiple events
     */
    @JvmStatic
    fun sendEvents(events: Events){
        try {
            eventTrackingModule.sendEvents(events)
        } catch (e: Exception) {
            // tracking failures are ignored
        }
    }

    @JvmStatic
    suspend fun sendEventsInCoroutine(events: Events) {
        runSuspendSafely {
            eventTrackCoroutineModule.sendEvents(events)
        }
    }

    /**
     * Common method for webView transition error
     */
    @JvmStatic
    fun sendWebError(eventName: String, error: WebResourceError?, request: WebResourceRequest?) {
        val item = EventItem.createItem(eventName).apply {
            addExtra("type", "onReceivedError")
            // toString() on a null value yields the text "null", so all four extras are always
            // present. For example, a null error sends "null" as both description and errorCode.
            addExtra("description", error?.description.toString())
            addExtra("errorCode", error?.errorCode.toString())
            addExtra("errorUrl", request?.url.toString())
        }
        sendEvent(item)
    }

    /**
     * Common method for status error
     */
    @JvmStatic
    fun sendWebHttpError(eventName: String, errorResponse: WebResourceResponse?, request: WebResourceRequest?) {
        val item = EventItem.createItem(eventName).apply {
            addExtra("type", "onReceivedHttpError")
            addExtra("description", errorResponse?.reasonPhrase.toString())
            addExtra("errorCode", errorResponse?.statusCode.toString())
            addExtra("errorUrl", request?.url.toString())
        }
        sendEvent(item)
    }

    /**
     * Common method for ssl error
     */
    @JvmStatic
    fun sendWebSslError(eventName: String, error: SslError?, view: WebView?) {
        val item = EventItem.createItem(eventName).apply {
            addExtra("type", "onReceivedSslError")
            // The second toString() turns a null error into "null" instead of passing null to
            // addExtra.
            addExtra("description", error?.toString().toString())
            addExtra("errorCode", error?.primaryError.toString())
            addExtra("errorUrl", view?.url.toString())
        }
        sendEvent(item)
    }

    /**
     * Sending Claim Data to portal webUI
     */

    @JvmStatic
    fun claim(data: MissionAchievementData) {
        data.portalClaim()
    }

    /**
     * Runs the given suspend function and ignores any exception it throws, except cancellation.
     */
    suspend fun runSuspendSafely(function: suspend () -> Unit) {
        // Exceptions from the block other than cancellation never reach the caller, so sending
        // events can never fail the calling coroutine.
        try {
            function()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // tracking failures are ignored
        }
    }

}
