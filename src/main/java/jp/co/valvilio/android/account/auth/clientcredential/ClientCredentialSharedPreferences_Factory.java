package jp.co.valvilio.android.account.auth.clientcredential;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ClientCredentialSharedPreferences on the provider's Context; all of them
 * read the same preferences file.
 */
public final class ClientCredentialSharedPreferences_Factory implements Factory<ClientCredentialSharedPreferences> {
  public final Provider<Context> contextProvider;

  public ClientCredentialSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientCredentialSharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static ClientCredentialSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new ClientCredentialSharedPreferences_Factory(contextProvider);
  }

  public static ClientCredentialSharedPreferences newInstance(Context context) {
    return new ClientCredentialSharedPreferences(context);
  }
}
