/*
 * Supplies WebApi by passing a Retrofit from retrofitProvider to provideWebApi on the held
 * NetworkModule. The static proxy turns a null result into a NullPointerException.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.www.WebApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWebApiFactory implements Factory<WebApi> {
  public final NetworkModule module;

  /**
   * Retrofit is bound by more than one factory in this package. Which one reaches provideWebApi
   * depends on the provider given to the constructor.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWebApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideWebApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWebApiFactory(module, retrofitProvider);
  }

  /**
   * This method simply returns the proxy implementation of {@link NetworkModule#provideWebApi}.
   */
  public static WebApi proxyProvideWebApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideWebApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WebApi get() {
    return proxyProvideWebApi(module, retrofitProvider.get());
  }
}
