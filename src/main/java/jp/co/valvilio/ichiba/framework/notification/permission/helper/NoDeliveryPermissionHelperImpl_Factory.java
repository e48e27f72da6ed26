package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Singles;

/**
 * Makes NoDeliveryPermissionHelperImpl instances, each built around a TrackingRepository.
 */
public final class NoDeliveryPermissionHelperImpl_Factory implements Provider3<NoDeliveryPermissionHelperImpl> {
  private final Provider3<TrackingRepository> trackingRepositoryProvider;

  public NoDeliveryPermissionHelperImpl_Factory(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NoDeliveryPermissionHelperImpl get() {
    // The repository is fetched on every call and a new helper is returned each time, so any
    // sharing of the repository depends on its provider.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NoDeliveryPermissionHelperImpl_Factory create(
      Provider4<TrackingRepository> trackingRepositoryProvider) {
    // A Provider4 goes through Singles.wrap to fit the Provider3 field; the other overload stores
    // its argument as given.
    return new NoDeliveryPermissionHelperImpl_Factory(Singles.wrap(trackingRepositoryProvider));
  }

  public static NoDeliveryPermissionHelperImpl_Factory create(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    return new NoDeliveryPermissionHelperImpl_Factory(trackingRepositoryProvider);
  }

  public static NoDeliveryPermissionHelperImpl newInstance(
      TrackingRepository trackingRepository) {
    return new NoDeliveryPermissionHelperImpl(trackingRepository);
  }
}
