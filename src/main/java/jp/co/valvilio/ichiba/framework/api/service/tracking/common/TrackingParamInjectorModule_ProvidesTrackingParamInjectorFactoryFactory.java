package jp.co.valvilio.ichiba.framework.api.service.tracking.common;

import java.util.Set;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapter;
import unnamed.Providers;

public final class TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory implements Provider3 {
    private final Provider3<Set<TrackingParamInjector>> trackingParamInjectorsProvider;

    public TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory(Provider3<Set<TrackingParamInjector>> trackingParamInjectorsProvider) {
        this.trackingParamInjectorsProvider = trackingParamInjectorsProvider;
    }

    @Override
    public TrackingParamInjectorFactory get() {
        // The injector set is fetched on each call and handed to the module as it is, so an empty
        // set is passed through unchanged.
        return providesTrackingParamInjectorFactory(this.trackingParamInjectorsProvider.get());
    }

    /**
     * The Provider4 input is adapted to Provider3, so both overloads end up storing the same field
     * type.
     */
    public static TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory create(
            Provider4<Set<TrackingParamInjector>> trackingParamInjectorsProvider) {
        return new TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory(
                ProviderAdapter.asProvider(trackingParamInjectorsProvider));
    }

    public static TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory create(
            Provider3<Set<TrackingParamInjector>> trackingParamInjectorsProvider) {
        return new TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory(trackingParamInjectorsProvider);
    }

    public static TrackingParamInjectorFactory providesTrackingParamInjectorFactory(Set<TrackingParamInjector> trackingParamInjectors) {
        // The result from the TrackingParamInjectorModule singleton goes through
        // Providers.checkNotNull before it is returned.
        return Providers.checkNotNull(
                TrackingParamInjectorModule.INSTANCE.providesTrackingParamInjectorFactory(trackingParamInjectors)
        );
    }
}
