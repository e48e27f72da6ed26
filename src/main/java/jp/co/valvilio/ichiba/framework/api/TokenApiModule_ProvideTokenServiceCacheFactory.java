package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a TokenServiceCache from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider.
 */
public final class TokenApiModule_ProvideTokenServiceCacheFactory
    implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;
  /**
   * cacheInfoProvider yields a CacheService.CacheInfoProvider and cacheProvider yields a
   * CacheProvider. Their types differ, so mixing them up fails to compile.
   */
  private final InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider;
  private final InstanceProvider<CacheProvider> cacheProvider;

  public TokenApiModule_ProvideTokenServiceCacheFactory(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InstanceProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TokenServiceCache get() {
    // The arguments resolve in order: context, cache info, then cache provider. Each provider is
    // asked again on every call.
    return ProvisionChecks.requireProvided(
        TokenApiModule.INSTANCE.provideTokenServiceCache(
            contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get()));
  }

  public static TokenApiModule_ProvideTokenServiceCacheFactory create(
      ExternalProvider<Context> contextProvider,
      ExternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ExternalProvider<CacheProvider> cacheProvider) {
    // ExternalProvider inputs are adapted in the same order as the constructor parameters.
    return new TokenApiModule_ProvideTokenServiceCacheFactory(
        ProviderConverter.adapt(contextProvider), ProviderConverter.adapt(cacheInfoProvider),
        ProviderConverter.adapt(cacheProvider));
  }

  public static TokenApiModule_ProvideTokenServiceCacheFactory create(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InstanceProvider<CacheProvider> cacheProvider) {
    return new TokenApiModule_ProvideTokenServiceCacheFactory(
        contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * Proxies {@link TokenApiModule#provideTokenServiceCache(Context, CacheService.CacheInfoProvider,
   * CacheProvider)}.
   */
  public static TokenServiceCache provideTokenServiceCache(
      Context context, CacheService.CacheInfoProvider provider, CacheProvider cacheProvider) {
    // Here the cache info argument is named provider. It still fills the
    // CacheService.CacheInfoProvider slot of the module method.
    return ProvisionChecks.requireProvided(
        TokenApiModule.INSTANCE.provideTokenServiceCache(context, provider, cacheProvider));
  }
}
