/*
 * Supplies ReferrerRatTrackerFlowController instances, building a new one on each get() from the
 * repository and environment providers.
 */
package jp.co.valvilio.android.rat;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;

public final class ReferrerRatTrackerFlowController_Factory
    implements Factory<ReferrerRatTrackerFlowController> {
  /**
   * Neither provider is set here. Both must be assigned before get() is called, or it throws
   * NullPointerException.
   */
  public Provider<CommonConfigRepository> repositoryProvider;

  public Provider<Environment> environmentProvider;

  public static ReferrerRatTrackerFlowController newInstance(
      CommonConfigRepository commonConfigRepository, Environment environment) {
    return new ReferrerRatTrackerFlowController(commonConfigRepository, environment);
  }

  @Override
  public ReferrerRatTrackerFlowController get() {
    return newInstance(repositoryProvider.get(), environmentProvider.get());
  }
}
