/*
 * Supplies an AffiliateServiceNetwork to Dagger by resolving a WebApi from its provider and
 * passing it to AffiliateApiModule's provideAffiliateServiceNetwork; the resulting network is what
 * the affiliate repository factory consumes.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.affiliate.AffiliateServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AffiliateApiModule_ProvideAffiliateServiceNetworkFactory implements Factory<AffiliateServiceNetwork> {
  private final Provider<WebApi> webApiProvider;

  public AffiliateApiModule_ProvideAffiliateServiceNetworkFactory(Provider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public AffiliateServiceNetwork get() {
    // The WebApi is fetched per call rather than held, so this factory keeps no instance of its
    // own.
    return provideAffiliateServiceNetwork(webApiProvider.get());
  }

  public static AffiliateApiModule_ProvideAffiliateServiceNetworkFactory create(
      Provider<WebApi> webApiProvider) {
    return new AffiliateApiModule_ProvideAffiliateServiceNetworkFactory(webApiProvider);
  }

  public static AffiliateServiceNetwork provideAffiliateServiceNetwork(WebApi webApi) {
    // A null return from the module raises an exception at this point.
    return Preconditions.checkNotNullFromProvides(AffiliateApiModule.INSTANCE.provideAffiliateServiceNetwork(webApi));
  }
}
