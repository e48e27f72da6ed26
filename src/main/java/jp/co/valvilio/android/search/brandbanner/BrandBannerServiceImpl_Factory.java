/*
 * Builds BrandBannerServiceImpl objects for Dagger from an IchibaClient provider and a Volley
 * RequestQueue provider. get takes one value from each provider on every call and passes both to
 * newInstance. Each call therefore makes a new service, though the providers may hand back shared
 * objects. create only wraps the two providers.
 */
package jp.co.valvilio.android.search.brandbanner;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class BrandBannerServiceImpl_Factory implements Factory<BrandBannerServiceImpl> {
  public final Provider<IchibaClient> clientProvider;

  public final Provider<RequestQueue> queueProvider;

  public BrandBannerServiceImpl_Factory(Provider<IchibaClient> clientProvider,
      Provider<RequestQueue> queueProvider) {
    this.clientProvider = clientProvider;
    this.queueProvider = queueProvider;
  }

  @Override
  public BrandBannerServiceImpl get() {
    // Both providers are queried on every call, the client first and then the queue.
    return newInstance(clientProvider.get(), queueProvider.get());
  }

  public static BrandBannerServiceImpl_Factory create(Provider<IchibaClient> clientProvider,
      Provider<RequestQueue> queueProvider) {
    return new BrandBannerServiceImpl_Factory(clientProvider, queueProvider);
  }

  public static BrandBannerServiceImpl newInstance(IchibaClient client, RequestQueue queue) {
    return new BrandBannerServiceImpl(client, queue);
  }
}
