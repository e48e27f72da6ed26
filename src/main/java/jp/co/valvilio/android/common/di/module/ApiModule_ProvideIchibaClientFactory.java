/*
 * Dagger factory for IchibaClient. On each get() it resolves an Environment and hands it to
 * ApiModule.provideIchibaClient, which builds a client from that environment's RAE and web
 * endpoints. The proxy rejects a null client.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class ApiModule_ProvideIchibaClientFactory implements Factory<IchibaClient> {
  public final Provider<Environment> environmentProvider;

  public ApiModule_ProvideIchibaClientFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IchibaClient get() {
    // Each call resolves the Environment and builds a new client, so the endpoints reflect the
    // Environment at that moment.
    return proxyProvideIchibaClient(environmentProvider.get());
  }

  public static ApiModule_ProvideIchibaClientFactory create(Provider<Environment> environmentProvider) {
    return new ApiModule_ProvideIchibaClientFactory(environmentProvider);
  }

  /** Proxies {@link ApiModule#provideIchibaClient(Environment)}. */
  public static IchibaClient proxyProvideIchibaClient(Environment environment) {
    // Throws if the builder produces null, quoting the non-@Nullable contract.
    return Preconditions.checkNotNull(
        ApiModule.provideIchibaClient(environment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
