/*
 * Supplies an EventServiceCache. get resolves a context, a login service and a cache provider, in
 * that order, and passes them to the companion object's provideEventServiceCache, whose result
 * must not be null.
 */
package jp.co.valvilio.ichiba.event.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class EventModule_Companion_ProvideEventServiceCacheFactory implements Factory<EventServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProviderProvider;

  @Override
  public EventServiceCache get() {
    return provideEventServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static EventServiceCache provideEventServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of handing out a null cache.
    return Preconditions.checkNotNull(EventModule.Companion.provideEventServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
