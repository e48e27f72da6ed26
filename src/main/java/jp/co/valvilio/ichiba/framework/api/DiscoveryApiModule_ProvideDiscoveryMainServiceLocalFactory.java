/*
 * Supplies a DiscoveryMainServiceLocal from an Android Context. get resolves the Context on each
 * call and hands it to the static provide method, which asks DiscoveryApiModule.INSTANCE for the
 * service and throws a NullPointerException if the result is null.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryMainServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory implements Factory<DiscoveryMainServiceLocal> {
  /**
   * This is the only input: this local service depends on a Context, where the network services in
   * this package depend on an API client.
   */
  private final Provider<Context> contextProvider;

  public DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoveryMainServiceLocal get() {
    return provideDiscoveryMainServiceLocal(contextProvider.get());
  }

  public static DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory(contextProvider);
  }

  public static DiscoveryMainServiceLocal provideDiscoveryMainServiceLocal(Context context) {
    return Preconditions.checkNotNullFromProvides(DiscoveryApiModule.INSTANCE.provideDiscoveryMainServiceLocal(context));
  }
}
