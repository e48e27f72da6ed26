package jp.co.valvilio.ichiba.framework.state;

import java.util.Map;

import unnamed.JavaxProvider;
import unnamed.Provider;
import unnamed.ProviderAdapters;

/**
 * Builds AppScopeStateProviderImpl from a map of AppScopeState classes to providers. The map is
 * read from mapProvider on every get().
 */
public final class AppScopeStateProviderImpl_Factory implements Provider<AppScopeStateProviderImpl> {
  private final Provider<Map<Class<? extends AppScopeState>, JavaxProvider<AppScopeState>>> mapProvider;

  public AppScopeStateProviderImpl_Factory(
      Provider<Map<Class<? extends AppScopeState>, JavaxProvider<AppScopeState>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public AppScopeStateProviderImpl get() {
    return newInstance(mapProvider.get());
  }

  public static AppScopeStateProviderImpl_Factory create(
      Provider<Map<Class<? extends AppScopeState>, JavaxProvider<AppScopeState>>> mapProvider) {
    return new AppScopeStateProviderImpl_Factory(mapProvider);
  }

  /**
   * Adapts a JavaxProvider so it shares the main constructor.
   */
  public static AppScopeStateProviderImpl_Factory create(
      JavaxProvider<Map<Class<? extends AppScopeState>, JavaxProvider<AppScopeState>>> mapProvider) {
    return new AppScopeStateProviderImpl_Factory(ProviderAdapters.asDaggerProvider(mapProvider));
  }

  public static AppScopeStateProviderImpl newInstance(
      Map<Class<? extends AppScopeState>, JavaxProvider<AppScopeState>> map) {
    return new AppScopeStateProviderImpl(map);
  }
}
