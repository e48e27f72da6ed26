/*
 * Creates the member cache service from an Android Context, a cache info provider and a
 * CacheProvider, each resolved through its own Provider when get() runs. The three values go in
 * that order to the module's provide method. checkNotNullFromProvides makes a null result fail
 * with an exception rather than enter the graph.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberApiModule_ProvideMemberServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * Wraps the CacheInfoProvider type; the object itself is obtained only by calling get() on this
   * field.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public MemberApiModule_ProvideMemberServiceCacheFactory(Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemberServiceCache get() {
    return provideMemberServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  /**
   * Wraps the constructor and takes its arguments in the same order.
   */
  public static MemberApiModule_ProvideMemberServiceCacheFactory create(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new MemberApiModule_ProvideMemberServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static MemberServiceCache provideMemberServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(MemberApiModule.INSTANCE.provideMemberServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
