/*
 * Supplies an AppUpdateConfigHelper by passing the Context from contextProvider to the module
 * companion's provideAppUpdateConfigHelper on each get().
 */
package jp.co.valvilio.ichiba.appupdateconfig.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigHelper;

public final class AppUpdateConfigModule_Companion_ProvideAppUpdateConfigHelperFactory implements Factory<AppUpdateConfigHelper> {
  public Provider<Context> contextProvider;

  @Override
  public AppUpdateConfigHelper get() {
    return provideAppUpdateConfigHelper(contextProvider.get());
  }

  public static AppUpdateConfigHelper provideAppUpdateConfigHelper(Context context) {
    // If the companion returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppUpdateConfigModule.Companion.provideAppUpdateConfigHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
