package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.basketwrapper.BasketWrapperServiceNetwork;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;

import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;
import unnamed.InjectProvider;

/**
 * Supplies a BasketWrapperServiceNetwork built by BasketWrapperApiModule.INSTANCE from a BffApi
 * and a CookieHelper. It holds only the two providers and never keeps a built instance.
 */
public final class BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory implements ValueProvider {
  private final ValueProvider<BffApi> bffApiProvider;

  private final ValueProvider<CookieHelper> cookieHelperProvider;

  public static BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory create(
      InjectProvider<BffApi> bffApiProvider, InjectProvider<CookieHelper> cookieHelperProvider) {
    // InjectProvider arguments go through ProviderAdapter.adapt, so the fields always hold
    // ValueProvider instances whichever overload is used.
    return new BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory(ProviderAdapter.adapt(bffApiProvider), ProviderAdapter.adapt(cookieHelperProvider));
  }

  public static BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory create(
      ValueProvider<BffApi> bffApiProvider, ValueProvider<CookieHelper> cookieHelperProvider) {
    return new BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory(bffApiProvider, cookieHelperProvider);
  }

  @Override
  public BasketWrapperServiceNetwork get() {
    // Each call asks both providers again, BffApi first and then CookieHelper, because Java
    // evaluates arguments left to right. Nothing is cached here.
    return provideBasketWrapperServiceNetwork(bffApiProvider.get(), cookieHelperProvider.get());
  }

  public BasketWrapperApiModule_ProvideBasketWrapperServiceNetworkFactory(
      ValueProvider<BffApi> bffApiProvider, ValueProvider<CookieHelper> cookieHelperProvider) {
    this.bffApiProvider = bffApiProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  public static BasketWrapperServiceNetwork provideBasketWrapperServiceNetwork(BffApi bffApi,
      CookieHelper cookieHelper) {
    return ProvisionChecks.checkNotNull(BasketWrapperApiModule.INSTANCE.provideBasketWrapperServiceNetwork(bffApi, cookieHelper));
  }
}
