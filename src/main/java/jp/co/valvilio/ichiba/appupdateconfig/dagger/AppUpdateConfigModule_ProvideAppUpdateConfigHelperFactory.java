/*
 * Supplies an AppUpdateConfigHelper by calling AppUpdateConfigModule's static
 * provideAppUpdateConfigHelper with the Context from contextProvider. create wraps the
 * constructor, which stores the provider in a final field; each get() reads the provider again and
 * delegates to the static method.
 */
package jp.co.valvilio.ichiba.appupdateconfig.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigHelper;

public final class AppUpdateConfigModule_ProvideAppUpdateConfigHelperFactory implements Factory<AppUpdateConfigHelper> {
  public final Provider<Context> contextProvider;

  public AppUpdateConfigModule_ProvideAppUpdateConfigHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateConfigHelper get() {
    return provideAppUpdateConfigHelper(contextProvider.get());
  }

  public static AppUpdateConfigModule_ProvideAppUpdateConfigHelperFactory create(
      Provider<Context> contextProvider) {
    return new AppUpdateConfigModule_ProvideAppUpdateConfigHelperFactory(contextProvider);
  }

  public static AppUpdateConfigHelper provideAppUpdateConfigHelper(Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than passing the null to callers.
    return Preconditions.checkNotNull(AppUpdateConfigModule.provideAppUpdateConfigHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
