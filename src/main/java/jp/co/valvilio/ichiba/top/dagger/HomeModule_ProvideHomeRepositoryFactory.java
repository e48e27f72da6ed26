/*
 * Provides a TopRepository through the static HomeModule.provideTopRepository rather than the
 * Companion method. The three providers, for the network service, the cache service and the login
 * service, are fixed by the constructor or by create. Each get() resolves all three and passes
 * them to provideHomeRepository, which rejects a null result.
 */
package jp.co.valvilio.ichiba.top.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.top.repository.TopRepository;
import jp.co.valvilio.ichiba.top.services.TopServiceCache;
import jp.co.valvilio.ichiba.top.services.TopServiceNetwork;
import jp.co.valvilio.sdtd.user.LoginService;

public final class HomeModule_ProvideHomeRepositoryFactory implements Factory<TopRepository> {
  public final Provider<TopServiceNetwork> topServiceNetworkProvider;

  public final Provider<TopServiceCache> topServiceCacheProvider;

  public final Provider<LoginService> loginServiceProvider;

  public HomeModule_ProvideHomeRepositoryFactory(
      Provider<TopServiceNetwork> topServiceNetworkProvider,
      Provider<TopServiceCache> topServiceCacheProvider,
      Provider<LoginService> loginServiceProvider) {
    this.topServiceNetworkProvider = topServiceNetworkProvider;
    this.topServiceCacheProvider = topServiceCacheProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public TopRepository get() {
    // Each call asks the module for a repository again. Any reuse of instances has to come from
    // the module method or from the providers.
    return provideHomeRepository(topServiceNetworkProvider.get(), topServiceCacheProvider.get(), loginServiceProvider.get());
  }

  public static HomeModule_ProvideHomeRepositoryFactory create(
      Provider<TopServiceNetwork> topServiceNetworkProvider,
      Provider<TopServiceCache> topServiceCacheProvider,
      Provider<LoginService> loginServiceProvider) {
    return new HomeModule_ProvideHomeRepositoryFactory(topServiceNetworkProvider, topServiceCacheProvider, loginServiceProvider);
  }

  public static TopRepository provideHomeRepository(TopServiceNetwork topServiceNetwork,
      TopServiceCache topServiceCache, LoginService loginService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideTopRepository returns null. Otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(HomeModule.provideTopRepository(topServiceNetwork, topServiceCache, loginService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
