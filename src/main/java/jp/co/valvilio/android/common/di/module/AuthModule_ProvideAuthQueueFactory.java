/*
 * Dagger factory for the auth RequestQueue that holds an AuthModule instance and providers for
 * HttpStack, HttpClient and Context. get() resolves the three in that order and calls the module's
 * provideAuthQueue through proxyProvideAuthQueue, which rejects a null queue.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.apache.http.client.HttpClient;

public final class AuthModule_ProvideAuthQueueFactory implements Factory<RequestQueue> {
  /**
   * Required because provideAuthQueue is an instance method.
   */
  public final AuthModule module;

  public final Provider<HttpStack> httpStackProvider;

  public final Provider<HttpClient> httpClientProvider;

  public final Provider<Context> contextProvider;

  public AuthModule_ProvideAuthQueueFactory(
      AuthModule module,
      Provider<HttpStack> httpStackProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.httpStackProvider = httpStackProvider;
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    // The factory does not cache: each call builds a new network and starts a new queue, so there
    // is one queue per scope only if get() runs once.
    return proxyProvideAuthQueue(
        module, httpStackProvider.get(), httpClientProvider.get(), contextProvider.get());
  }

  public static AuthModule_ProvideAuthQueueFactory create(
      AuthModule module,
      Provider<HttpStack> httpStackProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideAuthQueueFactory(
        module, httpStackProvider, httpClientProvider, contextProvider);
  }

  /**
   * Proxies {@link AuthModule#provideAuthQueue(HttpStack, HttpClient, Context)}.
   */
  public static RequestQueue proxyProvideAuthQueue(
      AuthModule instance, HttpStack httpStack, HttpClient httpClient, Context context) {
    // A null queue raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAuthQueue(httpStack, httpClient, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
