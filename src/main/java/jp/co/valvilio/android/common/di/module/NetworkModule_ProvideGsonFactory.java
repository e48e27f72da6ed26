/*
 * Supplies Gson by calling provideGson on the held NetworkModule. It has no other dependencies, so
 * get() only forwards the module to the static proxy.
 */
package jp.co.valvilio.android.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  public final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  /**
   * This method simply returns the proxy implementation of {@link NetworkModule#provideGson}.
   */
  public static Gson proxyProvideGson(NetworkModule instance) {
    // A null Gson stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }
}
