/*
 * Dagger factory for AdRollServiceNetwork: it takes a WebApi from its provider, hands it to
 * AdRollApiModule.INSTANCE and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.adroll.AdRollServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdRollApiModule_ProvideAdRollServiceNetworkFactory implements Factory {
  private final Provider<WebApi> webApiProvider;

  public AdRollApiModule_ProvideAdRollServiceNetworkFactory(Provider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public AdRollServiceNetwork get() {
    return provideAdRollServiceNetwork(webApiProvider.get());
  }

  public static AdRollApiModule_ProvideAdRollServiceNetworkFactory create(
      Provider<WebApi> webApiProvider) {
    return new AdRollApiModule_ProvideAdRollServiceNetworkFactory(webApiProvider);
  }

  // Usable without a provider when a WebApi is already in hand; the null check still runs.
  public static AdRollServiceNetwork provideAdRollServiceNetwork(WebApi webApi) {
    return Preconditions.checkNotNullFromProvides(AdRollApiModule.INSTANCE.provideAdRollServiceNetwork(webApi));
  }
}
