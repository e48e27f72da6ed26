/*
 * Supplies a ShopMainServiceLocal from a Context. get reads the Context from the stored provider
 * and passes it to ShopApiModule.INSTANCE via the static provideShopMainServiceLocal.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopApiModule_ProvideShopMainServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public ShopApiModule_ProvideShopMainServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopMainServiceLocal get() {
    return provideShopMainServiceLocal(contextProvider.get());
  }

  public static ShopApiModule_ProvideShopMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new ShopApiModule_ProvideShopMainServiceLocalFactory(contextProvider);
  }

  public static ShopMainServiceLocal provideShopMainServiceLocal(Context context) {
    // The module's return value is checked and a NullPointerException is thrown if it is null, so
    // get never yields a null service.
    return Preconditions.checkNotNullFromProvides(ShopApiModule.INSTANCE.provideShopMainServiceLocal(context));
  }
}
