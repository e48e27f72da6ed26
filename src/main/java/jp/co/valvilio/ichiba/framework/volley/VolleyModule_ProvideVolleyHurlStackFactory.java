/*
 * Supplies a Volley HurlStack to Dagger. get() takes a UserAgentProvider from the injected
 * provider and passes it to VolleyModule.INSTANCE.provideVolleyHurlStack, and
 * checkNotNullFromProvides throws if the module returns null instead of a stack.
 */
package jp.co.valvilio.ichiba.framework.volley;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.volley.toolbox.HurlStack;

import jp.co.valvilio.lib.network.UserAgentProvider;

public final class VolleyModule_ProvideVolleyHurlStackFactory implements Factory {
  private final Provider<UserAgentProvider> userAgentProvider;

  public VolleyModule_ProvideVolleyHurlStackFactory(
      Provider<UserAgentProvider> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public HurlStack get() {
    return provideVolleyHurlStack(userAgentProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static VolleyModule_ProvideVolleyHurlStackFactory create(
      Provider<UserAgentProvider> userAgentProvider) {
    return new VolleyModule_ProvideVolleyHurlStackFactory(userAgentProvider);
  }

  public static HurlStack provideVolleyHurlStack(UserAgentProvider userAgentProvider) {
    return Preconditions.checkNotNullFromProvides(VolleyModule.INSTANCE.provideVolleyHurlStack(userAgentProvider));
  }
}
