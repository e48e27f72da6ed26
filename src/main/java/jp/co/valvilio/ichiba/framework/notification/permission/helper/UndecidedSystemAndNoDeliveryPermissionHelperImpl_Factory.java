/*
 * Creates UndecidedSystemAndNoDeliveryPermissionHelperImpl objects for Dagger. create() and the
 * public constructor both just store the TrackingRepository provider; the provider is not touched
 * until get(), which resolves it and hands the repository to newInstance() to build a fresh
 * helper.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory implements Factory<UndecidedSystemAndNoDeliveryPermissionHelperImpl> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public UndecidedSystemAndNoDeliveryPermissionHelperImpl get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    // Each call returns a new factory, unlike the no-argument factories that share a single held
    // instance.
    return new UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory(trackingRepositoryProvider);
  }

  public static UndecidedSystemAndNoDeliveryPermissionHelperImpl newInstance(
      TrackingRepository trackingRepository) {
    return new UndecidedSystemAndNoDeliveryPermissionHelperImpl(trackingRepository);
  }
}
