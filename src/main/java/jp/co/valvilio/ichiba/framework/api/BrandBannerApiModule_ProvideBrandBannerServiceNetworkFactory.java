/*
 * Dagger factory for BrandBannerServiceNetwork: get pulls a WebApi from its provider and passes it
 * to BrandBannerApiModule.INSTANCE, and create only wraps the constructor.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.brandbanner.BrandBannerServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrandBannerApiModule_ProvideBrandBannerServiceNetworkFactory implements Factory<BrandBannerServiceNetwork> {
  private final Provider<WebApi> webApiProvider;

  public BrandBannerApiModule_ProvideBrandBannerServiceNetworkFactory(
      Provider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public BrandBannerServiceNetwork get() {
    // The WebApi is resolved when get runs, so constructing the factory does not itself create a
    // WebApi.
    return provideBrandBannerServiceNetwork(webApiProvider.get());
  }

  public static BrandBannerApiModule_ProvideBrandBannerServiceNetworkFactory create(
      Provider<WebApi> webApiProvider) {
    return new BrandBannerApiModule_ProvideBrandBannerServiceNetworkFactory(webApiProvider);
  }

  public static BrandBannerServiceNetwork provideBrandBannerServiceNetwork(WebApi webApi) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(BrandBannerApiModule.INSTANCE.provideBrandBannerServiceNetwork(webApi));
  }
}
