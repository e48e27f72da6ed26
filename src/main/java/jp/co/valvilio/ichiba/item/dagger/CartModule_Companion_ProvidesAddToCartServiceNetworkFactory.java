/*
 * Supplies an AddToCartNetwork built by CartModule's companion object from a BffApi and a
 * CookieHelper. Both providers are stored at construction. get() resolves the API first and then
 * the cookie helper, and passes them to the static helper, which delegates to the companion and
 * rejects null.
 */
package jp.co.valvilio.ichiba.item.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.service.AddToCartNetwork;

public final class CartModule_Companion_ProvidesAddToCartServiceNetworkFactory implements Factory<AddToCartNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public CartModule_Companion_ProvidesAddToCartServiceNetworkFactory(
      Provider<BffApi> bffApiProvider, Provider<CookieHelper> cookieHelperProvider) {
    this.bffApiProvider = bffApiProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  @Override
  public AddToCartNetwork get() {
    // Both providers are asked on every call, API before cookie helper; if the first throws, the
    // second is never resolved.
    return proxyProvidesAddToCartServiceNetwork(bffApiProvider.get(), cookieHelperProvider.get());
  }

  public static CartModule_Companion_ProvidesAddToCartServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider, Provider<CookieHelper> cookieHelperProvider) {
    return new CartModule_Companion_ProvidesAddToCartServiceNetworkFactory(bffApiProvider, cookieHelperProvider);
  }

  /**
   * Arguments go to the companion method in the same order, API then cookie helper.
   */
  public static AddToCartNetwork proxyProvidesAddToCartServiceNetwork(BffApi bffAPI,
      CookieHelper cookieHelper) {
    // checkNotNull makes a null network object fail at this point with the given message instead
    // of later inside the repository that uses it.
    return Preconditions.checkNotNull(CartModule.Companion.providesAddToCartServiceNetwork(bffAPI, cookieHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
