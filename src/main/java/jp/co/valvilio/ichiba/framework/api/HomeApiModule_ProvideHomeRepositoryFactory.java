package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository;
import jp.co.valvilio.ichiba.framework.api.service.home.HomeMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceNetwork;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Builds a HomeRepository from four dependencies. Nothing is cached, so each get() pulls all four
 * providers again and calls HomeApiModule.INSTANCE again.
 */
public final class HomeApiModule_ProvideHomeRepositoryFactory implements DependencyProvider {
  private final DependencyProvider<SessionManager> sessionManagerProvider;

  private final DependencyProvider<HomeServiceNetwork> networkServiceProvider;

  private final DependencyProvider<HomeServiceCache> cacheServiceProvider;

  private final DependencyProvider<HomeMainServiceLocal> mainLocalServiceServiceProvider;

  /**
   * Providers are stored without any check. A null provider only shows up as a
   * NullPointerException on the first get().
   */
  public HomeApiModule_ProvideHomeRepositoryFactory(
        DependencyProvider<SessionManager> sessionManagerProvider, 
        DependencyProvider<HomeServiceNetwork> networkServiceProvider, 
        DependencyProvider<HomeServiceCache> cacheServiceProvider, 
        DependencyProvider<HomeMainServiceLocal> mainLocalServiceServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.mainLocalServiceServiceProvider = mainLocalServiceServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // session manager, network, cache, local. If one throws, the ones after it are never asked.
    return provideHomeRepository(sessionManagerProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get(), mainLocalServiceServiceProvider.get());
  }

  public static HomeApiModule_ProvideHomeRepositoryFactory create(
      DependencyProvider<SessionManager> sessionManagerProvider, 
      DependencyProvider<HomeServiceNetwork> networkServiceProvider, 
      DependencyProvider<HomeServiceCache> cacheServiceProvider, 
      DependencyProvider<HomeMainServiceLocal> mainLocalServiceServiceProvider) {
    return new HomeApiModule_ProvideHomeRepositoryFactory(sessionManagerProvider, networkServiceProvider, cacheServiceProvider, mainLocalServiceServiceProvider);
  }
  /**
   * Wraps each SourceProvider with ProviderConverter.asProvider, so both create overloads yield
   * the same factory.
   */
  public static HomeApiModule_ProvideHomeRepositoryFactory create(
      SourceProvider<SessionManager> sessionManagerProvider, 
      SourceProvider<HomeServiceNetwork> networkServiceProvider, 
      SourceProvider<HomeServiceCache> cacheServiceProvider, 
      SourceProvider<HomeMainServiceLocal> mainLocalServiceServiceProvider) {
    return new HomeApiModule_ProvideHomeRepositoryFactory(ProviderConverter.asProvider(sessionManagerProvider), ProviderConverter.asProvider(networkServiceProvider), ProviderConverter.asProvider(cacheServiceProvider), ProviderConverter.asProvider(mainLocalServiceServiceProvider));
  }

  /**
   * Parameter order must match HomeApiModule.provideHomeRepository, because the values are
   * forwarded as they are. The result passes through Providers.checkNotNull.
   */
  public static HomeRepository provideHomeRepository(SessionManager sessionManager, HomeServiceNetwork networkService,
      HomeServiceCache cacheService, HomeMainServiceLocal mainLocalServiceService) {
    return Providers.checkNotNull(HomeApiModule.INSTANCE.provideHomeRepository(sessionManager, networkService, cacheService, mainLocalServiceService));
  }
}
