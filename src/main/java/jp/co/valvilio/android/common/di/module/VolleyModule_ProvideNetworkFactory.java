/*
 * Supplies the Volley Network for injection. get() reads an HttpStack, an Apache HttpClient, a
 * ClientCredentialService and an Android Context from four providers and passes them, in that
 * order, to VolleyModule.provideNetwork. The static provideNetwork wraps that call in a null
 * check, so a null Network fails at once with a NullPointerException instead of surfacing later
 * inside Volley. Nothing is cached here, so each get() resolves all four providers again.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.android.volley.Network;
import com.android.volley.toolbox.HttpStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;

import org.apache.http.client.HttpClient;

public final class VolleyModule_ProvideNetworkFactory implements Factory<Network> {
  /**
   * Held apart from httpClientProvider; the module method receives the stack and the client as two
   * distinct arguments.
   */
  public final Provider<HttpStack> httpStackProvider;

  public final Provider<HttpClient> httpClientProvider;

  public final Provider<ClientCredentialService> clientCredentialServiceProvider;

  public final Provider<Context> contextProvider;

  public VolleyModule_ProvideNetworkFactory(
      Provider<HttpStack> httpStackProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<ClientCredentialService> clientCredentialServiceProvider,
      Provider<Context> contextProvider) {
    this.httpStackProvider = httpStackProvider;
    this.httpClientProvider = httpClientProvider;
    this.clientCredentialServiceProvider = clientCredentialServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Network get() {
    // The argument order must match the parameter list of VolleyModule.provideNetwork, with the
    // HttpStack first and the Context last; swapping two providers of different types would not
    // compile, which guards this call.
    return provideNetwork(
        httpStackProvider.get(),
        httpClientProvider.get(),
        clientCredentialServiceProvider.get(),
        contextProvider.get());
  }

  public static VolleyModule_ProvideNetworkFactory create(
      Provider<HttpStack> httpStackProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<ClientCredentialService> clientCredentialServiceProvider,
      Provider<Context> contextProvider) {
    return new VolleyModule_ProvideNetworkFactory(
        httpStackProvider, httpClientProvider, clientCredentialServiceProvider, contextProvider);
  }

  public static Network provideNetwork(
      HttpStack httpStack,
      HttpClient httpClient,
      ClientCredentialService clientCredentialService,
      Context context) {
    // The check runs after all four arguments have been resolved, so a failure in any provider
    // surfaces before this message can appear.
    return Preconditions.checkNotNull(
        VolleyModule.provideNetwork(httpStack, httpClient, clientCredentialService, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
