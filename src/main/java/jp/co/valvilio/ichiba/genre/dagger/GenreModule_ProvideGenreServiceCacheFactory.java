/*
 * Builds the GenreServiceCache from a Context, a LoginService and a CacheProvider. create or the
 * constructor stores one provider for each. Every get call resolves all three and passes them to
 * GenreModule.provideGenreServiceCache, whose result is checked for null.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class GenreModule_ProvideGenreServiceCacheFactory implements Factory<GenreServiceCache> {
  /**
   * All three provider fields are final and set only in the constructor, so the sources cannot
   * change after construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  /**
   * Supplies the CacheProvider argument; it is itself wrapped in a Provider, hence the doubled
   * name.
   */
  public final Provider<CacheProvider> cacheProviderProvider;

  public GenreModule_ProvideGenreServiceCacheFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<CacheProvider> cacheProviderProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  public static GenreModule_ProvideGenreServiceCacheFactory create(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<CacheProvider> cacheProviderProvider) {
    // Same as calling the constructor directly, with arguments in the same order: context, login
    // service, cache provider.
    return new GenreModule_ProvideGenreServiceCacheFactory(contextProvider, loginServiceProvider, cacheProviderProvider);
  }

  public static GenreServiceCache provideGenreServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // Throws NullPointerException with this message if the module method returns null, so get
    // never yields null.
    return Preconditions.checkNotNull( GenreModule.provideGenreServiceCache( context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GenreServiceCache get() {
    // Resolves context, login service and cache provider in that order; a provider that throws
    // stops the call before the module method runs.
    return provideGenreServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }
}
