/*
 * Supplies a PushTokenServiceCache for Dagger by delegating to the PushTokenServiceModule
 * singleton. get reads a Context, a CacheService.CacheInfoProvider and a CacheProvider from its
 * three providers, in that order. It passes them to the static providePushTokenServiceCache, which
 * calls the module method and rejects a null result. create only stores the providers, so nothing
 * is resolved until get runs.
 */
package jp.co.valvilio.ichiba.framework.authentication.token;

import android.content.Context;

import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushTokenServiceModule_ProvidePushTokenServiceCacheFactory implements Factory<PushTokenServiceCache> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public PushTokenServiceModule_ProvidePushTokenServiceCacheFactory(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PushTokenServiceCache get() {
    return providePushTokenServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static PushTokenServiceModule_ProvidePushTokenServiceCacheFactory create(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new PushTokenServiceModule_ProvidePushTokenServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static PushTokenServiceCache providePushTokenServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out a null cache service.
    return Preconditions.checkNotNullFromProvides(PushTokenServiceModule.INSTANCE.providePushTokenServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
