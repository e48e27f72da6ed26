/*
 * Dagger factory that supplies an ABTestManager by calling ABTestModule's static
 * createABTestManager with a RatTracker taken from its provider.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.abtest.ABTestManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class ABTestModule_ProvideABTestManagerFactory implements Factory<ABTestManager> {
  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public ABTestManager get() {
    // The RatTracker is fetched on every call, and the field must be assigned before the first
    // get().
    return provideABTestManager(ratTrackerProvider.get());
  }

  /**
   * Proxies {@link ABTestModule#provideABTestManager(RatTracker)}.
   */
  public static ABTestManager provideABTestManager(RatTracker ratTracker) {

    // A null manager fails here, so it never reaches the injection site.
    return Preconditions.checkNotNull(
        ABTestModule.createABTestManager(ratTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
