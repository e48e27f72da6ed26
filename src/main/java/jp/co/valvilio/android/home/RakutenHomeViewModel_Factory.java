package jp.co.valvilio.android.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.common.versioning.VersioningManager;

/**
 * Asks both providers on every get(), so each call builds a new view model.
 */
public final class RakutenHomeViewModel_Factory implements Factory<RakutenHomeViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<VersioningManager> versioningManagerProvider;

  public RakutenHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.versioningManagerProvider = versioningManagerProvider;
  }

  @Override
  public RakutenHomeViewModel get() {
    return newInstance(applicationProvider.get(), versioningManagerProvider.get());
  }

  public static RakutenHomeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    return new RakutenHomeViewModel_Factory(applicationProvider, versioningManagerProvider);
  }

  /**
   * Builds the view model straight from the given dependencies, without going through the
   * providers.
   */
  public static RakutenHomeViewModel newInstance(Application application,
      VersioningManager versioningManager) {
    return new RakutenHomeViewModel(application, versioningManager);
  }
}
