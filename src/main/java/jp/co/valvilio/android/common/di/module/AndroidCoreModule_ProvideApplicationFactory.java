/*
 * Dagger factory that returns the Application held by an AndroidCoreModule instance, going through
 * proxyProvideApplication so that a null Application is rejected.
 */
package jp.co.valvilio.android.common.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidCoreModule_ProvideApplicationFactory implements Factory<Application> {
  /**
   * The module instance is required because provideApplication is an instance method that reads
   * the module's field.
   */
  public final AndroidCoreModule module;

  public AndroidCoreModule_ProvideApplicationFactory(AndroidCoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return proxyProvideApplication(module);
  }

  public static AndroidCoreModule_ProvideApplicationFactory create(AndroidCoreModule module) {
    return new AndroidCoreModule_ProvideApplicationFactory(module);
  }

  /** Proxies {@link AndroidCoreModule#provideApplication()}. */
  public static Application proxyProvideApplication(AndroidCoreModule instance) {
    // Fails with a NullPointerException if the module was constructed with a null Application.
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
