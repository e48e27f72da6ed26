/*
 * Dagger adapter for CartBadgeLoginBroadcastReceiver that injects its single cartBadgeManager
 * field. attach looks up the CartBadgeManager binding, which CartBadgeModule resolves to either
 * the network manager or the mock manager, and injectFields assigns it. The system, not the graph,
 * creates the receiver, so the receiver calls the graph's inject on itself in onReceive, and that
 * call reaches injectMembers here.
 */
package jp.co.valvilio.android.cartbadge;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Members injector for CartBadgeLoginBroadcastReceiver.
 */
public final class CartBadgeLoginBroadcastReceiver$$InjectAdapter extends Binding<CartBadgeLoginBroadcastReceiver> implements Provider<CartBadgeLoginBroadcastReceiver>, MembersInjector<CartBadgeLoginBroadcastReceiver> {
  private Binding<CartBadgeManager> managerBinding;

  public CartBadgeLoginBroadcastReceiver$$InjectAdapter() {
    // Not a singleton: newInstance builds a new receiver each time, though the injected manager is
    // itself a @Singleton binding.
    super("jp.co.valvilio.android.cartbadge.CartBadgeLoginBroadcastReceiver", "members/jp.co.valvilio.android.cartbadge.CartBadgeLoginBroadcastReceiver", false, CartBadgeLoginBroadcastReceiver.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    managerBinding = (Binding<CartBadgeManager>) linker.requestBinding("jp.co.valvilio.android.cartbadge.CartBadgeManager", CartBadgeLoginBroadcastReceiver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(managerBinding);
  }

  public CartBadgeLoginBroadcastReceiver newInstance() {
    CartBadgeLoginBroadcastReceiver result = new CartBadgeLoginBroadcastReceiver();
    injectFields(result);
    return result;
  }

  public void injectFields(CartBadgeLoginBroadcastReceiver object) {
    object.cartBadgeManager = managerBinding.get();
  }

  @Override
  public CartBadgeLoginBroadcastReceiver get() {
    CartBadgeLoginBroadcastReceiver result = newInstance();
    return result;
  }

  @Override
  public void injectMembers(CartBadgeLoginBroadcastReceiver object) {
    injectFields(object);
  }
}
