/*
 * Builds a BasketWrapperServiceNetwork for Dagger by taking a BffApi and a CookieHelper from their
 * providers and passing both to provideBasketWrapperServiceNetwork on the BasketWrapperApiModule
 * singleton. The constructor and create only store the two providers, so nothing is resolved until
 * get() runs.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.basketwrapper.BasketWrapperServiceNetwork;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  private final Provider<CookieHelper> cookieHelperProvider;

  public static BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider, Provider<CookieHelper> cookieHelperProvider) {
    return new BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory(bffApiProvider, cookieHelperProvider);
  }

  @Override
  public BasketWrapperServiceNetwork get() {
    // Both providers are asked on every call, with the BffApi resolved first because Java
    // evaluates arguments left to right.
    return provideBasketWrapperServiceNetwork(bffApiProvider.get(), cookieHelperProvider.get());
  }

  public BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory(
      Provider<BffApi> bffApiProvider, Provider<CookieHelper> cookieHelperProvider) {
    this.bffApiProvider = bffApiProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  public static BasketWrapperServiceNetwork provideBasketWrapperServiceNetwork(BffApi bffApi,
      CookieHelper cookieHelper) {
    // If the module method returns null, a NullPointerException is thrown here, so a null never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(BasketWrapperApiModule.INSTANCE.provideBasketWrapperServiceNetwork(bffApi, cookieHelper));
  }
}
