/*
 * Produces a CouponServiceNetwork from an IchibaClient, a RequestQueue and a BffApi, each taken
 * from a provider field. It passes them to CouponModule.Companion.provideCouponServiceNetwork.
 */
package jp.co.valvilio.ichiba.coupon.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;

public final class CouponModule_Companion_ProvideCouponServiceNetworkFactory implements Factory<CouponServiceNetwork> {
  public Provider<IchibaClient> clientProvider;

  public Provider<RequestQueue> queueProvider;

  public Provider<BffApi> bffApiProvider;

  @Override
  public CouponServiceNetwork get() {
    // The three fields must be assigned before this call, because no constructor sets them.
    // Arguments are fetched client first, then queue, then BffApi.
    return provideCouponServiceNetwork(clientProvider.get(), queueProvider.get(), bffApiProvider.get());
  }

  public static CouponServiceNetwork provideCouponServiceNetwork(IchibaClient client,
      RequestQueue queue, BffApi bffApi) {
    // A null result from the module method is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(CouponModule.Companion.provideCouponServiceNetwork(client, queue, bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
