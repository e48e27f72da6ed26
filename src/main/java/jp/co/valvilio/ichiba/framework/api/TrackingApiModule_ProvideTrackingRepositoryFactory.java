package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import jp.co.valvilio.ichiba.framework.api.service.tracking.TrackingServiceNetwork;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a TrackingRepository whose only dependency is the tracking network service.
 */
public final class TrackingApiModule_ProvideTrackingRepositoryFactory
    implements InstanceProvider {
  private final InstanceProvider<TrackingServiceNetwork> networkServiceProvider;

  public TrackingApiModule_ProvideTrackingRepositoryFactory(
      InstanceProvider<TrackingServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public TrackingRepository get() {
    // The network service is fetched on every call, so one get() result may differ from the next
    // if that provider makes new instances.
    return ProvisionChecks.requireProvided(
        TrackingApiModule.INSTANCE.provideTrackingRepository(networkServiceProvider.get()));
  }

  public static TrackingApiModule_ProvideTrackingRepositoryFactory create(
      ExternalProvider<TrackingServiceNetwork> networkServiceProvider) {
    // Adapts the ExternalProvider so the stored field is always an InstanceProvider.
    return new TrackingApiModule_ProvideTrackingRepositoryFactory(ProviderConverter.adapt(networkServiceProvider));
  }

  public static TrackingApiModule_ProvideTrackingRepositoryFactory create(
      InstanceProvider<TrackingServiceNetwork> networkServiceProvider) {
    return new TrackingApiModule_ProvideTrackingRepositoryFactory(networkServiceProvider);
  }

  /** Proxies {@link TrackingApiModule#provideTrackingRepository(TrackingServiceNetwork)}. */
  public static TrackingRepository provideTrackingRepository(
      TrackingServiceNetwork networkService) {
    // Builds from a network service the caller already holds, with the same check.
    return ProvisionChecks.requireProvided(TrackingApiModule.INSTANCE.provideTrackingRepository(networkService));
  }
}
