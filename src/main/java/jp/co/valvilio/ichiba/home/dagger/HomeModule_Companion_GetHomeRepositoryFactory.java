/*
 * Supplies a HomeRepository through HomeModule's companion object. get() takes a HomeServiceLocal
 * from the stored provider and passes it to provideHomeRepository, which delegates to the
 * companion and rejects a null result.
 */
package jp.co.valvilio.ichiba.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.home.repository.HomeRepository;
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;

public final class HomeModule_Companion_GetHomeRepositoryFactory implements Factory<HomeRepository> {
  public Provider<HomeServiceLocal> homeServiceLocalProvider;

  @Override
  public HomeRepository get() {
    // The provider field is public and assigned from outside, so it must be set before get() is
    // called.
    return provideHomeRepository(homeServiceLocalProvider.get());
  }

  public static HomeRepository provideHomeRepository(HomeServiceLocal homeServiceLocal) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(HomeModule.Companion.provideHomeRepository(homeServiceLocal), "Cannot return null from a non-@Nullable @Provides method");
  }
}
