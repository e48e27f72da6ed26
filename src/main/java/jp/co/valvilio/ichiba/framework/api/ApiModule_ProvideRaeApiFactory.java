/*
 * Supplies the RaeApi client to Dagger by resolving a context, token repository, cookie helper,
 * user agent provider and session manager and passing them to ApiModule's provideRaeApi. Its
 * inputs match the web client's exactly, and the ads network factory consumes the result. The
 * instance path defers all lookups until get(), while the static provideRaeApi builds from objects
 * the caller already holds.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.rae.RaeApi;
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import jp.co.valvilio.lib.network.UserAgentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideRaeApiFactory implements Factory<RaeApi> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CookieHelper> cookieHelperProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApiModule_ProvideRaeApiFactory(Provider<Context> contextProvider,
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
  public RaeApi get() {
    // The five providers are asked left to right on every call; if one throws, the rest are not
    // consulted and no client is built.
    return provideRaeApi(contextProvider.get(), tokenRepositoryProvider.get(), cookieHelperProvider.get(), userAgentProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProvideRaeApiFactory create(Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Only stores the providers; nothing is resolved until get() runs, so creating this factory
    // has no side effects on its dependencies.
    return new ApiModule_ProvideRaeApiFactory(contextProvider, tokenRepositoryProvider, cookieHelperProvider, userAgentProvider, sessionManagerProvider);
  }

  public static RaeApi provideRaeApi(Context context, TokenRepository tokenRepository,
      CookieHelper cookieHelper, UserAgentProvider userAgentProvider,
      SessionManager sessionManager) {
    // Null from the module raises an exception here instead of being passed to the ads network.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRaeApi(context, tokenRepository, cookieHelper, userAgentProvider, sessionManager));
  }
}
