/*
 * Dagger factory for the authentication RequestQueue. get() pulls a Network from its provider and
 * passes it to AuthenticationModule.provideAuthRequestQueue.
 */
package jp.co.valvilio.ichiba.framework.authentication;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideAuthRequestQueueFactory implements Factory {
  private final Provider<Network> networkProvider;

  public AuthenticationModule_ProvideAuthRequestQueueFactory(Provider<Network> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public RequestQueue get() {
    // A Network is fetched on each get(), so the number of queues and networks created depends on
    // how those bindings are scoped.
    return provideAuthRequestQueue(networkProvider.get());
  }

  public static AuthenticationModule_ProvideAuthRequestQueueFactory create(
      Provider<Network> networkProvider) {
    // create is the path components use. The static provideAuthRequestQueue works for anyone who
    // already has a Network.
    return new AuthenticationModule_ProvideAuthRequestQueueFactory(networkProvider);
  }

  public static RequestQueue provideAuthRequestQueue(Network network) {
    // A null from the module becomes a NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthRequestQueue(network));
  }
}
