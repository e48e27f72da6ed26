package com.valvilio.android.ads.runa.internal.application

/**
 * Told of the lifecycle of the activity it was added for (ApplicationObserver.addListener).
 */
interface ActivityListener {
    fun onStarted()

    fun onStopped()

    fun onPaused()

    fun onDestroyed()
}
