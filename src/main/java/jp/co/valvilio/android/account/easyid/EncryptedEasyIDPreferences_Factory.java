/*
 * Builds EncryptedEasyIDPreferences from a Context provider: create wraps the provider, and get
 * resolves the context and calls newInstance.
 */
package jp.co.valvilio.android.account.easyid;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedEasyIDPreferences_Factory implements Factory<EncryptedEasyIDPreferences> {
  public final Provider<Context> contextProvider;

  public EncryptedEasyIDPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static EncryptedEasyIDPreferences_Factory create(Provider<Context> contextProvider) {
    return new EncryptedEasyIDPreferences_Factory(contextProvider);
  }

  /**
   * Each call constructs a new wrapper around the same named preferences file.
   */
  public static EncryptedEasyIDPreferences newInstance(Context context) {
    return new EncryptedEasyIDPreferences(context);
  }

  @Override
  public EncryptedEasyIDPreferences get() {
    // The context is fetched on every get, so each call yields a separate instance.
    return newInstance(contextProvider.get());
  }
}
