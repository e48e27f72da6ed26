package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository;
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a GenreRepository backed by a network service and a cache service. Both are resolved
 * from their providers on every get() call.
 */
public final class GenreApiModule_ProvideGenreRepositoryFactory implements Provider3 {
  private final Provider3<GenreServiceNetwork> networkServiceProvider;
  private final Provider3<GenreServiceCache> cacheServiceProvider;

  public GenreApiModule_ProvideGenreRepositoryFactory(
      Provider3<GenreServiceNetwork> networkServiceProvider,
      Provider3<GenreServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  /**
   * The network service is fetched before the cache service. This order matches the module
   * method's parameters.
   */
  @Override
  public GenreRepository get() {
    return provideGenreRepository(
        networkServiceProvider.get(), cacheServiceProvider.get());
  }

  /**
   * Provider4 overload. Each input is adapted before storing, so both overloads leave the factory
   * in the same shape.
   */
  public static GenreApiModule_ProvideGenreRepositoryFactory create(
                                                Provider4<GenreServiceNetwork> networkServiceProvider,
                                                Provider4<GenreServiceCache> cacheServiceProvider) {
    return new GenreApiModule_ProvideGenreRepositoryFactory(
        ProviderAdapters.adapt(networkServiceProvider), ProviderAdapters.adapt(cacheServiceProvider));
  }

  public static GenreApiModule_ProvideGenreRepositoryFactory create(
                                                Provider3<GenreServiceNetwork> networkServiceProvider,
                                                Provider3<GenreServiceCache> cacheServiceProvider) {
    return new GenreApiModule_ProvideGenreRepositoryFactory(
        networkServiceProvider, cacheServiceProvider);
  }

  /**
   * Callable without a factory. The module's result passes through Providers.checkNotNull.
   */
  public static GenreRepository provideGenreRepository(
      GenreServiceNetwork networkService,
      GenreServiceCache cacheService) {
    return Providers.checkNotNull(
        GenreApiModule.INSTANCE.provideGenreRepository(networkService, cacheService));
  }
}
