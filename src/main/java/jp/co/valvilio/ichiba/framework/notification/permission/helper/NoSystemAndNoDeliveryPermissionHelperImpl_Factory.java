/*
 * Produces NoSystemAndNoDeliveryPermissionHelperImpl objects for Dagger. The factory keeps only
 * the TrackingRepository provider, and each get() call pulls a repository from it and constructs a
 * new helper, so whether helpers share one repository depends on how that provider is scoped.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoSystemAndNoDeliveryPermissionHelperImpl_Factory implements Factory<NoSystemAndNoDeliveryPermissionHelperImpl> {
  /**
   * Held rather than resolved so that each get() call fetches the repository at request time.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public NoSystemAndNoDeliveryPermissionHelperImpl_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NoSystemAndNoDeliveryPermissionHelperImpl get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NoSystemAndNoDeliveryPermissionHelperImpl_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new NoSystemAndNoDeliveryPermissionHelperImpl_Factory(trackingRepositoryProvider);
  }

  public static NoSystemAndNoDeliveryPermissionHelperImpl newInstance(
      TrackingRepository trackingRepository) {
    return new NoSystemAndNoDeliveryPermissionHelperImpl(trackingRepository);
  }
}
