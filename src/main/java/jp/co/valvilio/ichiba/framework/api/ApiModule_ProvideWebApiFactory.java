/*
 * Supplies the WebApi client to Dagger by resolving a context, token repository, cookie helper,
 * user agent provider and session manager and passing them to ApiModule's provideWebApi. Its
 * inputs are the same as the RAE client's, and the ads and affiliate network factories consume its
 * result. create defers every lookup until get(), while the static provideWebApi builds from
 * objects the caller already holds.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import jp.co.valvilio.lib.network.UserAgentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideWebApiFactory implements Factory<WebApi> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CookieHelper> cookieHelperProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApiModule_ProvideWebApiFactory(Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.userAgentProvider = userAgentProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WebApi get() {
    // All five providers are asked on each call in left-to-right order, so a failing provider
    // stops the build before later dependencies are resolved.
    return provideWebApi(contextProvider.get(), tokenRepositoryProvider.get(), cookieHelperProvider.get(), userAgentProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProvideWebApiFactory create(Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new ApiModule_ProvideWebApiFactory(contextProvider, tokenRepositoryProvider, cookieHelperProvider, userAgentProvider, sessionManagerProvider);
  }

  public static WebApi provideWebApi(Context context, TokenRepository tokenRepository,
      CookieHelper cookieHelper, UserAgentProvider userAgentProvider,
      SessionManager sessionManager) {
    // A null client from the module is turned into an exception here, keeping null out of the
    // networks that depend on WebApi.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWebApi(context, tokenRepository, cookieHelper, userAgentProvider, sessionManager));
  }
}
