package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Singles;

/**
 * Makes NoSystemAndNoDeliveryPermissionHelperImpl instances, each built around a
 * TrackingRepository.
 */
public final class NoSystemAndNoDeliveryPermissionHelperImpl_Factory implements Provider3<NoSystemAndNoDeliveryPermissionHelperImpl> {
  private final Provider3<TrackingRepository> trackingRepositoryProvider;

  public NoSystemAndNoDeliveryPermissionHelperImpl_Factory(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NoSystemAndNoDeliveryPermissionHelperImpl get() {
    // The repository is fetched on every call and a new helper is returned each time, so this
    // factory never hands out the same helper twice.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NoSystemAndNoDeliveryPermissionHelperImpl_Factory create(
      Provider4<TrackingRepository> trackingRepositoryProvider) {
    // A Provider4 goes through Singles.wrap to fit the Provider3 field; the other overload stores
    // its argument as given.
    return new NoSystemAndNoDeliveryPermissionHelperImpl_Factory(Singles.wrap(trackingRepositoryProvider));
  }

  public static NoSystemAndNoDeliveryPermissionHelperImpl_Factory create(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    return new NoSystemAndNoDeliveryPermissionHelperImpl_Factory(trackingRepositoryProvider);
  }

  public static NoSystemAndNoDeliveryPermissionHelperImpl newInstance(
      TrackingRepository trackingRepository) {
    return new NoSystemAndNoDeliveryPermissionHelperImpl(trackingRepository);
  }
}
