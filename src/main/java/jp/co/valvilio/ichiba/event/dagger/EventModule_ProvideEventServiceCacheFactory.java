/*
 * Supplies an EventServiceCache from a context, a login service and a cache provider by calling
 * EventModule.provideEventServiceCache. The three providers are stored in final fields when the
 * factory is made, through the constructor or create. Each get call resolves them in the order
 * context, login service, cache provider, then delegates to the module.
 */
package jp.co.valvilio.ichiba.event.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class EventModule_ProvideEventServiceCacheFactory implements Factory<EventServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProviderProvider;

  public EventModule_ProvideEventServiceCacheFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<CacheProvider> cacheProviderProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public EventServiceCache get() {
    return provideEventServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  /**
   * Only stores the providers. None of them is asked for a value until get runs, so creating the
   * factory does not create any of its dependencies.
   */
  public static EventModule_ProvideEventServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new EventModule_ProvideEventServiceCacheFactory(contextProvider, loginServiceProvider, cacheProviderProvider);
  }

  public static EventServiceCache provideEventServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null return from the module method is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(EventModule.provideEventServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
