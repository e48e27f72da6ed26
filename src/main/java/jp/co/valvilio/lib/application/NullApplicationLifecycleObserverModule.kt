/*
 * Contributes a map entry keyed by the NullApplicationLifecycleObserver class, so
 * DaggerApplicationLifecycleObserverFactory's observers list includes that instance wherever this
 * module is installed.
 */
package jp.co.valvilio.lib.application

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Registers [NullApplicationLifecycleObserver] into the observer multibinding map.
 */
@Module
internal abstract class NullApplicationLifecycleObserverModule {

    @Binds
    @IntoMap
    @ApplicationLifecycleObserverKey(NullApplicationLifecycleObserver::class)
    abstract fun bindNullApplicationLifecycleEventObserver(
        observer: NullApplicationLifecycleObserver
    ): ApplicationLifecycleObserver
}
