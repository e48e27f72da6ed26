package jp.co.valvilio.ichiba.framework.authentication;

import com.android.volley.Network;
import com.android.volley.toolbox.HurlStack;

import unnamed.NullChecks;
import unnamed.Provider;
import unnamed.ProviderConverter;
import unnamed.ProviderSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideAuthNetworkFactory implements Provider {
  private final Provider<HurlStack> httpStackProvider;

  public AuthenticationModule_ProvideAuthNetworkFactory(Provider<HurlStack> httpStackProvider) {
    this.httpStackProvider = httpStackProvider;
  }

  @Override
  public Network get() {
    return provideAuthNetwork(httpStackProvider.get());
  }

  public static AuthenticationModule_ProvideAuthNetworkFactory create(
      Provider<HurlStack> httpStackProvider) {
    return new AuthenticationModule_ProvideAuthNetworkFactory(httpStackProvider);
  }

  // The ProviderSource overload is adapted through ProviderConverter so that both paths end in the
  // same constructor.
  public static AuthenticationModule_ProvideAuthNetworkFactory create(
      ProviderSource<HurlStack> httpStackProvider) {
    return new AuthenticationModule_ProvideAuthNetworkFactory(ProviderConverter.asProvider(httpStackProvider));
  }

  public static Network provideAuthNetwork(HurlStack httpStack) {
    return NullChecks.checkNotNull(AuthenticationModule.INSTANCE.provideAuthNetwork(httpStack));
  }
}
