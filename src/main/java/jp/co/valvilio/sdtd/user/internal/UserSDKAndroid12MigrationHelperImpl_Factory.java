package jp.co.valvilio.sdtd.user.internal;

import android.content.Context;

import unnamed.Xt0;
import unnamed.Yt0;
import unnamed.cu0;

/**
 * Each get() takes a context from contextProvider and builds a new helper, so instances are never
 * reused.
 */
public final class UserSDKAndroid12MigrationHelperImpl_Factory implements Xt0<UserSDKAndroid12MigrationHelperImpl> {
  private final Xt0<Context> contextProvider;

  public UserSDKAndroid12MigrationHelperImpl_Factory(Xt0<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSDKAndroid12MigrationHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserSDKAndroid12MigrationHelperImpl_Factory create(Yt0<Context> contextProvider) {
    return new UserSDKAndroid12MigrationHelperImpl_Factory(cu0.a(contextProvider));
  }

  public static UserSDKAndroid12MigrationHelperImpl_Factory create(Xt0<Context> contextProvider) {
    return new UserSDKAndroid12MigrationHelperImpl_Factory(contextProvider);
  }

  /**
   * Builds the helper directly from a context, bypassing any provider.
   */
  public static UserSDKAndroid12MigrationHelperImpl newInstance(Context context) {
    return new UserSDKAndroid12MigrationHelperImpl(context);
  }
}
