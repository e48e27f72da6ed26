/*
 * Supplies a TokenServiceCache built by TokenApiModule from a Context, a
 * CacheService.CacheInfoProvider and a CacheProvider. get resolves the three providers in that
 * order on each call, passes them to provideTokenServiceCache, and throws NullPointerException if
 * the module returns null. The static method performs the same build with objects the caller
 * supplies.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenApiModule_ProvideTokenServiceCacheFactory
    implements Factory {
  private final Provider<Context> contextProvider;
  /**
   * Distinct from cacheProvider below: this yields a CacheService.CacheInfoProvider, while that
   * one yields a CacheProvider. The module receives them as its second and third arguments
   * respectively.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;
  private final Provider<CacheProvider> cacheProvider;

  /**
   * Argument order must match the field types; the two cache-related providers have different type
   * parameters, so swapping them fails to compile.
   */
  public TokenApiModule_ProvideTokenServiceCacheFactory(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TokenServiceCache get() {
    return Preconditions.checkNotNullFromProvides(
        TokenApiModule.INSTANCE.provideTokenServiceCache(
            contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get()));
  }

  public static TokenApiModule_ProvideTokenServiceCacheFactory create(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new TokenApiModule_ProvideTokenServiceCacheFactory(
        contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * Proxies {@link TokenApiModule#provideTokenServiceCache(Context, CacheService.CacheInfoProvider,
   * CacheProvider)}.
   */
  public static TokenServiceCache provideTokenServiceCache(
      Context context, CacheService.CacheInfoProvider provider, CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(
        TokenApiModule.INSTANCE.provideTokenServiceCache(context, provider, cacheProvider));
  }
}
