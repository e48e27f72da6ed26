package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.rae.RaeApi;
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import jp.co.valvilio.lib.network.UserAgentProvider;

import unnamed.ProviderUtils;
import unnamed.Providers;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies RaeApi from the context, token repository, cookie helper, user agent and session
 * manager. These are the same inputs as the WebApi factory.
 */
public final class ApiModule_ProvideRaeApiFactory implements DependencyProvider<RaeApi> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<TokenRepository> tokenRepositoryProvider;

  private final DependencyProvider<CookieHelper> cookieHelperProvider;

  private final DependencyProvider<UserAgentProvider> userAgentProvider;

  private final DependencyProvider<SessionManager> sessionManagerProvider;

  /**
   * Both create overloads and get() rely on this order positionally. TokenRepository comes before
   * CookieHelper, and UserAgentProvider comes after it.
   */
  public ApiModule_ProvideRaeApiFactory(DependencyProvider<Context> contextProvider,
      DependencyProvider<TokenRepository> tokenRepositoryProvider,
      DependencyProvider<CookieHelper> cookieHelperProvider,
      DependencyProvider<UserAgentProvider> userAgentProvider,
      DependencyProvider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.userAgentProvider = userAgentProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so providers are resolved in constructor order and a
   * throw stops the rest. Nothing is cached: each call resolves all five providers and calls the
   * module again.
   */
  @Override
  public RaeApi get() {
    return provideRaeApi(contextProvider.get(), tokenRepositoryProvider.get(), cookieHelperProvider.get(), userAgentProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Adapts each ExternalProvider with ProviderUtils.asProvider, in constructor order.
   */
  public static ApiModule_ProvideRaeApiFactory create(ExternalProvider<Context> contextProvider,
      ExternalProvider<TokenRepository> tokenRepositoryProvider,
      ExternalProvider<CookieHelper> cookieHelperProvider,
      ExternalProvider<UserAgentProvider> userAgentProvider,
      ExternalProvider<SessionManager> sessionManagerProvider) {
    return new ApiModule_ProvideRaeApiFactory(
        /* contextProvider */ ProviderUtils.<Context>asProvider(contextProvider),
        /* tokenRepositoryProvider */ ProviderUtils.<TokenRepository>asProvider(tokenRepositoryProvider),
        /* cookieHelperProvider */ ProviderUtils.<CookieHelper>asProvider(cookieHelperProvider),
        /* userAgentProvider */ ProviderUtils.<UserAgentProvider>asProvider(userAgentProvider),
        /* sessionManagerProvider */ ProviderUtils.<SessionManager>asProvider(sessionManagerProvider));
  }

  public static ApiModule_ProvideRaeApiFactory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<TokenRepository> tokenRepositoryProvider,
      DependencyProvider<CookieHelper> cookieHelperProvider,
      DependencyProvider<UserAgentProvider> userAgentProvider,
      DependencyProvider<SessionManager> sessionManagerProvider) {
    return new ApiModule_ProvideRaeApiFactory(contextProvider, tokenRepositoryProvider, cookieHelperProvider, userAgentProvider, sessionManagerProvider);
  }

  /**
   * Shared static path, so the result always goes through Providers.checkNotNull.
   */
  public static RaeApi provideRaeApi(Context context, TokenRepository tokenRepository,
      CookieHelper cookieHelper, UserAgentProvider userAgentProvider,
      SessionManager sessionManager) {
    return Providers.checkNotNull(ApiModule.INSTANCE.provideRaeApi(context, tokenRepository, cookieHelper, userAgentProvider, sessionManager));
  }
}
