/*
 * Supplies an EventServiceNetwork by taking an IchibaClient and a Volley RequestQueue from their
 * providers. It passes both to the companion object's provideEventServiceNetwork.
 */
package jp.co.valvilio.ichiba.event.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;

public final class EventModule_Companion_ProvideEventServiceNetworkFactory implements Factory<EventServiceNetwork> {
  public Provider<IchibaClient> ichibaClientProvider;

  public Provider<RequestQueue> requestQueueProvider;

  @Override
  public EventServiceNetwork get() {
    return provideEventServiceNetwork(ichibaClientProvider.get(), requestQueueProvider.get());
  }

  public static EventServiceNetwork provideEventServiceNetwork(IchibaClient ichibaClient,
      RequestQueue requestQueue) {
    // Callers can use this static method without the providers. Either way, a null result from the
    // module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(EventModule.Companion.provideEventServiceNetwork(ichibaClient, requestQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
