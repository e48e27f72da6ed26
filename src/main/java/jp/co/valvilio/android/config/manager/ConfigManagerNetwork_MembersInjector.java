/*
 * Sets ConfigManagerNetwork.requestQueue after construction. injectMembers reads the queue from
 * requestQueueProvider, while ConfigManagerNetwork_Factory calls the static injectRequestQueue
 * with a queue it obtains itself.
 */
package jp.co.valvilio.android.config.manager;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfigManagerNetwork_MembersInjector
    implements MembersInjector<ConfigManagerNetwork> {
  public Provider<RequestQueue> requestQueueProvider;

  @Override
  public void injectMembers(ConfigManagerNetwork instance) {
    injectRequestQueue(instance, requestQueueProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.config.manager.ConfigManagerNetwork.requestQueue")
  public static void injectRequestQueue(ConfigManagerNetwork instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }
}
