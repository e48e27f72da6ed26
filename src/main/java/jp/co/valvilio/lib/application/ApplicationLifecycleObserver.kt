package jp.co.valvilio.lib.application

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Interface for observing the app's process lifecycle events.
 *
 * In each callback, it's to allow us to execute certain operations at a specific point in the lifecycle,
 * and for each observer to manage its own internal state.
 *
 * Implementers of this interface should be provided by Dependency Injection.
 * They are registered into a multibinding map keyed by [ApplicationLifecycleObserverKey].
 *
 * Implementations should not do lengthy operations inside the lifecycle event callbacks
 * to avoid janky UI.
 */
interface ApplicationLifecycleObserver : DefaultLifecycleObserver
