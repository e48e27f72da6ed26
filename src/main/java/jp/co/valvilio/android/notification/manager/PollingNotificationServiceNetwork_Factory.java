/*
 * Builds PollingNotificationServiceNetwork instances from a client provider and a request-queue
 * provider. Each get call draws both values and constructs a new service, and newInstance builds
 * one directly from plain values.
 */
package jp.co.valvilio.android.notification.manager;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class PollingNotificationServiceNetwork_Factory implements Factory<PollingNotificationServiceNetwork> {
  public final Provider<IchibaClient> ichibaClientProvider;
  public final Provider<RequestQueue> requestQueueProvider;

  public PollingNotificationServiceNetwork_Factory(Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider) {
      this.ichibaClientProvider = ichibaClientProvider;
      this.requestQueueProvider = requestQueueProvider;
  }

  public static PollingNotificationServiceNetwork_Factory create(Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider) {
      return new PollingNotificationServiceNetwork_Factory(ichibaClientProvider, requestQueueProvider);
  }

  public static PollingNotificationServiceNetwork newInstance(IchibaClient ichibaClient, RequestQueue requestQueue) {
      return new PollingNotificationServiceNetwork(ichibaClient, requestQueue);
  }

  @Override
  public PollingNotificationServiceNetwork get() {
      // Providers are queried on every call, so sharing of the client and the queue depends on
      // their own scope.
      return newInstance(ichibaClientProvider.get(), requestQueueProvider.get());
  }
}
