package jp.co.valvilio.android.account.auth.clientcredential;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

/**
 * Each get() builds a new ClientCredentialServiceImpl; AuthModule's binding keeps one per
 * component.
 */
public final class ClientCredentialServiceImpl_Factory implements Factory<ClientCredentialServiceImpl> {
  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<ClientCredentialSharedPreferences> preferencesProvider;

  public ClientCredentialServiceImpl_Factory(Provider<IchibaClient> ichibaClientProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ClientCredentialSharedPreferences> preferencesProvider) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ClientCredentialServiceImpl get() {
    return newInstance(ichibaClientProvider.get(), requestQueueProvider.get(), preferencesProvider.get());
  }

  public static ClientCredentialServiceImpl_Factory create(Provider<IchibaClient> ichibaClientProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ClientCredentialSharedPreferences> preferencesProvider) {
    return new ClientCredentialServiceImpl_Factory(ichibaClientProvider, requestQueueProvider, preferencesProvider);
  }

  public static ClientCredentialServiceImpl newInstance(IchibaClient ichibaClient,
      RequestQueue requestQueue, ClientCredentialSharedPreferences preferences) {
    return new ClientCredentialServiceImpl(ichibaClient, requestQueue, preferences);
  }
}
