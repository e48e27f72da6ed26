/*
 * Produces a TopRepository by resolving a network service, a cache service and the login service
 * from three provider fields, then passing them to HomeModule.Companion.provideTopRepository.
 * These provider fields are mutable and have no constructor, so they must be assigned before get()
 * is called.
 */
package jp.co.valvilio.ichiba.top.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.top.repository.TopRepository;
import jp.co.valvilio.ichiba.top.services.TopServiceCache;
import jp.co.valvilio.ichiba.top.services.TopServiceNetwork;
import jp.co.valvilio.sdtd.user.LoginService;

public final class HomeModule_Companion_ProvideHomeRepositoryFactory implements Factory<TopRepository> {
  public Provider<TopServiceNetwork> topServiceNetworkProvider;

  public Provider<TopServiceCache> topServiceCacheProvider;

  public Provider<LoginService> loginServiceProvider;

  @Override
  public TopRepository get() {
    return provideHomeRepository(topServiceNetworkProvider.get(), topServiceCacheProvider.get(), loginServiceProvider.get());
  }

  public static TopRepository provideHomeRepository(TopServiceNetwork topServiceNetwork,
      TopServiceCache topServiceCache, LoginService loginService) {
    // checkNotNull turns a null result from provideTopRepository into a NullPointerException with
    // this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(HomeModule.Companion.provideTopRepository(topServiceNetwork, topServiceCache, loginService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
