package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.rae.TokenApi;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import jp.co.valvilio.lib.network.UserAgentProvider;

import unnamed.ProviderUtils;
import unnamed.Providers;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies TokenApi. Unlike the BffApi, RaeApi and WebApi factories, it takes no TokenRepository
 * or SessionManager.
 */
public final class ApiModule_ProvideTokenApiFactory implements DependencyProvider<TokenApi> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<UserAgentProvider> userAgentProvider;

  private final DependencyProvider<CookieHelper> cookieHelperProvider;

  /**
   * Here UserAgentProvider comes before CookieHelper, the reverse of the sibling factories. Both
   * create overloads and get() follow this order.
   */
  public ApiModule_ProvideTokenApiFactory(DependencyProvider<Context> contextProvider,
      DependencyProvider<UserAgentProvider> userAgentProvider,
      DependencyProvider<CookieHelper> cookieHelperProvider) {
    this.contextProvider = contextProvider;
    this.userAgentProvider = userAgentProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  /**
   * Resolves all three providers on each call, in argument order, and keeps nothing.
   */
  @Override
  public TokenApi get() {
    return provideTokenApi(contextProvider.get(), userAgentProvider.get(), cookieHelperProvider.get());
  }

  public static ApiModule_ProvideTokenApiFactory create(ExternalProvider<Context> contextProvider,
      ExternalProvider<UserAgentProvider> userAgentProvider,
      ExternalProvider<CookieHelper> cookieHelperProvider) {
    return new ApiModule_ProvideTokenApiFactory(
        /* contextProvider */ ProviderUtils.<Context>asProvider(contextProvider),
        /* userAgentProvider */ ProviderUtils.<UserAgentProvider>asProvider(userAgentProvider),
        /* cookieHelperProvider */ ProviderUtils.<CookieHelper>asProvider(cookieHelperProvider));
  }

  public static ApiModule_ProvideTokenApiFactory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<UserAgentProvider> userAgentProvider,
      DependencyProvider<CookieHelper> cookieHelperProvider) {
    return new ApiModule_ProvideTokenApiFactory(contextProvider, userAgentProvider, cookieHelperProvider);
  }

  /**
   * The module's result always passes Providers.checkNotNull before it is returned.
   */
  public static TokenApi provideTokenApi(Context context, UserAgentProvider userAgentProvider,
      CookieHelper cookieHelper) {
    return Providers.checkNotNull(ApiModule.INSTANCE.provideTokenApi(context, userAgentProvider, cookieHelper));
  }
}
