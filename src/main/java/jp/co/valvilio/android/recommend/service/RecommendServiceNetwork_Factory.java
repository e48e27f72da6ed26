/*
 * Creates RecommendServiceNetwork instances for the injection framework. It keeps three providers
 * given at construction. get builds a service with the empty constructor, pulls one value from
 * each provider and writes it through the members injector's static setters, so each call returns
 * a new, populated service. create just calls the constructor, and newInstance returns a service
 * whose fields stay null until set.
 */
package jp.co.valvilio.android.recommend.service;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class RecommendServiceNetwork_Factory implements Factory<RecommendServiceNetwork> {
  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<jp.co.valvilio.api.app.ichiba.IchibaClient> appIchibaClientProvider;

  public RecommendServiceNetwork_Factory(
      Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<jp.co.valvilio.api.app.ichiba.IchibaClient> appIchibaClientProvider) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.appIchibaClientProvider = appIchibaClientProvider;
  }

  public static RecommendServiceNetwork_Factory create(
      Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<jp.co.valvilio.api.app.ichiba.IchibaClient> appIchibaClientProvider) {
    return new RecommendServiceNetwork_Factory(ichibaClientProvider, requestQueueProvider,
        appIchibaClientProvider);
  }

  public static RecommendServiceNetwork newInstance() {
    return new RecommendServiceNetwork();
  }

  @Override
  public RecommendServiceNetwork get() {
    RecommendServiceNetwork instance = newInstance();
    // Providers are read on every get, in the order ichibaClient, requestQueue, appIchibaClient.
    RecommendServiceNetwork_MembersInjector.setIchibaClient(instance, ichibaClientProvider.get());
    RecommendServiceNetwork_MembersInjector.setRequestQueue(instance, requestQueueProvider.get());
    RecommendServiceNetwork_MembersInjector.setAppIchibaClient(instance, appIchibaClientProvider.get());
    return instance;
  }
}
