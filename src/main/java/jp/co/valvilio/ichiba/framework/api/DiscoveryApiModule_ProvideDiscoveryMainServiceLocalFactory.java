package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryMainServiceLocal;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Supplies DiscoveryMainServiceLocal from an Android Context. The Context is taken from its
 * provider on each get() and handed to DiscoveryApiModule.
 */
public final class DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory implements BindingProvider<DiscoveryMainServiceLocal> {
  private final BindingProvider<Context> contextProvider;

  public DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory(
      BindingProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoveryMainServiceLocal get() {
    return provideDiscoveryMainServiceLocal(contextProvider.get());
  }

  public static DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory create(
      InjectProvider<Context> contextProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory(ProviderAdapters.adapt(contextProvider));
  }

  public static DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory create(
      BindingProvider<Context> contextProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context; the module's result goes through
   * checkNotNull.
   */
  public static DiscoveryMainServiceLocal provideDiscoveryMainServiceLocal(Context context) {
    return Providers.checkNotNull(DiscoveryApiModule.INSTANCE.provideDiscoveryMainServiceLocal(context));
  }
}
