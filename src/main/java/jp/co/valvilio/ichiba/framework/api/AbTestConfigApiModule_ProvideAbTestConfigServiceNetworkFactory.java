/*
 * Dagger factory that yields the A/B test config network service from a WebApi. It delegates to
 * AbTestConfigApiModule.INSTANCE and fails at once if the module returns null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory implements Factory {
  private final Provider<WebApi> webApiProvider;

  public AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory(
      Provider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public AbTestConfigServiceNetwork get() {
    return provideAbTestConfigServiceNetwork(webApiProvider.get());
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory create(
      Provider<WebApi> webApiProvider) {
    return new AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory(webApiProvider);
  }

  // The WebApi is passed straight through, and the returned service is not cached, so every get
  // call makes a fresh module call.
  public static AbTestConfigServiceNetwork provideAbTestConfigServiceNetwork(WebApi webApi) {
    return Preconditions.checkNotNullFromProvides(AbTestConfigApiModule.INSTANCE.provideAbTestConfigServiceNetwork(webApi));
  }
}
