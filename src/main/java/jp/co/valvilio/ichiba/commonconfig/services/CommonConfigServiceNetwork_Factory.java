/*
 * Builds a CommonConfigServiceNetwork for Dagger from an IchibaClient and a RequestQueue, each
 * taken from a provider.
 */
package jp.co.valvilio.ichiba.commonconfig.services;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class CommonConfigServiceNetwork_Factory
    implements Factory<CommonConfigServiceNetwork> {
  public Provider<IchibaClient> clientProvider;

  public Provider<RequestQueue> queueProvider;

  @Override
  public CommonConfigServiceNetwork get() {
    // Both provider fields must be assigned before this call, because no constructor sets them.
    // Java evaluates the arguments left to right, so the client is fetched before the queue.
    return newInstance(clientProvider.get(), queueProvider.get());
  }

  public static CommonConfigServiceNetwork newInstance(IchibaClient client, RequestQueue queue) {
    return new CommonConfigServiceNetwork(client, queue);
  }
}
