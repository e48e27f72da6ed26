/*
 * Builds PushTypeSettingsServiceImpl for Dagger from an IchibaClient provider and a RequestQueue
 * provider. get() resolves both on each call and hands them to newInstance in constructor order,
 * so each call returns a new service; create() and the constructor only wrap the providers.
 */
package jp.co.valvilio.android.notification.push;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class PushTypeSettingsServiceImpl_Factory implements Factory<PushTypeSettingsServiceImpl> {
  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public PushTypeSettingsServiceImpl_Factory(Provider<IchibaClient> ichibaClientProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public PushTypeSettingsServiceImpl get() {
    // Both providers are resolved here, at call time, not when the factory is built.
    return newInstance(ichibaClientProvider.get(), requestQueueProvider.get());
  }

  public static PushTypeSettingsServiceImpl_Factory create(
      Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider) {
    return new PushTypeSettingsServiceImpl_Factory(ichibaClientProvider, requestQueueProvider);
  }

  /**
   * Used directly when both dependencies are already resolved, skipping the providers.
   */
  public static PushTypeSettingsServiceImpl newInstance(IchibaClient ichibaClient,
      RequestQueue requestQueue) {
    return new PushTypeSettingsServiceImpl(ichibaClient, requestQueue);
  }
}
