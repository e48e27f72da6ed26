/*
 * Supplies NoSystemPermissionHelperImpl objects to Dagger: create() stores a TrackingRepository
 * provider, and get() resolves it and calls newInstance(), which constructs the helper.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoSystemPermissionHelperImpl_Factory implements Factory<NoSystemPermissionHelperImpl> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public NoSystemPermissionHelperImpl_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NoSystemPermissionHelperImpl get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NoSystemPermissionHelperImpl_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new NoSystemPermissionHelperImpl_Factory(trackingRepositoryProvider);
  }

  /**
   * Static so the helper can be built without a factory object when a TrackingRepository is
   * already at hand.
   */
  public static NoSystemPermissionHelperImpl newInstance(TrackingRepository trackingRepository) {
    return new NoSystemPermissionHelperImpl(trackingRepository);
  }
}
