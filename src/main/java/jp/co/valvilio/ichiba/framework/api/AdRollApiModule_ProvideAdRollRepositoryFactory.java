/*
 * Dagger factory that yields AdRollRepository from an AdRoll network service, with the repository
 * built by AdRollApiModule.INSTANCE. checkNotNullFromProvides makes a null module result fail
 * here.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.adroll.AdRollRepository;
import jp.co.valvilio.ichiba.framework.api.service.adroll.AdRollServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdRollApiModule_ProvideAdRollRepositoryFactory implements Factory {
  private final Provider<AdRollServiceNetwork> networkServiceProvider;

  public AdRollApiModule_ProvideAdRollRepositoryFactory(
      Provider<AdRollServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public AdRollRepository get() {
    return provideAdRollRepository(networkServiceProvider.get());
  }

  public static AdRollApiModule_ProvideAdRollRepositoryFactory create(
      Provider<AdRollServiceNetwork> networkServiceProvider) {
    return new AdRollApiModule_ProvideAdRollRepositoryFactory(networkServiceProvider);
  }

  public static AdRollRepository provideAdRollRepository(AdRollServiceNetwork networkService) {
    return Preconditions.checkNotNullFromProvides(AdRollApiModule.INSTANCE.provideAdRollRepository(networkService));
  }
}
