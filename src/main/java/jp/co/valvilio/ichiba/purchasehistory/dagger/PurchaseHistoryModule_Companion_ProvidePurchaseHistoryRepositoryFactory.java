/*
 * Builds a PurchaseHistoryRepository from a network service and a cache service by calling the
 * companion provider method on PurchaseHistoryModule. get() takes one value from each provider
 * field, network first and then cache, and passes them to provideRepository, which rejects a null
 * result.
 */
package jp.co.valvilio.ichiba.purchasehistory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;

public final class PurchaseHistoryModule_Companion_ProvidePurchaseHistoryRepositoryFactory implements Factory<PurchaseHistoryRepository> {
  /**
   * get() reads this on every call, so it must be assigned before the first call.
   */
  public Provider<PurchaseHistoryServiceNetwork> networkServiceProvider;

  public Provider<PurchaseHistoryServiceCache> cacheServiceProvider;

  @Override
  public PurchaseHistoryRepository get() {
    return provideRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static PurchaseHistoryRepository provideRepository(
      PurchaseHistoryServiceNetwork networkService, PurchaseHistoryServiceCache cacheService) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(PurchaseHistoryModule.Companion.providePurchaseHistoryRepository(networkService, cacheService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
