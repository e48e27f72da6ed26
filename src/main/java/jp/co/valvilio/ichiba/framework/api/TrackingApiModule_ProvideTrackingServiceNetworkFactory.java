package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.tracking.TrackingServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorFactory;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a TrackingServiceNetwork from an Android Context and a TrackingParamInjectorFactory.
 */
public final class TrackingApiModule_ProvideTrackingServiceNetworkFactory
    implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;
  private final InstanceProvider<TrackingParamInjectorFactory> trackingParamInjectorFactoryProvider;

  /**
   * The Context provider comes first and the injector factory provider second, matching
   * provideTrackingServiceNetwork.
   */
  public TrackingApiModule_ProvideTrackingServiceNetworkFactory(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<TrackingParamInjectorFactory> trackingParamInjectorFactoryProvider) {
    this.contextProvider = contextProvider;
    this.trackingParamInjectorFactoryProvider = trackingParamInjectorFactoryProvider;
  }

  @Override
  public TrackingServiceNetwork get() {
    // Both providers are asked on every call, Context before the injector factory. Nothing here
    // keeps the built network service.
    return ProvisionChecks.requireProvided(
        TrackingApiModule.INSTANCE.provideTrackingServiceNetwork(
            contextProvider.get(), trackingParamInjectorFactoryProvider.get()));
  }

  public static TrackingApiModule_ProvideTrackingServiceNetworkFactory create(
      ExternalProvider<Context> contextProvider,
      ExternalProvider<TrackingParamInjectorFactory> trackingParamInjectorFactoryProvider) {
    // Each ExternalProvider is wrapped by ProviderConverter.adapt before construction.
    return new TrackingApiModule_ProvideTrackingServiceNetworkFactory(
        ProviderConverter.adapt(contextProvider), ProviderConverter.adapt(trackingParamInjectorFactoryProvider));
  }

  public static TrackingApiModule_ProvideTrackingServiceNetworkFactory create(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<TrackingParamInjectorFactory> trackingParamInjectorFactoryProvider) {
    return new TrackingApiModule_ProvideTrackingServiceNetworkFactory(
        contextProvider, trackingParamInjectorFactoryProvider);
  }

  /**
   * Proxies {@link TrackingApiModule#provideTrackingServiceNetwork(Context,
   * TrackingParamInjectorFactory)}.
   */
  public static TrackingServiceNetwork provideTrackingServiceNetwork(
      Context appContext, TrackingParamInjectorFactory trackingParamInjectorFactory) {
    // The parameter is named appContext, but any Context passed here goes to the module unchanged.
    return ProvisionChecks.requireProvided(TrackingApiModule.INSTANCE.provideTrackingServiceNetwork(
        appContext, trackingParamInjectorFactory));
  }
}
