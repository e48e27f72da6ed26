/*
 * Builds AppScopeStateProviderImpl from a map that ties each AppScopeState class to a provider of
 * that state. get() reads the map from its provider on every call, so each call creates a new
 * AppScopeStateProviderImpl.
 */
package jp.co.valvilio.ichiba.framework.state;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppScopeStateProviderImpl_Factory implements Factory<AppScopeStateProviderImpl> {
  /**
   * The values are providers rather than states, so fetching the map does not build any state.
   */
  private final Provider<Map<Class<? extends AppScopeState>, Provider<AppScopeState>>> mapProvider;

  public AppScopeStateProviderImpl_Factory(
      Provider<Map<Class<? extends AppScopeState>, Provider<AppScopeState>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public AppScopeStateProviderImpl get() {
    return newInstance(mapProvider.get());
  }

  public static AppScopeStateProviderImpl_Factory create(
      Provider<Map<Class<? extends AppScopeState>, Provider<AppScopeState>>> mapProvider) {
    return new AppScopeStateProviderImpl_Factory(mapProvider);
  }

  public static AppScopeStateProviderImpl newInstance(
      Map<Class<? extends AppScopeState>, Provider<AppScopeState>> map) {
    return new AppScopeStateProviderImpl(map);
  }
}
