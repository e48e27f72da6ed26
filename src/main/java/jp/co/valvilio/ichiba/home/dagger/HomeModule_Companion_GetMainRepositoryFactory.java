/*
 * Yields a HomeRepository by reading a HomeServiceLocal from homeServiceLocalProvider and passing
 * it to the companion's provideHomeRepository, through the static provideMainRepository, which
 * adds a null check.
 */
package jp.co.valvilio.ichiba.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.home.repository.HomeRepository;
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;

public final class HomeModule_Companion_GetMainRepositoryFactory implements Factory<HomeRepository> {
  public Provider<HomeServiceLocal> homeServiceLocalProvider;

  public static HomeRepository provideMainRepository(HomeServiceLocal homeServiceLocal) {
    HomeRepository _value = HomeModule.Companion.provideHomeRepository(homeServiceLocal);
    // A null result stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(_value, "Cannot return null from a non-@Nullable @Provides method");
    return _value;
  }

  @Override
  public HomeRepository get() {
    return provideMainRepository(homeServiceLocalProvider.get());
  }
}
