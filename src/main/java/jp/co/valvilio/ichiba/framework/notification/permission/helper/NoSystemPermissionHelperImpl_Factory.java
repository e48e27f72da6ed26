package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Singles;

/**
 * Makes NoSystemPermissionHelperImpl instances, each built around a TrackingRepository.
 */
public final class NoSystemPermissionHelperImpl_Factory implements Provider3<NoSystemPermissionHelperImpl> {
  private final Provider3<TrackingRepository> trackingRepositoryProvider;

  public NoSystemPermissionHelperImpl_Factory(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NoSystemPermissionHelperImpl get() {
    // The repository is fetched on every call and a new helper is returned each time, so nothing
    // is cached here.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NoSystemPermissionHelperImpl_Factory create(
      Provider4<TrackingRepository> trackingRepositoryProvider) {
    // A Provider4 goes through Singles.wrap to fit the Provider3 field; the other overload stores
    // its argument as given.
    return new NoSystemPermissionHelperImpl_Factory(Singles.wrap(trackingRepositoryProvider));
  }

  public static NoSystemPermissionHelperImpl_Factory create(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    return new NoSystemPermissionHelperImpl_Factory(trackingRepositoryProvider);
  }

  public static NoSystemPermissionHelperImpl newInstance(TrackingRepository trackingRepository) {
    return new NoSystemPermissionHelperImpl(trackingRepository);
  }
}
