/*
 * Builds BrowsingHistoryActionBarViewModel instances: get() pulls an Application from the stored
 * provider and hands it to newInstance, which calls the constructor, so every get() yields a fresh
 * view model.
 */
package jp.co.valvilio.ichiba.browsinghistory.actionbar;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsingHistoryActionBarViewModel_Factory implements Factory<BrowsingHistoryActionBarViewModel> {
  /**
   * Read on every get() call rather than once, so which Application is supplied depends on this
   * provider's own scoping.
   */
  public final Provider<Application> applicationProvider;

  public BrowsingHistoryActionBarViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrowsingHistoryActionBarViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static BrowsingHistoryActionBarViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new BrowsingHistoryActionBarViewModel_Factory(applicationProvider);
  }

  public static BrowsingHistoryActionBarViewModel newInstance(Application application) {
    return new BrowsingHistoryActionBarViewModel(application);
  }
}
