/*
 * Produces a CouponServiceNetwork for Dagger. The constructor or create() keeps providers for an
 * IchibaClient, a RequestQueue and a BffApi. get() fetches one of each and hands them, via the
 * static provideCouponServiceNetwork, to CouponModule.provideCouponServiceNetwork.
 */
package jp.co.valvilio.ichiba.coupon.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;

public final class CouponModule_ProvideCouponServiceNetworkFactory
    implements Factory<CouponServiceNetwork> {
  public final Provider<IchibaClient> clientProvider;

  public final Provider<RequestQueue> queueProvider;

  public final Provider<BffApi> bffApiProvider;

  public CouponModule_ProvideCouponServiceNetworkFactory(Provider<IchibaClient> clientProvider,
      Provider<RequestQueue> queueProvider, Provider<BffApi> bffApiProvider) {
    this.clientProvider = clientProvider;
    this.queueProvider = queueProvider;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public CouponServiceNetwork get() {
    // Fetch order is client, queue, then BffApi. The module method is invoked afresh on each call,
    // so reuse of instances is up to the providers and the module.
    return provideCouponServiceNetwork(clientProvider.get(), queueProvider.get(), bffApiProvider.get());
  }

  public static CouponModule_ProvideCouponServiceNetworkFactory create(
      Provider<IchibaClient> clientProvider, Provider<RequestQueue> queueProvider,
      Provider<BffApi> bffApiProvider) {
    return new CouponModule_ProvideCouponServiceNetworkFactory(clientProvider, queueProvider, bffApiProvider);
  }

  /**
   * Can be called without a factory instance when the three values are already at hand. A null
   * module result ends in NullPointerException with the message given.
   */
  public static CouponServiceNetwork provideCouponServiceNetwork(IchibaClient client,
      RequestQueue queue, BffApi bffApi) {
    return Preconditions.checkNotNull(CouponModule.provideCouponServiceNetwork(client, queue, bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
