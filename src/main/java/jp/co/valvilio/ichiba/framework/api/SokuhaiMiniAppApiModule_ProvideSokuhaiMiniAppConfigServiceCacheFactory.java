/*
 * Supplies a SokuhaiMiniAppServiceCache built by SokuhaiMiniAppApiModule from an Android Context
 * and a CacheProvider. get resolves the context provider and then the cache provider on each call,
 * and passes both to provideSokuhaiMiniAppConfigServiceCache. It throws NullPointerException if
 * the module returns null. The static method performs the same build for a caller that already has
 * both objects.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory
    implements Factory {
  /**
   * Whatever Context this yields is handed straight to the module; this class does not narrow it
   * to the application context.
   */
  private final Provider<Context> contextProvider;
  private final Provider<CacheProvider> cacheProvider;
  public SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory(
      Provider<Context> contextProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SokuhaiMiniAppServiceCache get() {
    return Preconditions.checkNotNullFromProvides(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigServiceCache(
                contextProvider.get(),
                cacheProvider.get()));
  }

  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<CacheProvider> cacheProvider) {
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory(
        contextProvider,
        cacheProvider);
  }

  /** Proxies {@link SokuhaiMiniAppApiModule#provideSokuhaiMiniAppConfigServiceCache(Context, CacheProvider)}. */
  public static SokuhaiMiniAppServiceCache provideSokuhaiMiniAppConfigServiceCache(
      Context appContext, CacheProvider cacheProvider) {
    // Same null check as get, so both entry points fail the same way.
    return Preconditions.checkNotNullFromProvides(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigServiceCache(appContext,
                cacheProvider));
  }
}
