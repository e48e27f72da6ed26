/*
 * Supplies CommonConfigServiceNetwork by passing an IchibaClient and a Volley RequestQueue to
 * CommonConfigModule.provideCommonConfigServiceNetwork. create and the constructor store the two
 * providers in final fields. get requests the client and then the queue on each call and forwards
 * them to the static helper, where Preconditions.checkNotNull turns a null result into a
 * NullPointerException.
 */
package jp.co.valvilio.ichiba.commonconfig.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork;

public final class CommonConfigModule_ProvideCommonConfigServiceNetworkFactory implements Factory<CommonConfigServiceNetwork> {
  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public CommonConfigModule_ProvideCommonConfigServiceNetworkFactory(
      Provider<IchibaClient> ichibaClientProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public CommonConfigServiceNetwork get() {
    return provideCommonConfigServiceNetwork(ichibaClientProvider.get(), requestQueueProvider.get());
  }

  public static CommonConfigModule_ProvideCommonConfigServiceNetworkFactory create(
      Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider) {
    return new CommonConfigModule_ProvideCommonConfigServiceNetworkFactory(ichibaClientProvider, requestQueueProvider);
  }

  /**
   * Code that already holds the client and queue can call this helper directly and still get the
   * null check.
   */
  public static CommonConfigServiceNetwork provideCommonConfigServiceNetwork(
      IchibaClient ichibaClient, RequestQueue requestQueue) {
    return Preconditions.checkNotNull(CommonConfigModule.provideCommonConfigServiceNetwork(ichibaClient, requestQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
