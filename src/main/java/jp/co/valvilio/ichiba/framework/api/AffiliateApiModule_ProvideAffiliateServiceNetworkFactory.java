package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.affiliate.AffiliateServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.ProviderUtils;
import unnamed.Providers;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies AffiliateServiceNetwork built on WebApi, its only dependency.
 */
public final class AffiliateApiModule_ProvideAffiliateServiceNetworkFactory implements DependencyProvider<AffiliateServiceNetwork> {
  private final DependencyProvider<WebApi> webApiProvider;

  public AffiliateApiModule_ProvideAffiliateServiceNetworkFactory(DependencyProvider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  /**
   * WebApi is resolved on every call and nothing is kept, so repeated calls repeat the module
   * call.
   */
  @Override
  public AffiliateServiceNetwork get() {
    return provideAffiliateServiceNetwork(webApiProvider.get());
  }

  /**
   * Adapts an ExternalProvider with ProviderUtils.asProvider. The DependencyProvider overload
   * below skips that wrap.
   */
  public static AffiliateApiModule_ProvideAffiliateServiceNetworkFactory create(
      ExternalProvider<WebApi> webApiProvider) {
    return new AffiliateApiModule_ProvideAffiliateServiceNetworkFactory(
        /* webApiProvider */ ProviderUtils.<WebApi>asProvider(webApiProvider));
  }

  public static AffiliateApiModule_ProvideAffiliateServiceNetworkFactory create(
      DependencyProvider<WebApi> webApiProvider) {
    return new AffiliateApiModule_ProvideAffiliateServiceNetworkFactory(webApiProvider);
  }

  public static AffiliateServiceNetwork provideAffiliateServiceNetwork(WebApi webApi) {
    return Providers.checkNotNull(AffiliateApiModule.INSTANCE.provideAffiliateServiceNetwork(webApi));
  }
}
