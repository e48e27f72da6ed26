package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import jp.co.valvilio.lib.network.UserAgentProvider;

import unnamed.ProviderUtils;
import unnamed.Providers;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies WebApi from the same five dependencies as the RaeApi factory. The AdsServiceNetwork and
 * AffiliateServiceNetwork factories take its output as input.
 */
public final class ApiModule_ProvideWebApiFactory implements DependencyProvider<WebApi> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<TokenRepository> tokenRepositoryProvider;

  private final DependencyProvider<CookieHelper> cookieHelperProvider;

  private final DependencyProvider<UserAgentProvider> userAgentProvider;

  private final DependencyProvider<SessionManager> sessionManagerProvider;

  /**
   * The providers are only stored here. Both create overloads and get() use this positional order,
   * and because all five types differ, a mismatch fails to compile.
   */
  public ApiModule_ProvideWebApiFactory(DependencyProvider<Context> contextProvider,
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
   * Providers are resolved left to right in constructor order, and a throw skips the rest. Every
   * call resolves all five again and calls the module anew.
   */
  @Override
  public WebApi get() {
    return provideWebApi(contextProvider.get(), tokenRepositoryProvider.get(), cookieHelperProvider.get(), userAgentProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Adapts each ExternalProvider with ProviderUtils.asProvider, in constructor order.
   */
  public static ApiModule_ProvideWebApiFactory create(ExternalProvider<Context> contextProvider,
      ExternalProvider<TokenRepository> tokenRepositoryProvider,
      ExternalProvider<CookieHelper> cookieHelperProvider,
      ExternalProvider<UserAgentProvider> userAgentProvider,
      ExternalProvider<SessionManager> sessionManagerProvider) {
    return new ApiModule_ProvideWebApiFactory(
        /* contextProvider */ ProviderUtils.<Context>asProvider(contextProvider),
        /* tokenRepositoryProvider */ ProviderUtils.<TokenRepository>asProvider(tokenRepositoryProvider),
        /* cookieHelperProvider */ ProviderUtils.<CookieHelper>asProvider(cookieHelperProvider),
        /* userAgentProvider */ ProviderUtils.<UserAgentProvider>asProvider(userAgentProvider),
        /* sessionManagerProvider */ ProviderUtils.<SessionManager>asProvider(sessionManagerProvider));
  }

  public static ApiModule_ProvideWebApiFactory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<TokenRepository> tokenRepositoryProvider,
      DependencyProvider<CookieHelper> cookieHelperProvider,
      DependencyProvider<UserAgentProvider> userAgentProvider,
      DependencyProvider<SessionManager> sessionManagerProvider) {
    return new ApiModule_ProvideWebApiFactory(contextProvider, tokenRepositoryProvider, cookieHelperProvider, userAgentProvider, sessionManagerProvider);
  }

  /**
   * Static entry shared with get(), so the module's result always passes Providers.checkNotNull.
   */
  public static WebApi provideWebApi(Context context, TokenRepository tokenRepository,
      CookieHelper cookieHelper, UserAgentProvider userAgentProvider,
      SessionManager sessionManager) {
    return Providers.checkNotNull(ApiModule.INSTANCE.provideWebApi(context, tokenRepository, cookieHelper, userAgentProvider, sessionManager));
  }
}
