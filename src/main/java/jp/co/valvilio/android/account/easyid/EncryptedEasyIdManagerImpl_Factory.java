/*
 * Builds EncryptedEasyIdManagerImpl from four providers, one per constructor argument. create
 * stores the providers without resolving them; get resolves all four at call time and passes them
 * to newInstance, so each get yields a new manager wired to whatever the providers return then.
 */
package jp.co.valvilio.android.account.easyid;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class EncryptedEasyIdManagerImpl_Factory implements Factory<EncryptedEasyIdManagerImpl> {
  /**
   * Providers are held unresolved; nothing is fetched until get runs.
   */
  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<EncryptedEasyIDPreferences> preferencesProvider;

  public EncryptedEasyIdManagerImpl_Factory(Provider<IchibaClient> ichibaClientProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<LoginService> loginServiceProvider,
      Provider<EncryptedEasyIDPreferences> preferencesProvider) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static EncryptedEasyIdManagerImpl_Factory create(
      Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<EncryptedEasyIDPreferences> preferencesProvider) {
    return new EncryptedEasyIdManagerImpl_Factory(ichibaClientProvider, requestQueueProvider, loginServiceProvider, preferencesProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies and need no providers.
   */
  public static EncryptedEasyIdManagerImpl newInstance(IchibaClient ichibaClient,
      RequestQueue requestQueue, LoginService loginService,
      EncryptedEasyIDPreferences preferences) {
    return new EncryptedEasyIdManagerImpl(ichibaClient, requestQueue, loginService, preferences);
  }

  @Override
  public EncryptedEasyIdManagerImpl get() {
    // Argument order must match the constructor: client, queue, login service, preferences.
    return newInstance(ichibaClientProvider.get(), requestQueueProvider.get(), loginServiceProvider.get(), preferencesProvider.get());
  }
}
