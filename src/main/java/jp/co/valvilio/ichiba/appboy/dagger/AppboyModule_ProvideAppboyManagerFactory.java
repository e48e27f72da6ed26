/*
 * Supplies an AppboyManager by calling AppboyModule's provideAppboyManager with a Context taken
 * from contextProvider on each get(). create builds the factory, and the static
 * provideAppboyManager holds the module call and the null check, so it also works without a
 * factory instance.
 */
package jp.co.valvilio.ichiba.appboy.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.appboy.AppboyManager;

public final class AppboyModule_ProvideAppboyManagerFactory implements Factory<AppboyManager> {
  public final AppboyModule module;

  public final Provider<Context> contextProvider;

  public AppboyModule_ProvideAppboyManagerFactory(AppboyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppboyManager get() {
    return provideAppboyManager(module, contextProvider.get());
  }

  public static AppboyModule_ProvideAppboyManagerFactory create(AppboyModule module,
      Provider<Context> contextProvider) {
    return new AppboyModule_ProvideAppboyManagerFactory(module, contextProvider);
  }

  public static AppboyManager provideAppboyManager(AppboyModule instance, Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing the null on.
    return Preconditions.checkNotNull(instance.provideAppboyManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
