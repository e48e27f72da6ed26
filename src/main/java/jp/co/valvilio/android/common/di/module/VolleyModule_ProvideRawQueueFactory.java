/*
 * Supplies the RequestQueue for injection. Unlike the other factories here, it holds a
 * VolleyModule instance and calls its instance method provideRequestQueue. It passes that method a
 * Cache, an AuthNetwork and a ResponseDelivery taken from its providers. Each get() builds the
 * queue through the module again, and a null result is rejected with a NullPointerException.
 */
package jp.co.valvilio.android.common.di.module;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.AuthNetwork;

public final class VolleyModule_ProvideRawQueueFactory implements Factory<RequestQueue> {
  /**
   * The module object is fixed at construction and shared by every get() call; it must be
   * non-null, because provideRawQueue calls a method on it.
   */
  public final VolleyModule module;

  public final Provider<Cache> cacheProvider;

  /**
   * Typed as AuthNetwork rather than the plain Network type, so the queue's network comes from
   * whatever binding supplies AuthNetwork.
   */
  public final Provider<AuthNetwork> authNetworkProvider;

  public final Provider<ResponseDelivery> responseDeliveryProvider;

  public VolleyModule_ProvideRawQueueFactory(
      VolleyModule module,
      Provider<Cache> cacheProvider,
      Provider<AuthNetwork> authNetworkProvider,
      Provider<ResponseDelivery> responseDeliveryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authNetworkProvider = authNetworkProvider;
    this.responseDeliveryProvider = responseDeliveryProvider;
  }

  @Override
  public RequestQueue get() {
    return provideRawQueue(
        module, cacheProvider.get(), authNetworkProvider.get(), responseDeliveryProvider.get());
  }

  public static VolleyModule_ProvideRawQueueFactory create(
      VolleyModule module,
      Provider<Cache> cacheProvider,
      Provider<AuthNetwork> authNetworkProvider,
      Provider<ResponseDelivery> responseDeliveryProvider) {
    return new VolleyModule_ProvideRawQueueFactory(
        module, cacheProvider, authNetworkProvider, responseDeliveryProvider);
  }

  /**
   * Static so a caller can pass already-resolved arguments; a null module causes a
   * NullPointerException before the null check runs, and that exception carries no message.
   */
  public static RequestQueue provideRawQueue(
      VolleyModule module, Cache cache, AuthNetwork authNetwork, ResponseDelivery responseDelivery) {
    return Preconditions.checkNotNull(
        module.provideRequestQueue(cache, authNetwork, responseDelivery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
