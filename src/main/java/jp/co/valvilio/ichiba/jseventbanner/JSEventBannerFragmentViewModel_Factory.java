/*
 * Builds a JSEventBannerFragmentViewModel from an Application and a RatTracker, both held as
 * providers. The constructor and create only store the providers. Each get call resolves both and
 * passes them to newInstance, so every call yields a separate view model.
 */
package jp.co.valvilio.ichiba.jseventbanner;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class JSEventBannerFragmentViewModel_Factory implements Factory<JSEventBannerFragmentViewModel> {
  /**
   * Despite their names, these two fields hold providers, not the objects themselves; get resolves
   * them.
   */
  public final Provider<Application> application;

  public final Provider<RatTracker> ratTracker;

  public JSEventBannerFragmentViewModel_Factory(Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    this.application = applicationProvider;
    this.ratTracker = ratTrackerProvider;
  }

  public static JSEventBannerFragmentViewModel_Factory create(Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new JSEventBannerFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already at hand.
   */
  public static JSEventBannerFragmentViewModel newInstance(Application application, RatTracker ratTracker) {
    return new JSEventBannerFragmentViewModel(application, ratTracker);
  }

  @Override
  public JSEventBannerFragmentViewModel get() {
    // Resolves the application provider first, then the tracker provider, on every call.
    return newInstance(this.application.get(), this.ratTracker.get());
  }
}
