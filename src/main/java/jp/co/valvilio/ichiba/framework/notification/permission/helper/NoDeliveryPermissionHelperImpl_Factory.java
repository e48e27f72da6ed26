/*
 * Creates NoDeliveryPermissionHelperImpl objects for Dagger, each built around a
 * TrackingRepository. create() wraps the repository provider, and get() asks that provider for a
 * repository on every call before passing it to newInstance().
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoDeliveryPermissionHelperImpl_Factory implements Factory<NoDeliveryPermissionHelperImpl> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public NoDeliveryPermissionHelperImpl_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NoDeliveryPermissionHelperImpl get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NoDeliveryPermissionHelperImpl_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new NoDeliveryPermissionHelperImpl_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets callers that already hold a TrackingRepository build the helper directly, without going
   * through the provider.
   */
  public static NoDeliveryPermissionHelperImpl newInstance(
      TrackingRepository trackingRepository) {
    return new NoDeliveryPermissionHelperImpl(trackingRepository);
  }
}
