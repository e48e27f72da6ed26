/*
 * Supplies FeatureFlag from the no-argument static FeatureFlagModule.provideFeatureFlag. The
 * factory holds no state, so every caller shares one instance, which InstanceHolder keeps.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.valvilio.android.config.FeatureFlag;

public final class FeatureFlagModule_ProvideFeatureFlagFactory implements Factory<FeatureFlag> {
  @Override
  public FeatureFlag get() {
    return proxyProvideFeatureFlag();
  }

  public static FeatureFlagModule_ProvideFeatureFlagFactory create() {
    // Never allocates; every call returns the same factory object.
    return InstanceHolder.getInstance();
  }

  public static FeatureFlag proxyProvideFeatureFlag() {
    return Preconditions.checkNotNull(
        FeatureFlagModule.provideFeatureFlag(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested holder class is initialized on its first use, which creates the shared factory once
   * and only when it is needed, following the JVM's class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final FeatureFlagModule_ProvideFeatureFlagFactory instance =
        new FeatureFlagModule_ProvideFeatureFlagFactory();

    private InstanceHolder() {}

    public static FeatureFlagModule_ProvideFeatureFlagFactory getInstance() {
      return instance;
    }
  }
}
