/*
 * Builds a HomeRepository from four collaborators: a SessionManager, a network service, a cache
 * service and a local main service. Each get() asks all four providers for a value, passes them to
 * the home module's provideHomeRepository and checks that the result is not null. The factory
 * keeps only the providers and holds no built objects between calls. Whether the collaborators are
 * shared between repositories depends on what each provider returns.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository;
import jp.co.valvilio.ichiba.framework.api.service.home.HomeMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceNetwork;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeApiModule_ProvideHomeRepositoryFactory implements Factory {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HomeServiceNetwork> networkServiceProvider;

  private final Provider<HomeServiceCache> cacheServiceProvider;

  private final Provider<HomeMainServiceLocal> mainLocalServiceServiceProvider;

  public HomeApiModule_ProvideHomeRepositoryFactory(
        Provider<SessionManager> sessionManagerProvider, 
        Provider<HomeServiceNetwork> networkServiceProvider, 
        Provider<HomeServiceCache> cacheServiceProvider, 
        Provider<HomeMainServiceLocal> mainLocalServiceServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.mainLocalServiceServiceProvider = mainLocalServiceServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: session
    // manager, network, cache, then local. If one provider throws, the providers after it are
    // never asked.
    return provideHomeRepository(sessionManagerProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get(), mainLocalServiceServiceProvider.get());
  }

  public static HomeApiModule_ProvideHomeRepositoryFactory create(
      Provider<SessionManager> sessionManagerProvider, 
      Provider<HomeServiceNetwork> networkServiceProvider, 
      Provider<HomeServiceCache> cacheServiceProvider, 
      Provider<HomeMainServiceLocal> mainLocalServiceServiceProvider) {
    return new HomeApiModule_ProvideHomeRepositoryFactory(sessionManagerProvider, networkServiceProvider, cacheServiceProvider, mainLocalServiceServiceProvider);
  }

  public static HomeRepository provideHomeRepository(SessionManager sessionManager, HomeServiceNetwork networkService,
      HomeServiceCache cacheService, HomeMainServiceLocal mainLocalServiceService) {
    // If the module returns null, checkNotNullFromProvides raises NullPointerException here
    // instead of passing null to the caller.
    return Preconditions.checkNotNullFromProvides(HomeApiModule.INSTANCE.provideHomeRepository(sessionManager, networkService, cacheService, mainLocalServiceService));
  }
}
