/*
 * Supplies a SkuLocalService by handing the Context from its provider to
 * SkuModule.Companion.provideSkuServiceLocal, and fails on a null result. get() goes through the
 * held provider, whereas the static provideSkuServiceLocal takes a Context directly and applies
 * the same null check.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.services.local.SkuLocalService;

public final class SkuModule_Companion_ProvidesSkuServiceLocalFactory
    implements Factory<SkuLocalService> {
  public final Provider<Context> contextProvider;

  public SkuModule_Companion_ProvidesSkuServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SkuLocalService get() {
    // The Context is fetched on each call rather than at construction. A null service throws a
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        SkuModule.Companion.provideSkuServiceLocal(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SkuModule_Companion_ProvidesSkuServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new SkuModule_Companion_ProvidesSkuServiceLocalFactory(contextProvider);
  }

  /** Proxies {@link SkuModule.Companion#provideSkuServiceLocal(Context)}. */
  public static SkuLocalService provideSkuServiceLocal(Context context) {
    return Preconditions.checkNotNull(
        SkuModule.Companion.provideSkuServiceLocal(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
