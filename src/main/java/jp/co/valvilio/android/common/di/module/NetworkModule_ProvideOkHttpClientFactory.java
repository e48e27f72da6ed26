/*
 * Supplies the OkHttpClient that NetworkModule.provideOkHttpClient builds from a Context, a
 * LoginService, a ClientCredentialService and a CookieHelper. Each dependency comes through its
 * own provider and is resolved only when get() runs. All four are then passed, with the held
 * module instance, to the static proxy, which makes sure the module returned a client and not
 * null.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.sdtd.user.LoginService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Kept because provideOkHttpClient is called on a module instance, not statically.
   */
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<ClientCredentialService> clientCredentialServiceProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ClientCredentialService> clientCredentialServiceProvider,
      Provider<CookieHelper> cookieHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.clientCredentialServiceProvider = clientCredentialServiceProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ClientCredentialService> clientCredentialServiceProvider,
      Provider<CookieHelper> cookieHelperProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module,
        contextProvider,
        loginServiceProvider,
        clientCredentialServiceProvider,
        cookieHelperProvider);
  }

  /**
   * This method simply returns the proxy implementation of {@link NetworkModule#provideOkHttpClient}.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      Context context,
      LoginService loginService,
      ClientCredentialService clientCredentialService,
      CookieHelper cookieHelper) {
    // A null client from the module fails here with this message and is not injected.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(context, loginService, clientCredentialService, cookieHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments in order: context, login service, client-credential service,
    // cookie helper. If one provider throws, the providers after it are not called and no client
    // is built.
    return proxyProvideOkHttpClient(
        module,
        contextProvider.get(),
        loginServiceProvider.get(),
        clientCredentialServiceProvider.get(),
        cookieHelperProvider.get());
  }
}
