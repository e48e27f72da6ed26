/*
 * Exposes the TrackingParamInjector from
 * TrackingParamInjectorModule.providesAbTestingEnvironmentTrackingParamInjector as a Dagger
 * binding. The factory needs no inputs, so create always returns the one instance held in
 * InstanceHolder. Each get asks the module again and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api.service.tracking.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingParamInjectorModule_ProvidesAbTestingEnvironmentTrackingParamInjectorFactory implements Factory {
    @Override
    public TrackingParamInjector get() {
        return providesAbTestingEnvironmentTrackingParamInjector();
    }

    public static TrackingParamInjectorModule_ProvidesAbTestingEnvironmentTrackingParamInjectorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TrackingParamInjector providesAbTestingEnvironmentTrackingParamInjector() {
        return Preconditions.checkNotNullFromProvides(TrackingParamInjectorModule.INSTANCE.providesAbTestingEnvironmentTrackingParamInjector());
    }

    /**
     * Under JVM class-loading rules this class is initialised only when create first reads
     * INSTANCE, which gives lazy single creation without explicit locking.
     */
    public static final class InstanceHolder {
        static final TrackingParamInjectorModule_ProvidesAbTestingEnvironmentTrackingParamInjectorFactory INSTANCE =
                new TrackingParamInjectorModule_ProvidesAbTestingEnvironmentTrackingParamInjectorFactory();

        private InstanceHolder() {
        }
    }
}
