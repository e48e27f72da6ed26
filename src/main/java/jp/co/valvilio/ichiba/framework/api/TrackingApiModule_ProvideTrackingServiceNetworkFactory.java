/*
 * Supplies a TrackingServiceNetwork built by TrackingApiModule from a Context and a
 * TrackingParamInjectorFactory. On each call get resolves the context provider and then the
 * injector factory provider, and passes both to provideTrackingServiceNetwork. It throws
 * NullPointerException if the module returns null. The constructor, create and the static method
 * all take the context first and the injector factory second.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.tracking.TrackingServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingApiModule_ProvideTrackingServiceNetworkFactory
    implements Factory {
  private final Provider<Context> contextProvider;
  /**
   * Yields the factory object itself, not something it builds; the module decides what to make
   * from it.
   */
  private final Provider<TrackingParamInjectorFactory> trackingParamInjectorFactoryProvider;

  public TrackingApiModule_ProvideTrackingServiceNetworkFactory(
      Provider<Context> contextProvider,
      Provider<TrackingParamInjectorFactory> trackingParamInjectorFactoryProvider) {
    this.contextProvider = contextProvider;
    this.trackingParamInjectorFactoryProvider = trackingParamInjectorFactoryProvider;
  }

  @Override
  public TrackingServiceNetwork get() {
    return Preconditions.checkNotNullFromProvides(
        TrackingApiModule.INSTANCE.provideTrackingServiceNetwork(
            contextProvider.get(), trackingParamInjectorFactoryProvider.get()));
  }

  public static TrackingApiModule_ProvideTrackingServiceNetworkFactory create(
      Provider<Context> contextProvider,
      Provider<TrackingParamInjectorFactory> trackingParamInjectorFactoryProvider) {
    return new TrackingApiModule_ProvideTrackingServiceNetworkFactory(
        contextProvider, trackingParamInjectorFactoryProvider);
  }

  /**
   * Proxies {@link TrackingApiModule#provideTrackingServiceNetwork(Context,
   * TrackingParamInjectorFactory)}.
   */
  public static TrackingServiceNetwork provideTrackingServiceNetwork(
      Context appContext, TrackingParamInjectorFactory trackingParamInjectorFactory) {
    // Same module call and null check as get, using a caller-held context and injector factory.
    return Preconditions.checkNotNullFromProvides(TrackingApiModule.INSTANCE.provideTrackingServiceNetwork(
        appContext, trackingParamInjectorFactory));
  }
}
