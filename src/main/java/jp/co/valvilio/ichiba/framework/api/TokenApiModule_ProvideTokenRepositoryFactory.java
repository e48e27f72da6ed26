/*
 * Supplies a TokenRepository built by TokenApiModule from a Context, a token network service and a
 * token cache service. get resolves the three providers in the order context, network, cache, and
 * passes them to provideTokenRepository in that order. It throws NullPointerException if the
 * module returns null. The constructor, create and the static method share that parameter order,
 * and the static method builds from instances the caller already holds.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository;
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenApiModule_ProvideTokenRepositoryFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<TokenServiceNetwork> networkServiceProvider;

  private final Provider<TokenServiceCache> cacheServiceProvider;

  public TokenApiModule_ProvideTokenRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<TokenServiceNetwork> networkServiceProvider,
      Provider<TokenServiceCache> cacheServiceProvider) {
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  /**
   * Every call fetches all three dependencies afresh and invokes the module again; this class
   * keeps no instance of its own.
   */
  @Override
  public TokenRepository get() {
    return Preconditions.checkNotNullFromProvides(
        TokenApiModule.INSTANCE.provideTokenRepository(
            contextProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get()));
  }

  public static TokenApiModule_ProvideTokenRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<TokenServiceNetwork> networkServiceProvider,
      Provider<TokenServiceCache> cacheServiceProvider) {
    return new TokenApiModule_ProvideTokenRepositoryFactory(
        contextProvider, networkServiceProvider, cacheServiceProvider);
  }

  /**
   * Proxies {@link TokenApiModule#provideTokenRepository(Context, TokenServiceNetwork,
   * TokenServiceCache)}.
   */
  public static TokenRepository provideTokenRepository(
      Context context, TokenServiceNetwork network, TokenServiceCache cache) {
    // Bypasses the providers entirely but applies the same null check.
    return Preconditions.checkNotNullFromProvides(
        TokenApiModule.INSTANCE.provideTokenRepository(context, network, cache));
  }
}
