package jp.co.valvilio.lib.application

import dagger.Binds
import dagger.Module

/**
 * Dagger 2 module providing the [ApplicationLifecycleObserverFactory].
 */
@Module
interface ApplicationLifecycleObserverFactoryModule {

    /**
     * Binds [DaggerApplicationLifecycleObserverFactory] as the [ApplicationLifecycleObserverFactory].
     *
     * @param factory the [ApplicationLifecycleObserverFactory] to be provided
     */
    @Binds
    fun bindsApplicationLifecycleObserverFactory(
        factory: DaggerApplicationLifecycleObserverFactory
    ): ApplicationLifecycleObserverFactory
}
