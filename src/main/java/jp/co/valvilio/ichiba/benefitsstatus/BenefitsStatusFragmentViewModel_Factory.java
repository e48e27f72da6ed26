/*
 * Builds a BenefitsStatusFragmentViewModel from an Application and a RatTracker, each taken from
 * its own Provider when get() runs. create() wraps the two providers into a factory the injection
 * graph can hold. newInstance() is the plain constructor call that get() delegates to, and it can
 * be used wherever both values are already at hand.
 */
package jp.co.valvilio.ichiba.benefitsstatus;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitsStatusFragmentViewModel_Factory implements Factory<BenefitsStatusFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public BenefitsStatusFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  // Each call asks both providers again, application first and then ratTracker, so whether two
  // calls share those objects depends on the providers.
  @Override
  public BenefitsStatusFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static BenefitsStatusFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new BenefitsStatusFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  // A direct constructor call with no checks of its own.
  public static BenefitsStatusFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new BenefitsStatusFragmentViewModel(application, ratTracker);
  }
}
