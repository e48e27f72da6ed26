/*
 * Dagger factory for ShopTopServiceLocal. It stores a ShopTopModule and a Context provider. Each
 * get fetches a Context and passes it to the module's shopTopServiceLocal through
 * provideServiceLocal, and a null result is rejected with an exception.
 */
package jp.co.valvilio.ichiba.shop.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.shop.services.local.ShopTopServiceLocal;

public final class ShopTopModule_ProvidesShopTopServiceLocalFactory implements Factory<ShopTopServiceLocal> {
  public final ShopTopModule module;

  public final Provider<Context> contextProvider;

  public ShopTopModule_ProvidesShopTopServiceLocalFactory(ShopTopModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopTopServiceLocal get() {
    // The Context comes from the provider on each call, so this class sets no rule about which
    // Context is used.
    return provideServiceLocal(module, contextProvider.get());
  }

  public static ShopTopModule_ProvidesShopTopServiceLocalFactory create(ShopTopModule module,
      Provider<Context> contextProvider) {
    return new ShopTopModule_ProvidesShopTopServiceLocalFactory(module, contextProvider);
  }

  public static ShopTopServiceLocal provideServiceLocal(ShopTopModule instance,
      Context context) {
    // checkNotNull either returns the module's value or throws, so no null local service reaches
    // its consumers.
    return Preconditions.checkNotNull(instance.shopTopServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
