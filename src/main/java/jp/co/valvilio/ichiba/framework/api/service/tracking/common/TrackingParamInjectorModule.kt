/*
 * Dagger provider functions that create the A/B-test environment injector and wrap an injected set
 * of injectors in the factory implementation.
 */
package jp.co.valvilio.ichiba.framework.api.service.tracking.common

import dagger.Provides

object TrackingParamInjectorModule {

    @Provides
    fun providesAbTestingEnvironmentTrackingParamInjector(): TrackingParamInjector =
        AbTestingEnvironmentTrackingParamProviderImpl()

    /**
     * JvmSuppressWildcards keeps the Set type free of wildcards, so Dagger matches its binding
     * key.
     */
    @Provides
    fun providesTrackingParamInjectorFactory(
        trackingParamInjectors: Set<@JvmSuppressWildcards TrackingParamInjector>
    ): TrackingParamInjectorFactory = TrackingParamInjectorFactoryImpl(trackingParamInjectors)
}
