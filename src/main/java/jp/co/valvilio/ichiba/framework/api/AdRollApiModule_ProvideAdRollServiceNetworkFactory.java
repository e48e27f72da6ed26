package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.adroll.AdRollServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.InstanceProvider;
import unnamed.LegacyProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdRollApiModule_ProvideAdRollServiceNetworkFactory implements InstanceProvider {
  private final InstanceProvider<WebApi> webApiProvider;

  public AdRollApiModule_ProvideAdRollServiceNetworkFactory(InstanceProvider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public AdRollServiceNetwork get() {
    return provideAdRollServiceNetwork(webApiProvider.get());
  }

  public static AdRollApiModule_ProvideAdRollServiceNetworkFactory create(
      LegacyProvider<WebApi> webApiProvider) {
    return new AdRollApiModule_ProvideAdRollServiceNetworkFactory(ProviderAdapters.fromLegacy(webApiProvider));
  }

  public static AdRollApiModule_ProvideAdRollServiceNetworkFactory create(
      InstanceProvider<WebApi> webApiProvider) {
    return new AdRollApiModule_ProvideAdRollServiceNetworkFactory(webApiProvider);
  }

  public static AdRollServiceNetwork provideAdRollServiceNetwork(WebApi webApi) {
    // The same requireProvided path applies whether this is called via get() or directly.
    return ProvisionChecks.requireProvided(AdRollApiModule.INSTANCE.provideAdRollServiceNetwork(webApi));
  }
}
