/*
 * Supplies the TokenApi client to Dagger from only a context, a user agent provider and a cookie
 * helper, passed to ApiModule's provideTokenApi. Unlike the BFF, RAE and web clients, it takes
 * neither a token repository nor a session manager.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.rae.TokenApi;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import jp.co.valvilio.lib.network.UserAgentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final Provider<Context> contextProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<CookieHelper> cookieHelperProvider;

  public ApiModule_ProvideTokenApiFactory(Provider<Context> contextProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<CookieHelper> cookieHelperProvider) {
    this.contextProvider = contextProvider;
    this.userAgentProvider = userAgentProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  @Override
  public TokenApi get() {
    // Providers are asked in context, user agent, cookie order on each call, matching the static
    // method's parameter order rather than the field declaration order shown above it.
    return provideTokenApi(contextProvider.get(), userAgentProvider.get(), cookieHelperProvider.get());
  }

  public static ApiModule_ProvideTokenApiFactory create(Provider<Context> contextProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<CookieHelper> cookieHelperProvider) {
    return new ApiModule_ProvideTokenApiFactory(contextProvider, userAgentProvider, cookieHelperProvider);
  }

  public static TokenApi provideTokenApi(Context context, UserAgentProvider userAgentProvider,
      CookieHelper cookieHelper) {
    // The static path lets callers build the client from ready objects; a null result still
    // becomes an exception here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTokenApi(context, userAgentProvider, cookieHelper));
  }
}
