/*
 * Exposes CartBadgeManagerNetwork as a CartBadgeManager by passing it through
 * CartBadgeModule.provideNetworkCartBadgeManager, which returns the same object. It backs the
 * @Named("network") binding that selectCartBadgeManager uses when the mock type is NONE. The
 * static helper guards the result with a null check.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManagerNetwork;

public final class CartBadgeModule_ProvideCartBadgeManagerNetworkFactory implements Factory<CartBadgeManager> {
  public final Provider<CartBadgeManagerNetwork> networkProvider;

  public CartBadgeModule_ProvideCartBadgeManagerNetworkFactory(
      Provider<CartBadgeManagerNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public CartBadgeManager get() {
    // Nothing is created until get() runs, which lets a Provider-based caller skip the network
    // manager entirely.
    return provideNetworkCartBadgeManager(networkProvider.get());
  }

  public static CartBadgeModule_ProvideCartBadgeManagerNetworkFactory create(
      Provider<CartBadgeManagerNetwork> networkProvider) {
    return new CartBadgeModule_ProvideCartBadgeManagerNetworkFactory(networkProvider);
  }

  public static CartBadgeManager provideNetworkCartBadgeManager(CartBadgeManagerNetwork network) {
    return Preconditions.checkNotNull(CartBadgeModule.provideNetworkCartBadgeManager(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
