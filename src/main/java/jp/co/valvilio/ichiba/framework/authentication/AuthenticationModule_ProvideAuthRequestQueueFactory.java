package jp.co.valvilio.ichiba.framework.authentication;

import com.android.volley.Network;
import com.android.volley.RequestQueue;

import unnamed.NullChecks;
import unnamed.Provider;
import unnamed.ProviderConverter;
import unnamed.ProviderSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideAuthRequestQueueFactory implements Provider {
  private final Provider<Network> networkProvider;

  public AuthenticationModule_ProvideAuthRequestQueueFactory(Provider<Network> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public RequestQueue get() {
    return provideAuthRequestQueue(networkProvider.get());
  }

  public static AuthenticationModule_ProvideAuthRequestQueueFactory create(
      Provider<Network> networkProvider) {
    return new AuthenticationModule_ProvideAuthRequestQueueFactory(networkProvider);
  }

  // The ProviderSource overload converts its argument, so both create paths share one constructor.
  public static AuthenticationModule_ProvideAuthRequestQueueFactory create(
      ProviderSource<Network> networkProvider) {
    return new AuthenticationModule_ProvideAuthRequestQueueFactory(ProviderConverter.asProvider(networkProvider));
  }

  public static RequestQueue provideAuthRequestQueue(Network network) {
    return NullChecks.checkNotNull(AuthenticationModule.INSTANCE.provideAuthRequestQueue(network));
  }
}
