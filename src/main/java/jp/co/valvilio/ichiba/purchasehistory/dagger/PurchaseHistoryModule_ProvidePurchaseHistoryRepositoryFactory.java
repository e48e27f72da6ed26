/*
 * Supplies a PurchaseHistoryRepository by combining a network service and a cache service through
 * PurchaseHistoryModule's static provider method. The two providers are fixed at construction,
 * either through create or through the constructor. Each get() asks both providers for a value,
 * network first, before it calls provideRepository. provideRepository rejects a null result with a
 * NullPointerException, so every value handed out is non-null.
 */
package jp.co.valvilio.ichiba.purchasehistory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;

public final class PurchaseHistoryModule_ProvidePurchaseHistoryRepositoryFactory implements Factory<PurchaseHistoryRepository> {
  public final Provider<PurchaseHistoryServiceNetwork> networkServiceProvider;

  public final Provider<PurchaseHistoryServiceCache> cacheServiceProvider;

  public PurchaseHistoryModule_ProvidePurchaseHistoryRepositoryFactory(
      Provider<PurchaseHistoryServiceNetwork> networkServiceProvider,
      Provider<PurchaseHistoryServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public PurchaseHistoryRepository get() {
    // Nothing is cached here, so whether repeated get() calls share one repository depends on what
    // the providers and the module method return.
    return provideRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  /**
   * Does the same as the constructor, but gives callers a static entry point.
   */
  public static PurchaseHistoryModule_ProvidePurchaseHistoryRepositoryFactory create(
      Provider<PurchaseHistoryServiceNetwork> networkServiceProvider,
      Provider<PurchaseHistoryServiceCache> cacheServiceProvider) {
    return new PurchaseHistoryModule_ProvidePurchaseHistoryRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static PurchaseHistoryRepository provideRepository(
      PurchaseHistoryServiceNetwork networkService, PurchaseHistoryServiceCache cacheService) {
    return Preconditions.checkNotNull(PurchaseHistoryModule.providePurchaseHistoryRepository(networkService, cacheService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
