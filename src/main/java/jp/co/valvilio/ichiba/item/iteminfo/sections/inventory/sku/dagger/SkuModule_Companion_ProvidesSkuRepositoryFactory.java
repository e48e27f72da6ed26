/*
 * Supplies a SkuRepository to Dagger by passing the SkuLocalService from its provider to
 * SkuModule.Companion.provideSkuRepository, and rejects a null result. get() works through the
 * stored provider, while the static provideSkuRepository lets a caller that already holds a
 * SkuLocalService make the same call without a factory.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.respository.SkuRepository;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.services.local.SkuLocalService;

public final class SkuModule_Companion_ProvidesSkuRepositoryFactory
    implements Factory<SkuRepository> {
  public final Provider<SkuLocalService> skuLocalServiceProvider;

  public SkuModule_Companion_ProvidesSkuRepositoryFactory(
      Provider<SkuLocalService> skuLocalServiceProvider) {
    this.skuLocalServiceProvider = skuLocalServiceProvider;
  }

  @Override
  public SkuRepository get() {
    // The SkuLocalService provider is read only here, once per get(), so no service is obtained
    // when the factory is built. A null repository makes checkNotNull throw a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        SkuModule.Companion.provideSkuRepository(skuLocalServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SkuModule_Companion_ProvidesSkuRepositoryFactory create(
      Provider<SkuLocalService> skuLocalServiceProvider) {
    return new SkuModule_Companion_ProvidesSkuRepositoryFactory(skuLocalServiceProvider);
  }

  /** Proxies {@link SkuModule.Companion#provideSkuRepository(SkuLocalService)}. */
  public static SkuRepository provideSkuRepository(SkuLocalService skuLocalService) {
    return Preconditions.checkNotNull(
        SkuModule.Companion.provideSkuRepository(skuLocalService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
