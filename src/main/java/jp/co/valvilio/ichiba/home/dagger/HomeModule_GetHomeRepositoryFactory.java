/*
 * Supplies a HomeRepository by calling the static provideHomeRepository on HomeModule itself,
 * where the sibling factory goes through its companion object. The HomeServiceLocal provider is
 * fixed at construction, and get() resolves one service per call before handing it to the
 * null-checking helper.
 */
package jp.co.valvilio.ichiba.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.home.repository.HomeRepository;
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;

public final class HomeModule_GetHomeRepositoryFactory implements Factory<HomeRepository> {
  public final Provider<HomeServiceLocal> homeServiceLocalProvider;

  public HomeModule_GetHomeRepositoryFactory(
      Provider<HomeServiceLocal> homeServiceLocalProvider) {
    this.homeServiceLocalProvider = homeServiceLocalProvider;
  }

  @Override
  public HomeRepository get() {
    // Each call resolves the service again and asks the module for a repository, so repeated calls
    // may return different repositories unless the module reuses one.
    return provideHomeRepository(homeServiceLocalProvider.get());
  }

  /**
   * Static alternative to the constructor; it adds no validation of the provider.
   */
  public static HomeModule_GetHomeRepositoryFactory create(
      Provider<HomeServiceLocal> homeServiceLocalProvider) {
    return new HomeModule_GetHomeRepositoryFactory(homeServiceLocalProvider);
  }

  public static HomeRepository provideHomeRepository(HomeServiceLocal homeServiceLocal) {
    // Throws NullPointerException with this message when the module returns null, so the declared
    // return type can be relied on as non-null.
    return Preconditions.checkNotNull(HomeModule.provideHomeRepository(homeServiceLocal), "Cannot return null from a non-@Nullable @Provides method");
  }
}
