/*
 * Supplies an AppUpdateConfigRepository by passing the AppUpdateConfigService from its provider to
 * AppUpdateConfigModule's static provideAppUpdateConfigRepository. The provider is stored once, at
 * construction through create, and read again on each get(), so this factory keeps no repository
 * of its own.
 */
package jp.co.valvilio.ichiba.appupdateconfig.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.appupdateconfig.repository.AppUpdateConfigRepository;
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService;

public final class AppUpdateConfigModule_ProvideAppUpdateRepositoryFactory implements Factory<AppUpdateConfigRepository> {
  public final Provider<AppUpdateConfigService> appUpdateConfigServiceProvider;

  public AppUpdateConfigModule_ProvideAppUpdateRepositoryFactory(
      Provider<AppUpdateConfigService> appUpdateConfigServiceProvider) {
    this.appUpdateConfigServiceProvider = appUpdateConfigServiceProvider;
  }

  @Override
  public AppUpdateConfigRepository get() {
    return provideAppUpdateRepository(appUpdateConfigServiceProvider.get());
  }

  public static AppUpdateConfigModule_ProvideAppUpdateRepositoryFactory create(
      Provider<AppUpdateConfigService> appUpdateConfigServiceProvider) {
    return new AppUpdateConfigModule_ProvideAppUpdateRepositoryFactory(appUpdateConfigServiceProvider);
  }

  public static AppUpdateConfigRepository provideAppUpdateRepository(
      AppUpdateConfigService appUpdateConfigService) {
    // The static method both builds and checks: a null repository from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(AppUpdateConfigModule.provideAppUpdateConfigRepository(appUpdateConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
