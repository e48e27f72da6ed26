/*
 * Creates PushSdkClientNetwork for Dagger from eight providers, one per constructor dependency.
 * The constructor and create() only store the providers, so no dependency is resolved until get().
 * get() then pulls a value from every provider on each call and passes them in constructor order
 * to newInstance, which calls the client's constructor directly.
 */
package jp.co.valvilio.android.notification.push;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.valvilio.tech.mobile.push.PushManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class PushSdkClientNetwork_Factory implements Factory<PushSdkClientNetwork> {
  public final Provider<Context> contextProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<PushManager> pushManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<Environment> environmentProvider;

  public final Provider<ClientCredentialService> clientCredentialServiceProvider;

  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<PushTokenService> pushTokenServiceProvider;

  /**
   * Holds the providers without calling them, so each dependency is first resolved when get()
   * runs.
   */
  public PushSdkClientNetwork_Factory(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Environment> environmentProvider,
      Provider<ClientCredentialService> clientCredentialServiceProvider,
      Provider<IchibaClient> ichibaClientProvider,
      Provider<PushTokenService> pushTokenServiceProvider) {
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.environmentProvider = environmentProvider;
    this.clientCredentialServiceProvider = clientCredentialServiceProvider;
    this.ichibaClientProvider = ichibaClientProvider;
    this.pushTokenServiceProvider = pushTokenServiceProvider;
  }

  @Override
  public PushSdkClientNetwork get() {
    // Every call builds a new client, so instance state such as the cached deviceId is not shared
    // between results; the static receiver flag is shared.
    return newInstance(contextProvider.get(), requestQueueProvider.get(), pushManagerProvider.get(), loginServiceProvider.get(), environmentProvider.get(), clientCredentialServiceProvider.get(), ichibaClientProvider.get(), pushTokenServiceProvider.get());
  }

  public static PushSdkClientNetwork_Factory create(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Environment> environmentProvider,
      Provider<ClientCredentialService> clientCredentialServiceProvider,
      Provider<IchibaClient> ichibaClientProvider,
      Provider<PushTokenService> pushTokenServiceProvider) {
    // Static entry point with the same effect as the constructor.
    return new PushSdkClientNetwork_Factory(contextProvider, requestQueueProvider, pushManagerProvider, loginServiceProvider, environmentProvider, clientCredentialServiceProvider, ichibaClientProvider, pushTokenServiceProvider);
  }

  public static PushSdkClientNetwork newInstance(Context context, RequestQueue requestQueue,
      PushManager pushManager, LoginService loginService, Environment environment,
      ClientCredentialService clientCredentialService, IchibaClient ichibaClient,
      PushTokenService pushTokenService) {
    // Bypasses the providers for callers that already hold each dependency; arguments follow the
    // client's constructor order.
    return new PushSdkClientNetwork(context, requestQueue, pushManager, loginService, environment, clientCredentialService, ichibaClient, pushTokenService);
  }
}
