/*
 * Schedules an rpCookie fetch from the analytics RpCookieFetcher and hands the cookie value to the
 * listener currently set. It also builds the "set_tags" JSON request body from registration
 * options plus that cookie. The public constructor builds the fetcher and a single-thread
 * scheduled executor from a Context. The internal constructor lets tests inject both, and a null
 * executor turns fetchRpCookie into a no-op.
 */
package com.valvilio.tech.mobile.push

import androidx.annotation.VisibleForTesting
import android.content.Context
import com.valvilio.tech.mobile.push.analytics.RpCookieFetcher
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class PushDeviceTarget @VisibleForTesting internal constructor(
    private val rpCookieFetcher: RpCookieFetcher,
    private val executorService: ScheduledExecutorService?
) {

    companion object {
        private const val FETCH_RP_COOKIE_DELAY_MS = 750L
    }

    interface RpCookieFetchListener {
        fun onFetchComplete(rpCookie: String?)
    }

    /**
     * When no listener is set, a fetched cookie is dropped.
     */
    private var rpCookieFetchListener: RpCookieFetchListener? = null

    internal val log = PushLogger(PushDeviceTarget::class.java.simpleName)

    constructor(
        context: Context
    ) : this(
        RpCookieFetcher.getInstance(context, PushUtil.getEndpoint(context)),
        Executors.newSingleThreadScheduledExecutor())

    fun setRpCookieFetchListener(rpCookieFetchListener: RpCookieFetchListener?) {
        this.rpCookieFetchListener = rpCookieFetchListener
    }

    private fun handleException(exception: JSONException) {
        log.error(exception, "Failed to create Json from options data")
        // Reports the failure through PushManager.errorCallback only when one is set.
        PushManager.errorCallback?.invoke(
            PushManager.PnpException("Failed to create Json from options data", exception)
        )
    }

    /**
     * Invoke this method to initiate fetching of rpCookie from analytics.
     * The fetch runs on a background thread after a delay of 750ms.
     */
    fun fetchRpCookie() {
        if (executorService != null) {
            // Each call schedules a new fetch. Fetch failures are only logged, and the listener is
            // not called then; a null cookie reaches the listener as null.
            executorService.schedule({
                rpCookieFetcher.getRpCookie(
                    { cookie -> rpCookieFetchListener?.onFetchComplete(cookie?.value) },
                    { e -> log.error(e, "Failed to fetch rpCookie from analytics") })
            }, FETCH_RP_COOKIE_DELAY_MS, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Method to get Json values from cached regParams, held in a String.
     *
     * @param options regParam to send to server
     * @param rpCookie rpCookie loaded from analytics
     * @return a string of Json values
     */
    fun getJsonStringFromOptions(options: Map<String, Any?>?, rpCookie: String?): String {
        val jsonToSend = JSONObject()
        val jsonBody = JSONObject()
        val jsonData = JSONObject()
        try {
            options?.entries?.forEach {
                // org.json drops a key whose value is null, so null options are left out of the
                // tags.
                jsonData.put(it.key, it.value)
            }

            if (rpCookie != null) {
                // Put after the options, so it overwrites any "_rpCookie" option.
                jsonData.put("_rpCookie", rpCookie)
            }

            // "remove" is requested only when options are given. For options {"a":1} and cookie
            // "c", the result is
            // {"type":"set_tags","body":{"mode":"append|update|remove","tags":{"a":1,"_rpCookie":"c"}}}.
            jsonBody.put("mode", if (options == null) "append|update" else "append|update|remove")
            jsonBody.put("tags", jsonData)

            jsonToSend.put("type", "set_tags")
            jsonToSend.put("body", jsonBody)
        } catch (e: JSONException) {
            // Reports the error and still returns whatever had been built up to the failure.
            handleException(e)
        }
        return jsonToSend.toString()
    }
}
