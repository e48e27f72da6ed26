/*
 * Dagger factory for HomeRepository. It keeps one HomeServiceLocal provider, and each get resolves
 * it and passes the service to HomeModule.provideHomeRepository through the static
 * provideMainRepository, which checks for null.
 */
package jp.co.valvilio.ichiba.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.home.repository.HomeRepository;
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;

public final class HomeModule_GetMainRepositoryFactory implements Factory<HomeRepository> {
  public final Provider<HomeServiceLocal> homeServiceLocalProvider;

  public HomeModule_GetMainRepositoryFactory(Provider<HomeServiceLocal> homeServiceLocalProvider) {
    this.homeServiceLocalProvider = homeServiceLocalProvider;
  }

  public static HomeModule_GetMainRepositoryFactory create(
      Provider<HomeServiceLocal> homeServiceLocalProvider) {
    return new HomeModule_GetMainRepositoryFactory(homeServiceLocalProvider);
  }

  /**
   * Code that already has a service can call this to skip the provider; if the module returns
   * null, checkNotNull throws.
   */
  public static HomeRepository provideMainRepository(HomeServiceLocal homeServiceLocal) {
    HomeRepository _value = HomeModule.provideHomeRepository(homeServiceLocal);
    Preconditions.checkNotNull(_value, "Cannot return null from a non-@Nullable @Provides method");
    return _value;
  }

  @Override
  public HomeRepository get() {
    // The service is resolved again on every call.
    return provideMainRepository(homeServiceLocalProvider.get());
  }
}
