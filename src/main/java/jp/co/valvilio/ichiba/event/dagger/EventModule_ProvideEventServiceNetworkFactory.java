/*
 * Supplies an EventServiceNetwork that EventModule.provideEventServiceNetwork builds from an
 * IchibaClient and a Volley RequestQueue. The two providers are kept in final fields from
 * construction and resolved on every get call. Whether client and queue instances are shared
 * therefore depends on those providers.
 */
package jp.co.valvilio.ichiba.event.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;

public final class EventModule_ProvideEventServiceNetworkFactory implements Factory<EventServiceNetwork> {
  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public EventModule_ProvideEventServiceNetworkFactory(Provider<IchibaClient> ichibaClientProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public EventServiceNetwork get() {
    return provideEventServiceNetwork(ichibaClientProvider.get(), requestQueueProvider.get());
  }

  /**
   * Wraps the providers in a new factory without calling them.
   */
  public static EventModule_ProvideEventServiceNetworkFactory create(
      Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider) {
    return new EventModule_ProvideEventServiceNetworkFactory(ichibaClientProvider, requestQueueProvider);
  }

  public static EventServiceNetwork provideEventServiceNetwork(IchibaClient ichibaClient,
      RequestQueue requestQueue) {
    // Lets callers that already hold both objects use the module directly. A null from the module
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(EventModule.provideEventServiceNetwork(ichibaClient, requestQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
