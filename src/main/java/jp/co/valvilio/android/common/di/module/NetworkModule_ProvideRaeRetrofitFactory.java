/*
 * Builds the Retrofit returned by NetworkModule.provideRaeRetrofit from an OkHttpClient, a Gson
 * and an Environment. It shares this shape with the BFF Retrofit factory but calls a different
 * module method, so the two can produce differently configured Retrofit objects. get() resolves
 * the three providers and passes them, with the held module, to the static proxy, which rejects
 * null.
 */
package jp.co.valvilio.android.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRaeRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Handed to provideRaeRetrofit as it is. Any choice that depends on the environment is made
   * inside that module method.
   */
  public final Provider<Environment> environmentProvider;

  public NetworkModule_ProvideRaeRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
  }

  public static NetworkModule_ProvideRaeRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvideRaeRetrofitFactory(
        module, okHttpClientProvider, gsonProvider, environmentProvider);
  }

  /**
   * This method simply returns the proxy implementation of {@link NetworkModule#provideRaeRetrofit}.
   */
  public static Retrofit proxyProvideRaeRetrofit(
      NetworkModule instance, OkHttpClient okHttpClient, Gson gson, Environment environment) {
    return Preconditions.checkNotNull(
        instance.provideRaeRetrofit(okHttpClient, gson, environment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Each get() resolves all three providers again before calling the module. Reuse of the client
    // or Gson depends on how those providers are scoped.
    return proxyProvideRaeRetrofit(
        module, okHttpClientProvider.get(), gsonProvider.get(), environmentProvider.get());
  }
}
