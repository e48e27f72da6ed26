/*
 * Supplies an AppUpdateConfigRepository by passing the AppUpdateConfigService from its provider to
 * the module companion's provideAppUpdateConfigRepository.
 */
package jp.co.valvilio.ichiba.appupdateconfig.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.appupdateconfig.repository.AppUpdateConfigRepository;
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService;

public final class AppUpdateConfigModule_Companion_ProvideAppUpdateRepositoryFactory implements Factory<AppUpdateConfigRepository> {
  public Provider<AppUpdateConfigService> appUpdateConfigServiceProvider;

  @Override
  public AppUpdateConfigRepository get() {
    // The service is fetched from the provider on each call, so whether repositories share one
    // service depends on how that provider scopes it.
    return provideAppUpdateRepository(appUpdateConfigServiceProvider.get());
  }

  public static AppUpdateConfigRepository provideAppUpdateRepository(
      AppUpdateConfigService appUpdateConfigService) {
    // A null repository throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppUpdateConfigModule.Companion.provideAppUpdateConfigRepository(appUpdateConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }

}
