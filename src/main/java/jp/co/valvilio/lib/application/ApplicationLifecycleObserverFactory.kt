package jp.co.valvilio.lib.application

import androidx.annotation.MainThread

/**
 * Thin wrapper around multibinding maps.
 *
 * A multibinding map with keys of a reference to an [ApplicationLifecycleObserver] and a provider
 * function of an implementing subclass of [ApplicationLifecycleObserver].
 *
 * The base functionality is that it exposes a list of descendant [ApplicationLifecycleObserver]s
 * via its [observers].
 */
interface ApplicationLifecycleObserverFactory {
    /**
     * Retrieves a list of [ApplicationLifecycleObserver] objects that need
     * to be notified of state changes to the application when its lifecycle status changes.
     */
    @get:MainThread
    val observers: List<ApplicationLifecycleObserver>
}
