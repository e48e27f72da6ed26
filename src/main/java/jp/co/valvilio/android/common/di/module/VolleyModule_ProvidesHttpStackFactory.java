/*
 * Supplies the Volley HttpStack for injection. get() reads an Environment, an HttpClient and a
 * Context from its providers and passes them to VolleyModule.provideNetworkStack, throwing a
 * NullPointerException if that returns null. By type, the factories line up as environment to
 * client to stack to network. The HttpClient consumed here is what
 * VolleyModule_ProvidesHttpClientFactory yields, and the HttpStack produced here is an input of
 * VolleyModule_ProvideNetworkFactory.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.android.volley.toolbox.HttpStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;

import org.apache.http.client.HttpClient;

public final class VolleyModule_ProvidesHttpStackFactory implements Factory<HttpStack> {
  public final Provider<Environment> environmentProvider;

  public final Provider<HttpClient> httpClientProvider;

  public final Provider<Context> contextProvider;

  public VolleyModule_ProvidesHttpStackFactory(
      Provider<Environment> environmentProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<Context> contextProvider) {
    this.environmentProvider = environmentProvider;
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpStack get() {
    // All three providers are resolved again on every call, so any single client or stack instance
    // depends on how those bindings are scoped.
    return providesHttpStack(
        environmentProvider.get(), httpClientProvider.get(), contextProvider.get());
  }

  public static VolleyModule_ProvidesHttpStackFactory create(
      Provider<Environment> environmentProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<Context> contextProvider) {
    return new VolleyModule_ProvidesHttpStackFactory(
        environmentProvider, httpClientProvider, contextProvider);
  }

  /**
   * The module method is named provideNetworkStack, not providesHttpStack, so a rename on either
   * side must be matched here.
   */
  public static HttpStack providesHttpStack(
      Environment environment, HttpClient httpClient, Context context) {
    return Preconditions.checkNotNull(
        VolleyModule.provideNetworkStack(environment, httpClient, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
