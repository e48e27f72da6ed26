package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainServiceLocal;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies the ShopMainServiceLocal that ShopApiModule.INSTANCE builds from a Context.
 */
public final class ShopApiModule_ProvideShopMainServiceLocalFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  public ShopApiModule_ProvideShopMainServiceLocalFactory(DependencyProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopMainServiceLocal get() {
    // Calls the Context provider and the module again on every get(); nothing is held between
    // calls.
    return provideShopMainServiceLocal(contextProvider.get());
  }

  /**
   * ProviderCasts.asDependencyProvider adapts the ExternalProvider for the constructor.
   */
  public static ShopApiModule_ProvideShopMainServiceLocalFactory create(
      ExternalProvider<Context> contextProvider) {
    return new ShopApiModule_ProvideShopMainServiceLocalFactory(ProviderCasts.asDependencyProvider(contextProvider));
  }

  public static ShopApiModule_ProvideShopMainServiceLocalFactory create(
      DependencyProvider<Context> contextProvider) {
    return new ShopApiModule_ProvideShopMainServiceLocalFactory(contextProvider);
  }

  /**
   * The result from the module is passed through ProvisionChecks.checkNotNull before it is
   * returned.
   */
  public static ShopMainServiceLocal provideShopMainServiceLocal(Context context) {
    return ProvisionChecks.checkNotNull(ShopApiModule.INSTANCE.provideShopMainServiceLocal(context));
  }
}
