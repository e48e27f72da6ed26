/*
 * Dagger factory for ItemDetailServiceLocal. Unlike the factories beside it that call static
 * module methods, it calls providesItemDetailServiceLocal on an ItemDetailModule object it holds.
 * It passes the Context resolved from contextProvider and rejects a null result.
 */
package jp.co.valvilio.ichiba.item.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.services.local.ItemDetailServiceLocal;

public final class ItemDetailModule_ProvidesItemDetailServiceLocalFactory implements Factory<ItemDetailServiceLocal> {
  /**
   * The module object itself, held directly rather than through a Provider, so every get uses this
   * same instance.
   */
  public final ItemDetailModule itemDetailModule;

  public final Provider<Context> contextProvider;

  public ItemDetailModule_ProvidesItemDetailServiceLocalFactory(
      ItemDetailModule itemDetailModule, Provider<Context> contextProvider) {
    this.itemDetailModule = itemDetailModule;
    this.contextProvider = contextProvider;
  }

  public static ItemDetailModule_ProvidesItemDetailServiceLocalFactory create(
      ItemDetailModule itemDetailModule, Provider<Context> contextProvider) {
    return new ItemDetailModule_ProvidesItemDetailServiceLocalFactory(itemDetailModule, contextProvider);
  }

  public static ItemDetailServiceLocal providesItemDetailServiceLocal(
      ItemDetailModule instance, Context context) {
    ItemDetailServiceLocal _value = instance.providesItemDetailServiceLocal(context);
    Preconditions.checkNotNull(_value, "Cannot return null from a non-@Nullable @Provides method");
    return _value;
  }

  @Override
  public ItemDetailServiceLocal get() {
    // Only the Context is resolved on each call; the module is reused as stored.
    return providesItemDetailServiceLocal(itemDetailModule, contextProvider.get());
  }
}
