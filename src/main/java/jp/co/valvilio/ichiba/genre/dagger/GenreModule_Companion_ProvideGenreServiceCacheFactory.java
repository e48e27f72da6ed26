/*
 * Builds the GenreServiceCache from an Android Context, a LoginService and a CacheProvider. get
 * resolves the three provider fields and passes the results to
 * GenreModule.Companion.provideGenreServiceCache.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class GenreModule_Companion_ProvideGenreServiceCacheFactory implements Factory<GenreServiceCache> {
  /**
   * The three provider fields are set from outside this class; all must be assigned before get
   * runs.
   */
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProviderProvider;

  public static GenreServiceCache provideGenreServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // Throws NullPointerException with this message when the module method returns null, instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(GenreModule.Companion.provideGenreServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GenreServiceCache get() {
    // Resolves context, login service and cache provider in that order, matching the module
    // method's parameters.
    return provideGenreServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }
}
