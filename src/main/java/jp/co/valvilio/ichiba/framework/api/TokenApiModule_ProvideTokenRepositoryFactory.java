package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository;
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceNetwork;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a TokenRepository built from a Context, the token network service and the token cache
 * service.
 */
public final class TokenApiModule_ProvideTokenRepositoryFactory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<TokenServiceNetwork> networkServiceProvider;

  private final InstanceProvider<TokenServiceCache> cacheServiceProvider;

  /**
   * Constructor order (context, network, cache) matches provideTokenRepository. The create
   * overloads and the static method keep that order too.
   */
  public TokenApiModule_ProvideTokenRepositoryFactory(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<TokenServiceNetwork> networkServiceProvider,
      InstanceProvider<TokenServiceCache> cacheServiceProvider) {
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public TokenRepository get() {
    // All three providers are resolved on every call, from left to right. If an earlier provider
    // throws, the later ones are not queried.
    return ProvisionChecks.requireProvided(
        TokenApiModule.INSTANCE.provideTokenRepository(
            contextProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get()));
  }

  public static TokenApiModule_ProvideTokenRepositoryFactory create(
      ExternalProvider<Context> contextProvider,
      ExternalProvider<TokenServiceNetwork> networkServiceProvider,
      ExternalProvider<TokenServiceCache> cacheServiceProvider) {
    // Each ExternalProvider is adapted on its own. The InstanceProvider overload below passes its
    // three providers through unchanged.
    return new TokenApiModule_ProvideTokenRepositoryFactory(
        ProviderConverter.adapt(contextProvider), ProviderConverter.adapt(networkServiceProvider),
        ProviderConverter.adapt(cacheServiceProvider));
  }

  public static TokenApiModule_ProvideTokenRepositoryFactory create(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<TokenServiceNetwork> networkServiceProvider,
      InstanceProvider<TokenServiceCache> cacheServiceProvider) {
    return new TokenApiModule_ProvideTokenRepositoryFactory(
        contextProvider, networkServiceProvider, cacheServiceProvider);
  }

  /**
   * Proxies {@link TokenApiModule#provideTokenRepository(Context, TokenServiceNetwork,
   * TokenServiceCache)}.
   */
  public static TokenRepository provideTokenRepository(
      Context context, TokenServiceNetwork network, TokenServiceCache cache) {
    // For callers holding resolved instances. It applies the same requireProvided check without
    // touching any provider.
    return ProvisionChecks.requireProvided(
        TokenApiModule.INSTANCE.provideTokenRepository(context, network, cache));
  }
}
