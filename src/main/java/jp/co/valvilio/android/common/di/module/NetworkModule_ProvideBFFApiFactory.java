/*
 * Supplies BffApi by passing a Retrofit from retrofitProvider to provideBffApi on the held
 * NetworkModule. This factory keeps the module object because provideBffApi is an instance method,
 * not a static one.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBFFApiFactory implements Factory<BffApi> {
  public final NetworkModule module;

  /**
   * Two Retrofit factories exist in this package. The Retrofit behind this provider is therefore
   * fixed by whoever constructs the factory, not by the field's type.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBFFApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideBFFApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBFFApiFactory(module, retrofitProvider);
  }

  /**
   * This method simply returns the proxy implementation of {@link NetworkModule#provideBffApi}.
   */
  public static BffApi proxyProvideBffApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideBffApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BffApi get() {
    return proxyProvideBffApi(module, retrofitProvider.get());
  }
}
