package jp.co.valvilio.ichiba.framework.volley;

import com.android.volley.toolbox.HurlStack;

import jp.co.valvilio.lib.network.UserAgentProvider;

import unnamed.NullChecks;
import unnamed.Provider;
import unnamed.ProviderConverter;
import unnamed.ProviderSource;

public final class VolleyModule_ProvideVolleyHurlStackFactory implements Provider {
  private final Provider<UserAgentProvider> userAgentProvider;

  public VolleyModule_ProvideVolleyHurlStackFactory(
      Provider<UserAgentProvider> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public HurlStack get() {
    // Nothing is cached here: every get() resolves the user-agent provider again and asks the
    // module for a stack.
    return provideVolleyHurlStack(userAgentProvider.get());
  }

  public static VolleyModule_ProvideVolleyHurlStackFactory create(
      ProviderSource<UserAgentProvider> userAgentProvider) {
    // Adapts a ProviderSource so both create overloads yield the same factory type.
    return new VolleyModule_ProvideVolleyHurlStackFactory(ProviderConverter.convert(userAgentProvider));
  }

  public static VolleyModule_ProvideVolleyHurlStackFactory create(
      Provider<UserAgentProvider> userAgentProvider) {
    return new VolleyModule_ProvideVolleyHurlStackFactory(userAgentProvider);
  }

  public static HurlStack provideVolleyHurlStack(UserAgentProvider userAgentProvider) {
    // The module's result goes through NullChecks.checkNotNull, so get() and direct callers of
    // this method receive the same checked value.
    return NullChecks.checkNotNull(VolleyModule.INSTANCE.provideVolleyHurlStack(userAgentProvider));
  }
}
