/*
 * Supplies UserAgentProviderDefault for Dagger by taking a Context from its provider and passing
 * it to the constructor.
 */
package jp.co.valvilio.ichiba.framework.useragent;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAgentProviderDefault_Factory implements Factory<UserAgentProviderDefault> {
  private final Provider<Context> contextProvider;

  public UserAgentProviderDefault_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentProviderDefault get() {
    // The Context is fetched on each call, and each call returns a new UserAgentProviderDefault.
    return newInstance(contextProvider.get());
  }

  public static UserAgentProviderDefault_Factory create(Provider<Context> contextProvider) {
    return new UserAgentProviderDefault_Factory(contextProvider);
  }

  public static UserAgentProviderDefault newInstance(Context context) {
    return new UserAgentProviderDefault(context);
  }
}
