/*
 * Builds an EventServiceNetwork straight from its constructor, taking an IchibaClient and a Volley
 * RequestQueue from two providers.
 */
package jp.co.valvilio.ichiba.event.services;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class EventServiceNetwork_Factory implements Factory<EventServiceNetwork> {
  public Provider<IchibaClient> ichibaClientProvider;

  public Provider<RequestQueue> requestQueueProvider;

  @Override
  public EventServiceNetwork get() {
    // Each get creates a fresh EventServiceNetwork. Unlike the module-based factories, no null
    // check is applied.
    return newInstance(ichibaClientProvider.get(), requestQueueProvider.get());
  }

  public static EventServiceNetwork newInstance(IchibaClient ichibaClient,
      RequestQueue requestQueue) {
    return new EventServiceNetwork(ichibaClient, requestQueue);
  }
}
