/*
 * Supplies an AdsServiceNetwork to Dagger by resolving a Context, a WebApi and a RaeApi from their
 * providers and passing them to AdsApiModule's provideAdsServiceNetwork. The instance path
 * (create, then get) defers resolution until a value is requested, while the static
 * provideAdsServiceNetwork serves callers that already hold the three objects.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.rae.RaeApi;
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsApiModule_ProvideAdsServiceNetworkFactory implements Factory<AdsServiceNetwork> {
  private final Provider<Context> contextProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<RaeApi> raeApiProvider;

  public AdsApiModule_ProvideAdsServiceNetworkFactory(
      Provider<Context> contextProvider,
      Provider<WebApi> webApiProvider,
      Provider<RaeApi> raeApiProvider) {
    this.contextProvider = contextProvider;
    this.webApiProvider = webApiProvider;
    this.raeApiProvider = raeApiProvider;
  }

  @Override
  public AdsServiceNetwork get() {
    // Java evaluates the arguments left to right, so context, web and RAE providers are asked in
    // that order on every call, and a provider that throws stops the later ones from being asked.
    return provideAdsServiceNetwork(contextProvider.get(), webApiProvider.get(), raeApiProvider.get());
  }

  public static AdsApiModule_ProvideAdsServiceNetworkFactory create(Provider<Context> contextProvider,
      Provider<WebApi> webApiProvider,
      Provider<RaeApi> raeApiProvider) {
    return new AdsApiModule_ProvideAdsServiceNetworkFactory(contextProvider, webApiProvider, raeApiProvider);
  }

  public static AdsServiceNetwork provideAdsServiceNetwork(Context context, WebApi webApi,
      RaeApi raeApi) {
    // A null from the module method becomes an exception here instead of reaching whatever depends
    // on the ads network.
    return Preconditions.checkNotNullFromProvides(AdsApiModule.INSTANCE.provideAdsServiceNetwork(context, webApi, raeApi));
  }
}
