/*
 * Supplies CartBadgeListener instances: each get asks cartBadgeManagerProvider for a
 * CartBadgeManager and passes it to newCartBadgeListener, which calls the constructor, so every
 * call yields a new listener.
 */
package jp.co.valvilio.ichiba.cart.badge;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;

public final class CartBadgeListener_Factory implements Factory<CartBadgeListener> {
  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  @Override
  public CartBadgeListener get() {
    return newCartBadgeListener(cartBadgeManagerProvider.get());
  }

  public static CartBadgeListener newCartBadgeListener(CartBadgeManager cartBadgeManager) {
    return new CartBadgeListener(cartBadgeManager);
  }
}
