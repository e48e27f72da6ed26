package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Singles;

/**
 * Makes UndecidedSystemAndNoDeliveryPermissionHelperImpl instances, each built around a
 * TrackingRepository.
 */
public final class UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory implements Provider3<UndecidedSystemAndNoDeliveryPermissionHelperImpl> {
  private final Provider3<TrackingRepository> trackingRepositoryProvider;

  public UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public UndecidedSystemAndNoDeliveryPermissionHelperImpl get() {
    // The repository is fetched on every call and a new helper is returned each time. This factory
    // never reuses a helper, so any sharing of the repository depends on its provider.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory create(
      Provider4<TrackingRepository> trackingRepositoryProvider) {
    // A Provider4 goes through Singles.wrap to fit the Provider3 field; the other overload stores
    // its argument as given.
    return new UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory(Singles.wrap(trackingRepositoryProvider));
  }

  public static UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory create(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    return new UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory(trackingRepositoryProvider);
  }

  public static UndecidedSystemAndNoDeliveryPermissionHelperImpl newInstance(
      TrackingRepository trackingRepository) {
    return new UndecidedSystemAndNoDeliveryPermissionHelperImpl(trackingRepository);
  }
}
