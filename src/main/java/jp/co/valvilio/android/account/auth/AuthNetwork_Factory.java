package jp.co.valvilio.android.account.auth;

import com.android.volley.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Each get() builds a new AuthNetwork over the providers' network, login service, client
 * credential service and cookie helper.
 */
public final class AuthNetwork_Factory implements Factory<AuthNetwork> {
  public final Provider<Network> networkProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<ClientCredentialService> clientCredentialServiceProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public AuthNetwork_Factory(Provider<Network> networkProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ClientCredentialService> clientCredentialServiceProvider,
      Provider<CookieHelper> cookieHelperProvider) {
    this.networkProvider = networkProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.clientCredentialServiceProvider = clientCredentialServiceProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  @Override
  public AuthNetwork get() {
    return newInstance(networkProvider.get(), loginServiceProvider.get(),
        clientCredentialServiceProvider.get(), cookieHelperProvider.get());
  }

  public static AuthNetwork_Factory create(Provider<Network> networkProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ClientCredentialService> clientCredentialServiceProvider,
      Provider<CookieHelper> cookieHelperProvider) {
    return new AuthNetwork_Factory(networkProvider, loginServiceProvider,
        clientCredentialServiceProvider, cookieHelperProvider);
  }

  public static AuthNetwork newInstance(Network network, LoginService loginService,
      ClientCredentialService clientCredentialService, CookieHelper cookieHelper) {
    return new AuthNetwork(network, loginService, clientCredentialService, cookieHelper);
  }
}
