/*
 * Dagger Factory that builds UserSDKAndroid12MigrationHelperImpl from a Context obtained through a
 * Provider. get() queries the provider on every call and returns a new helper each time, while the
 * static newInstance takes a Context directly.
 */
package jp.co.valvilio.sdtd.user.internal;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSDKAndroid12MigrationHelperImpl_Factory implements Factory<UserSDKAndroid12MigrationHelperImpl> {
  private final Provider<Context> contextProvider;

  public UserSDKAndroid12MigrationHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSDKAndroid12MigrationHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserSDKAndroid12MigrationHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new UserSDKAndroid12MigrationHelperImpl_Factory(contextProvider);
  }

  public static UserSDKAndroid12MigrationHelperImpl newInstance(Context context) {
    return new UserSDKAndroid12MigrationHelperImpl(context);
  }
}
