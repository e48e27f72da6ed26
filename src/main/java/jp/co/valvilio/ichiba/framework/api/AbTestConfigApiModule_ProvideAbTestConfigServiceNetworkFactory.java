package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.InstanceProvider;
import unnamed.LegacyProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory implements InstanceProvider {
  private final InstanceProvider<WebApi> webApiProvider;

  public AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory(
      InstanceProvider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public AbTestConfigServiceNetwork get() {
    // Each get() reads webApiProvider again, so any reuse of WebApi is decided by that provider.
    return provideAbTestConfigServiceNetwork(webApiProvider.get());
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory create(
      LegacyProvider<WebApi> webApiProvider) {
    return new AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory(ProviderAdapters.fromLegacy(webApiProvider));
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory create(
      InstanceProvider<WebApi> webApiProvider) {
    return new AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory(webApiProvider);
  }

  public static AbTestConfigServiceNetwork provideAbTestConfigServiceNetwork(WebApi webApi) {
    // Direct static callers also get the requireProvided check on the module result.
    return ProvisionChecks.requireProvided(AbTestConfigApiModule.INSTANCE.provideAbTestConfigServiceNetwork(webApi));
  }
}
