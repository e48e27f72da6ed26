package jp.co.valvilio.ichiba.framework.useragent;

import android.content.Context;

import unnamed.CL0;
import unnamed.xL0;
import unnamed.yL0;

public final class UserAgentProviderDefault_Factory implements xL0<UserAgentProviderDefault> {
  private final xL0<Context> contextProvider;

  public UserAgentProviderDefault_Factory(xL0<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentProviderDefault get() {
    // The Context is fetched again on every call, and each call returns a separate
    // UserAgentProviderDefault.
    return newInstance(contextProvider.get());
  }

  /**
   * CL0.a turns the yL0 into the xL0 that the constructor expects.
   */
  public static UserAgentProviderDefault_Factory create(yL0<Context> contextProvider) {
    return new UserAgentProviderDefault_Factory(CL0.a(contextProvider));
  }

  public static UserAgentProviderDefault_Factory create(xL0<Context> contextProvider) {
    return new UserAgentProviderDefault_Factory(contextProvider);
  }

  public static UserAgentProviderDefault newInstance(Context context) {
    return new UserAgentProviderDefault(context);
  }
}
