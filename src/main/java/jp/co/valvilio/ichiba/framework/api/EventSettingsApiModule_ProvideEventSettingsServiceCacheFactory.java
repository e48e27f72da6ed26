/*
 * Supplies an EventSettingsServiceCache from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider; it mirrors the discovery cache factory but delegates to
 * EventSettingsApiModule.INSTANCE. The constructor stores the providers and get resolves them left
 * to right. The static provide method null-checks the module's result and throws a
 * NullPointerException on null.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory implements Factory<EventSettingsServiceCache> {

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider whose value is itself a CacheInfoProvider; get() calls it once per request
   * before the module receives the inner provider.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EventSettingsServiceCache get() {
    // Every call resolves all three providers and makes a new module call; no instance is kept
    // here.
    return provideEventSettingsServiceCache(
        contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory create(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory(
        contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static EventSettingsServiceCache provideEventSettingsServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(
        EventSettingsApiModule.INSTANCE.provideEventSettingsServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
