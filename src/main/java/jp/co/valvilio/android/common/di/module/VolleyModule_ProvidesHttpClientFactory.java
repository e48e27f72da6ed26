/*
 * Supplies the Apache HttpClient for injection by passing the Environment from its provider to
 * VolleyModule.provideHttpClient and rejecting a null result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;

import org.apache.http.client.HttpClient;

public final class VolleyModule_ProvidesHttpClientFactory implements Factory<HttpClient> {
  public final Provider<Environment> environmentProvider;

  public VolleyModule_ProvidesHttpClientFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpClient get() {
    return providesHttpClient(environmentProvider.get());
  }

  public static VolleyModule_ProvidesHttpClientFactory create(Provider<Environment> environmentProvider) {
    return new VolleyModule_ProvidesHttpClientFactory(environmentProvider);
  }

  /**
   * The name here is providesHttpClient, while the module method is provideHttpClient; each get()
   * calls the module again, and this class keeps no client between calls.
   */
  public static HttpClient providesHttpClient(Environment environment) {
    return Preconditions.checkNotNull(
        VolleyModule.provideHttpClient(environment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
