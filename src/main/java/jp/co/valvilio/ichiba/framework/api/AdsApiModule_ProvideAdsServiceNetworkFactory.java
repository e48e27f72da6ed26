package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.rae.RaeApi;
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.ProviderUtils;
import unnamed.Providers;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies AdsServiceNetwork by passing the current values of the context, WebApi and RaeApi
 * providers to AdsApiModule.INSTANCE. This class holds no instance of its own.
 */
public final class AdsApiModule_ProvideAdsServiceNetworkFactory implements DependencyProvider<AdsServiceNetwork> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<WebApi> webApiProvider;

  private final DependencyProvider<RaeApi> raeApiProvider;

  public AdsApiModule_ProvideAdsServiceNetworkFactory(
      DependencyProvider<Context> contextProvider,
      DependencyProvider<WebApi> webApiProvider,
      DependencyProvider<RaeApi> raeApiProvider) {
    this.contextProvider = contextProvider;
    this.webApiProvider = webApiProvider;
    this.raeApiProvider = raeApiProvider;
  }

  /**
   * Each call resolves all three providers again and calls the module again. Nothing is cached
   * here, so any sharing of instances depends on the providers or the module.
   */
  @Override
  public AdsServiceNetwork get() {
    return provideAdsServiceNetwork(contextProvider.get(), webApiProvider.get(), raeApiProvider.get());
  }

  /**
   * Overload for ExternalProvider arguments. Each one is adapted with ProviderUtils.asProvider, in
   * the order the constructor expects.
   */
  public static AdsApiModule_ProvideAdsServiceNetworkFactory create(ExternalProvider<Context> contextProvider,
      ExternalProvider<WebApi> webApiProvider,
      ExternalProvider<RaeApi> raeApiProvider) {
    return new AdsApiModule_ProvideAdsServiceNetworkFactory(
        /* contextProvider */ ProviderUtils.<Context>asProvider(contextProvider),
        /* webApiProvider */ ProviderUtils.<WebApi>asProvider(webApiProvider),
        /* raeApiProvider */ ProviderUtils.<RaeApi>asProvider(raeApiProvider));
  }

  public static AdsApiModule_ProvideAdsServiceNetworkFactory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<WebApi> webApiProvider,
      DependencyProvider<RaeApi> raeApiProvider) {
    return new AdsApiModule_ProvideAdsServiceNetworkFactory(contextProvider, webApiProvider, raeApiProvider);
  }

  /**
   * Both get() and direct callers go through this method, so every returned value has passed
   * Providers.checkNotNull.
   */
  public static AdsServiceNetwork provideAdsServiceNetwork(Context context, WebApi webApi,
      RaeApi raeApi) {
    return Providers.checkNotNull(AdsApiModule.INSTANCE.provideAdsServiceNetwork(context, webApi, raeApi));
  }
}
