package jp.co.valvilio.ichiba.framework.notification.permission.helper;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Singles;

/**
 * Makes SystemPermissionTutorialHelperImpl instances, each built around a TrackingRepository.
 */
public final class SystemPermissionTutorialHelperImpl_Factory implements Provider3<SystemPermissionTutorialHelperImpl> {
  private final Provider3<TrackingRepository> trackingRepositoryProvider;

  public SystemPermissionTutorialHelperImpl_Factory(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SystemPermissionTutorialHelperImpl get() {
    // The repository is fetched on every call and a new helper is returned each time, so whether
    // helpers share a repository depends on its provider.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SystemPermissionTutorialHelperImpl_Factory create(
      Provider4<TrackingRepository> trackingRepositoryProvider) {
    // A Provider4 goes through Singles.wrap to fit the Provider3 field; the other overload stores
    // its argument as given.
    return new SystemPermissionTutorialHelperImpl_Factory(Singles.wrap(trackingRepositoryProvider));
  }

  public static SystemPermissionTutorialHelperImpl_Factory create(
      Provider3<TrackingRepository> trackingRepositoryProvider) {
    return new SystemPermissionTutorialHelperImpl_Factory(trackingRepositoryProvider);
  }

  public static SystemPermissionTutorialHelperImpl newInstance(
      TrackingRepository trackingRepository) {
    return new SystemPermissionTutorialHelperImpl(trackingRepository);
  }
}
