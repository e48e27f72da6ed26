/*
 * Supplies CommonConfigServiceNetwork from an IchibaClient and a Volley RequestQueue taken from
 * its providers, passing both to the Companion's provideCommonConfigServiceNetwork.
 * Preconditions.checkNotNull makes a null result fail with NullPointerException rather than reach
 * callers.
 */
package jp.co.valvilio.ichiba.commonconfig.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork;

public final class CommonConfigModule_Companion_ProvideCommonConfigServiceNetworkFactory implements Factory<CommonConfigServiceNetwork> {
  public Provider<IchibaClient> ichibaClientProvider;

  public Provider<RequestQueue> requestQueueProvider;

  @Override
  public CommonConfigServiceNetwork get() {
    // The client is requested before the queue, matching the module method's parameter order.
    return provideCommonConfigServiceNetwork(ichibaClientProvider.get(), requestQueueProvider.get());
  }

  public static CommonConfigServiceNetwork provideCommonConfigServiceNetwork(
      IchibaClient ichibaClient, RequestQueue requestQueue) {
    return Preconditions.checkNotNull(CommonConfigModule.Companion.provideCommonConfigServiceNetwork(ichibaClient, requestQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
