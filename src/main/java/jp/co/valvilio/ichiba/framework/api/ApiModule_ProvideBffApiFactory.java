/*
 * Supplies the BffApi client to Dagger by resolving six dependencies (context, token repository,
 * cookie helper, user agent provider, session manager and app-scope state provider) and passing
 * them to ApiModule's provideBffApi. It takes the same inputs as the RAE and web clients plus the
 * app-scope state provider, and the affiliated-item-link network consumes its result. create wraps
 * the providers for deferred lookup; the static provideBffApi builds directly from ready objects.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider;
import jp.co.valvilio.lib.network.UserAgentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideBffApiFactory implements Factory<BffApi> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CookieHelper> cookieHelperProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This is the one input the BFF client takes that the RAE and web clients do not.
   */
  private final Provider<AppScopeStateProvider> appScopeStateProvider;

  public ApiModule_ProvideBffApiFactory(Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppScopeStateProvider> appScopeStateProvider) {
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.userAgentProvider = userAgentProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appScopeStateProvider = appScopeStateProvider;
  }

  @Override
  public BffApi get() {
    // Arguments are evaluated left to right, so the six providers are asked in declaration order
    // on each call, and one that throws leaves the later ones unasked.
    return provideBffApi(contextProvider.get(), tokenRepositoryProvider.get(), cookieHelperProvider.get(), userAgentProvider.get(), sessionManagerProvider.get(), appScopeStateProvider.get());
  }

  public static ApiModule_ProvideBffApiFactory create(Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppScopeStateProvider> appScopeStateProvider) {
    // Parameter order must match the constructor exactly, since the two token and cookie slots
    // differ only by type and a swap would not compile, but the same-typed order elsewhere must
    // stay aligned as well.
    return new ApiModule_ProvideBffApiFactory(contextProvider, tokenRepositoryProvider, cookieHelperProvider, userAgentProvider, sessionManagerProvider, appScopeStateProvider);
  }

  public static BffApi provideBffApi(Context context, TokenRepository tokenRepository,
      CookieHelper cookieHelper, UserAgentProvider userAgentProvider,
      SessionManager sessionManager, AppScopeStateProvider appScopeStateProvider) {
    // A null client from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBffApi(context, tokenRepository, cookieHelper, userAgentProvider, sessionManager, appScopeStateProvider));
  }
}
