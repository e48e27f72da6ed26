/*
 * Supplies a GenreServiceCache to Dagger by combining an Android Context, a
 * CacheService.CacheInfoProvider and a CacheProvider in GenreApiModule.INSTANCE. get() resolves
 * the three providers in declaration order and forwards them to the static
 * provideGenreServiceCache, which null-checks the cache it returns.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GenreApiModule_ProvideGenreServiceCacheFactory implements Factory {
  /**
   * Android Context handed to the module alongside the cache settings.
   */
  private final Provider<Context> contextProvider;
  /**
   * Provider of a CacheService.CacheInfoProvider, so get() performs two lookups on the way to the
   * info object: this Provider, then the module's use of the result.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;
  private final Provider<CacheProvider> cacheProvider;

  public GenreApiModule_ProvideGenreServiceCacheFactory(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves context, cache info and cache provider in that order on every call, then delegates,
   * so the resulting cache follows whatever scoping those three providers have.
   */
  @Override
  public GenreServiceCache get() {
    return provideGenreServiceCache(
        contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static GenreApiModule_ProvideGenreServiceCacheFactory create(
                                                  Provider<Context> contextProvider,
                                                  Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
                                                  Provider<CacheProvider> cacheProvider) {
    return new GenreApiModule_ProvideGenreServiceCacheFactory(
        contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * Static entry used when a component calls the module without this factory;
   * checkNotNullFromProvides turns a null cache into a NullPointerException.
   */
  public static GenreServiceCache provideGenreServiceCache(
      Context context,
      CacheService.CacheInfoProvider cacheInfoProvider,
      CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(
        GenreApiModule.INSTANCE.provideGenreServiceCache(
            context, cacheInfoProvider, cacheProvider));
  }
}
