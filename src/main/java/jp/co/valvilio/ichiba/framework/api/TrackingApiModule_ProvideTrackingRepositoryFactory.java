/*
 * Supplies a TrackingRepository built by TrackingApiModule from a TrackingServiceNetwork alone.
 * get resolves that one provider per call, passes it to provideTrackingRepository, and throws
 * NullPointerException on a null result. The static method builds from a network service the
 * caller already has.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import jp.co.valvilio.ichiba.framework.api.service.tracking.TrackingServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingApiModule_ProvideTrackingRepositoryFactory
    implements Factory {
  private final Provider<TrackingServiceNetwork> networkServiceProvider;

  public TrackingApiModule_ProvideTrackingRepositoryFactory(
      Provider<TrackingServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Each call goes through the module again; whether successive repositories share one network
   * service depends on the provider given to the constructor.
   */
  @Override
  public TrackingRepository get() {
    return Preconditions.checkNotNullFromProvides(
        TrackingApiModule.INSTANCE.provideTrackingRepository(networkServiceProvider.get()));
  }

  public static TrackingApiModule_ProvideTrackingRepositoryFactory create(
      Provider<TrackingServiceNetwork> networkServiceProvider) {
    return new TrackingApiModule_ProvideTrackingRepositoryFactory(networkServiceProvider);
  }

  /** Proxies {@link TrackingApiModule#provideTrackingRepository(TrackingServiceNetwork)}. */
  public static TrackingRepository provideTrackingRepository(
      TrackingServiceNetwork networkService) {
    return Preconditions.checkNotNullFromProvides(TrackingApiModule.INSTANCE.provideTrackingRepository(networkService));
  }
}
