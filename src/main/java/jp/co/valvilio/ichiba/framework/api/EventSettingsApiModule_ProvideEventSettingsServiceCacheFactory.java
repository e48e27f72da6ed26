package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Supplies EventSettingsServiceCache from the same three inputs as the discovery cache factory:
 * Context, CacheService.CacheInfoProvider and CacheProvider. The two cache services come from
 * separate module methods, so each get() here makes its own module call.
 */
public final class EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory implements BindingProvider<EventSettingsServiceCache> {

  private final BindingProvider<Context> contextProvider;

  private final BindingProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final BindingProvider<CacheProvider> cacheProvider;

  public EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory(
      BindingProvider<Context> contextProvider,
      BindingProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      BindingProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EventSettingsServiceCache get() {
    // All three dependencies are resolved on each call and passed in constructor order.
    return provideEventSettingsServiceCache(
        contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory create(
      InjectProvider<Context> contextProvider,
      InjectProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InjectProvider<CacheProvider> cacheProvider) {
    return new EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory(
        ProviderAdapters.adapt(contextProvider),
        ProviderAdapters.adapt(cacheInfoProvider),
        ProviderAdapters.adapt(cacheProvider));
  }

  public static EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory create(
      BindingProvider<Context> contextProvider,
      BindingProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      BindingProvider<CacheProvider> cacheProvider) {
    return new EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory(
        contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * Static form for direct use; the module result goes through checkNotNull.
   */
  public static EventSettingsServiceCache provideEventSettingsServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Providers.checkNotNull(
        EventSettingsApiModule.INSTANCE.provideEventSettingsServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
