package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a GenreServiceCache built from an Android Context, a CacheService.CacheInfoProvider and
 * a CacheProvider. None of them is fetched until get() runs.
 */
public final class GenreApiModule_ProvideGenreServiceCacheFactory implements Provider3 {
  private final Provider3<Context> contextProvider;
  private final Provider3<CacheService.CacheInfoProvider> cacheInfoProvider;
  private final Provider3<CacheProvider> cacheProvider;

  public GenreApiModule_ProvideGenreServiceCacheFactory(
      Provider3<Context> contextProvider,
      Provider3<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider3<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * The three providers are queried left to right: context, cache info, then cache provider. A
   * throw in an earlier one skips the later ones.
   */
  @Override
  public GenreServiceCache get() {
    return provideGenreServiceCache(
        contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  /**
   * Provider4 overload. All three inputs are adapted to Provider3, in the same order as the
   * constructor.
   */
  public static GenreApiModule_ProvideGenreServiceCacheFactory create(
                                                  Provider4<Context> contextProvider,
                                                  Provider4<CacheService.CacheInfoProvider> cacheInfoProvider,
                                                  Provider4<CacheProvider> cacheProvider) {
    return new GenreApiModule_ProvideGenreServiceCacheFactory(
        ProviderAdapters.adapt(contextProvider), ProviderAdapters.adapt(cacheInfoProvider),
        ProviderAdapters.adapt(cacheProvider));
  }

  public static GenreApiModule_ProvideGenreServiceCacheFactory create(
                                                  Provider3<Context> contextProvider,
                                                  Provider3<CacheService.CacheInfoProvider> cacheInfoProvider,
                                                  Provider3<CacheProvider> cacheProvider) {
    return new GenreApiModule_ProvideGenreServiceCacheFactory(
        contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * The parameter order mirrors GenreApiModule.INSTANCE.provideGenreServiceCache. The result
   * passes through Providers.checkNotNull.
   */
  public static GenreServiceCache provideGenreServiceCache(
      Context context,
      CacheService.CacheInfoProvider cacheInfoProvider,
      CacheProvider cacheProvider) {
    return Providers.checkNotNull(
        GenreApiModule.INSTANCE.provideGenreServiceCache(
            context, cacheInfoProvider, cacheProvider));
  }
}
