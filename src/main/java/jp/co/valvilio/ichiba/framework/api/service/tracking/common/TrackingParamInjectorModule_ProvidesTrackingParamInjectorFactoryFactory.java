/*
 * Turns a set of TrackingParamInjector instances into a TrackingParamInjectorFactory through
 * TrackingParamInjectorModule. The set comes from one Dagger provider, is resolved on each get and
 * is passed whole to the module. A null result from the module is rejected with an exception.
 */
package jp.co.valvilio.ichiba.framework.api.service.tracking.common;

import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory implements Factory {
    /**
     * Because this is a Set, equal injectors appear only once, and the type implies no order among
     * them.
     */
    private final Provider<Set<TrackingParamInjector>> trackingParamInjectorsProvider;

    public TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory(Provider<Set<TrackingParamInjector>> trackingParamInjectorsProvider) {
        this.trackingParamInjectorsProvider = trackingParamInjectorsProvider;
    }

    @Override
    public TrackingParamInjectorFactory get() {
        return providesTrackingParamInjectorFactory(this.trackingParamInjectorsProvider.get());
    }

    public static TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory create(
            Provider<Set<TrackingParamInjector>> trackingParamInjectorsProvider) {
        return new TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory(trackingParamInjectorsProvider);
    }

    /**
     * An empty set is passed on unchanged; what the module builds from it is decided by the
     * module.
     */
    public static TrackingParamInjectorFactory providesTrackingParamInjectorFactory(Set<TrackingParamInjector> trackingParamInjectors) {
        return Preconditions.checkNotNullFromProvides(
                TrackingParamInjectorModule.INSTANCE.providesTrackingParamInjectorFactory(trackingParamInjectors)
        );
    }
}
