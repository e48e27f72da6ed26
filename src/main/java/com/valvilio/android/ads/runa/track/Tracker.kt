package com.valvilio.android.ads.runa.track

/**
 * Records ad view events and SDK errors; [Track] hands every call to the one it creates in init.
 */
internal interface Tracker {

    fun initialize()

    fun trackAdView(time: Long, sessionId: String, adSpotId: String, eventType: AdEventType)

    fun trackError(
        time: Long,
        adSpotId: String,
        sessionId: String,
        tag: String,
        error: Throwable?,
        memo: String,
        onSuccess: OnSuccess?,
        onFailure: OnFailure?
    )
}
