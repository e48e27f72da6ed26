/*
 * Keeps one process-wide tracker and forwards ad-view and error events to it, stamped with the
 * current Unix time. init must run first with a non-blank SDK version. Until that happens the
 * tracker stays null and each call does nothing. Any Throwable from the tracker is caught, so
 * tracking cannot fail its caller.
 */
package com.valvilio.android.ads.runa.track

import android.content.Context
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.util.currentUnixTime
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog
import rakutenads.d.TrackerImpl

internal object Track {

    private var tracker: Tracker? = null

    @JvmStatic
    fun init(context: Context, sdkVersion: String) {
        // A blank version keeps any earlier tracker, and that tracker is then initialized again.
        if (sdkVersion.isNotBlank()) {
            tracker = TrackerImpl(context.applicationContext, sdkVersion)
        }
        tracker?.initialize()
    }

    @JvmStatic
    fun adView(sessionId: String, adSpotId: String, eventType: AdEventType) = try {
        tracker?.trackAdView(currentUnixTime, sessionId, adSpotId, eventType)
    } catch (throwable: Throwable) {
        // do nothing
    }

    @JvmStatic
    fun error(
        adSpotId: String,
        sessionId: String?,
        tag: String?,
        error: Throwable?,
        memo: String? = "",
        onSuccess: OnSuccess? = null,
        onFailure: OnFailure? = null
    ) = try {
        // A null session id, tag or memo becomes an empty string before it reaches the tracker.
        tracker?.trackError(
            currentUnixTime,
            adSpotId,
            sessionId ?: "",
            tag ?: "",
            error,
            memo ?: "",
            onSuccess,
            onFailure
        )
    } catch (throwable: Throwable) {
        // do nothing
    }
}

typealias OnSuccess = () -> Unit

internal typealias OnFailure = (Error, ErrorLog) -> Unit
