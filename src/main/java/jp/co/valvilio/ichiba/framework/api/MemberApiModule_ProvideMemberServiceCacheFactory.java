package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * A MemberServiceCache is made from a Context, a CacheInfoProvider and a CacheProvider. These are
 * requested from their providers on each get() and not stored.
 */
public final class MemberApiModule_ProvideMemberServiceCacheFactory implements Provider3 {
  private final Provider3<Context> contextProvider;

  private final Provider3<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider3<CacheProvider> cacheProvider;

  /**
   * All three fields are final and set once. No argument is checked for null, so a missing
   * provider fails only at get().
   */
  public MemberApiModule_ProvideMemberServiceCacheFactory(Provider3<Context> contextProvider,
      Provider3<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider3<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemberServiceCache get() {
    return provideMemberServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static MemberApiModule_ProvideMemberServiceCacheFactory create(
      Provider4<Context> contextProvider,
      Provider4<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider4<CacheProvider> cacheProvider) {
    return new MemberApiModule_ProvideMemberServiceCacheFactory(ProviderConverter.toProvider(contextProvider), ProviderConverter.toProvider(cacheInfoProvider), ProviderConverter.toProvider(cacheProvider));
  }

  /**
   * This overload passes Provider3 values through unchanged. Only the Provider4 overload converts.
   */
  public static MemberApiModule_ProvideMemberServiceCacheFactory create(
      Provider3<Context> contextProvider,
      Provider3<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider3<CacheProvider> cacheProvider) {
    return new MemberApiModule_ProvideMemberServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static MemberServiceCache provideMemberServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Providers.checkNonNull(MemberApiModule.INSTANCE.provideMemberServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
