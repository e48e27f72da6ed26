/*
 * Dagger factory that supplies an ABTestManager made by the ABTestModule companion's
 * createABTestManager from a RatTracker, and rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.abtest.ABTestManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class ABTestModule_Companion_ProvideABTestManagerFactory implements Factory<ABTestManager> {
  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public ABTestManager get() {
    // Reads ratTrackerProvider at call time, so the field must be set before get() runs; each call
    // builds a new manager.
    return provideABTestManager(ratTrackerProvider.get());
  }

  /** Proxies {@link ABTestModule.Companion#createABTestManager(RatTracker)}. */

  public static ABTestManager provideABTestManager(RatTracker ratTracker) {

    // Throws if the companion returns null, with the message given here.
    return Preconditions.checkNotNull(
            ABTestModule.Companion.createABTestManager(ratTracker),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
