package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies the Sokuhai mini-app network service built from a WebApi. Unlike the shop network
 * service, this one does not use BffApi.
 */
public final class SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory
    implements InstanceProvider {
  private final InstanceProvider<WebApi> webApiProvider;
  public SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory(
      InstanceProvider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public SokuhaiMiniAppServiceNetwork get() {
    // webApiProvider is asked for a WebApi each time get() runs. The module result is then passed
    // through requireProvided.
    return ProvisionChecks.requireProvided(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigServiceNetwork(
                webApiProvider.get()));
  }

  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory create(
      ExternalProvider<WebApi> webApiProvider) {
    // Adapts the ExternalProvider so that only InstanceProvider is stored.
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory(
        ProviderConverter.adapt(webApiProvider));
  }

  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory create(
      InstanceProvider<WebApi> webApiProvider) {
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory(
        webApiProvider);
  }

  /** Proxies {@link SokuhaiMiniAppApiModule#provideSokuhaiMiniAppConfigServiceNetwork(WebApi)}. */
  public static SokuhaiMiniAppServiceNetwork provideSokuhaiMiniAppConfigServiceNetwork(
      WebApi webApi) {
    // Direct path for a caller that already has a WebApi. It skips the provider but keeps the same
    // check.
    return ProvisionChecks.requireProvided(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigServiceNetwork(
                webApi));
  }
}
