/*
 * Supplies a TokenServiceNetwork built by TokenApiModule from a TokenApi. get resolves the
 * TokenApi provider on every call and hands it to provideTokenServiceNetwork. The static method
 * does the same for a TokenApi already in hand.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.rae.TokenApi;
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenApiModule_ProvideTokenServiceNetworkFactory
    implements Factory {
  private final Provider<TokenApi> tokenApiProvider;

  public TokenApiModule_ProvideTokenServiceNetworkFactory(Provider<TokenApi> tokenApiProvider) {
    this.tokenApiProvider = tokenApiProvider;
  }

  /**
   * A null from the module surfaces as NullPointerException here rather than later at the
   * consumer.
   */
  @Override
  public TokenServiceNetwork get() {
    return Preconditions.checkNotNullFromProvides(
        TokenApiModule.INSTANCE.provideTokenServiceNetwork(tokenApiProvider.get()));
  }

  public static TokenApiModule_ProvideTokenServiceNetworkFactory create(Provider<TokenApi> tokenApiProvider) {
    return new TokenApiModule_ProvideTokenServiceNetworkFactory(tokenApiProvider);
  }

  /** Proxies {@link TokenApiModule#provideTokenServiceNetwork(TokenApi)}. */
  public static TokenServiceNetwork provideTokenServiceNetwork(TokenApi tokenApi) {
    return Preconditions.checkNotNullFromProvides(TokenApiModule.INSTANCE.provideTokenServiceNetwork(tokenApi));
  }
}
