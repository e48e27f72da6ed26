package jp.co.valvilio.lib.application.obsever

import android.app.Application

import jp.co.valvilio.lib.application.ApplicationLifecycleObserver

/**
 * Observer notified about the Application lifecycle events
 */
interface ApplicationLifecycleEventObserver : ApplicationLifecycleObserver {

    /**
     * Called when events occur from an applications lifecycle
     *
     * @param application [Application]
     * @param event [ApplicationLifeCycle.Event] that occurred
     */
    @Throws(IllegalAccessException::class)
    fun onStateChanged(application: Application, event: ApplicationLifeCycle.Event)
}
