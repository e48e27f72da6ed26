package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.rae.TokenApi;
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceNetwork;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a TokenServiceNetwork built from a TokenApi.
 */
public final class TokenApiModule_ProvideTokenServiceNetworkFactory
    implements InstanceProvider {
  private final InstanceProvider<TokenApi> tokenApiProvider;

  public TokenApiModule_ProvideTokenServiceNetworkFactory(InstanceProvider<TokenApi> tokenApiProvider) {
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public TokenServiceNetwork get() {
    // tokenApiProvider is queried on each call and nothing is cached in this class.
    return ProvisionChecks.requireProvided(
        TokenApiModule.INSTANCE.provideTokenServiceNetwork(tokenApiProvider.get()));
  }

  public static TokenApiModule_ProvideTokenServiceNetworkFactory create(ExternalProvider<TokenApi> tokenApiProvider) {
    // Wraps the ExternalProvider with ProviderConverter.adapt. The other overload stores its
    // argument as given.
    return new TokenApiModule_ProvideTokenServiceNetworkFactory(ProviderConverter.adapt(tokenApiProvider));
  }

  public static TokenApiModule_ProvideTokenServiceNetworkFactory create(InstanceProvider<TokenApi> tokenApiProvider) {
    return new TokenApiModule_ProvideTokenServiceNetworkFactory(tokenApiProvider);
  }

  /** Proxies {@link TokenApiModule#provideTokenServiceNetwork(TokenApi)}. */
  public static TokenServiceNetwork provideTokenServiceNetwork(TokenApi tokenApi) {
    // Static path for an already resolved TokenApi, with the same requireProvided check.
    return ProvisionChecks.requireProvided(TokenApiModule.INSTANCE.provideTokenServiceNetwork(tokenApi));
  }
}
