/*
 * Sets the cartBadgeManager field of a CartBadgeRefreshTask from its provider; injectMembers asks
 * the provider on each call, and the static injectCartBadgeManager assigns the field directly, so
 * it can also be used alone.
 */
package jp.co.valvilio.android.cartbadge;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CartBadgeRefreshTask_MembersInjector implements MembersInjector<CartBadgeRefreshTask> {
  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  @Override
  public void injectMembers(CartBadgeRefreshTask instance) {
    injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask.cartBadgeManager")
  public static void injectCartBadgeManager(CartBadgeRefreshTask instance,
      CartBadgeManager cartBadgeManager) {
    instance.cartBadgeManager = cartBadgeManager;
  }
}
