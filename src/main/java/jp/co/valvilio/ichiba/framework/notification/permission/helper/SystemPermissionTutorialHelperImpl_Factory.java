/*
 * Builds SystemPermissionTutorialHelperImpl objects for Dagger from a TrackingRepository provider.
 * Each get() produces a separate helper, and nothing is cached in the factory.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemPermissionTutorialHelperImpl_Factory implements Factory<SystemPermissionTutorialHelperImpl> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SystemPermissionTutorialHelperImpl_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SystemPermissionTutorialHelperImpl get() {
    // The provider is queried on every call and its result goes straight into newInstance(); this
    // factory adds no null check of its own, so whatever the provider returns reaches the helper's
    // constructor unchanged.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SystemPermissionTutorialHelperImpl_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SystemPermissionTutorialHelperImpl_Factory(trackingRepositoryProvider);
  }

  public static SystemPermissionTutorialHelperImpl newInstance(
      TrackingRepository trackingRepository) {
    return new SystemPermissionTutorialHelperImpl(trackingRepository);
  }
}
