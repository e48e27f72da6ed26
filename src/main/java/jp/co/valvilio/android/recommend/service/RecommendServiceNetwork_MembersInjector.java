/*
 * Writes the three network dependencies into an existing RecommendServiceNetwork. injectMembers
 * reads one value from each provider and passes it to the matching static setter. The service
 * factory also calls these setters directly, passing the instance it just built. The providers
 * must be assigned before injectMembers runs, since each is dereferenced without a check.
 */
package jp.co.valvilio.android.recommend.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class RecommendServiceNetwork_MembersInjector
    implements MembersInjector<RecommendServiceNetwork> {
  public Provider<RequestQueue> requestQueueProvider;
  public Provider<IchibaClient> ichibaClientProvider;
  public Provider<jp.co.valvilio.api.app.ichiba.IchibaClient> appIchibaClientProvider;

  @Override
  public void injectMembers(RecommendServiceNetwork instance) {
    setIchibaClient(instance, ichibaClientProvider.get());
    setRequestQueue(instance, requestQueueProvider.get());
    setAppIchibaClient(instance, appIchibaClientProvider.get());
  }

  public static void setIchibaClient(
      RecommendServiceNetwork instance, IchibaClient ichibaClient) {
    instance.ichibaClient = ichibaClient;
  }

  public static void setRequestQueue(
      RecommendServiceNetwork instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void setAppIchibaClient(
      RecommendServiceNetwork instance, jp.co.valvilio.api.app.ichiba.IchibaClient appIchibaClient) {
    instance.appIchibaClient = appIchibaClient;
  }
}
