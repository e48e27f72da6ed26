/*
 * Supplies a PurchaseHistoryServiceCache built from an Android Context, a LoginService and a
 * CacheProvider through the companion provider method on PurchaseHistoryModule. get() asks each of
 * the three provider fields for a value, in that order, and hands them to provideServiceCache,
 * which throws instead of returning null.
 */
package jp.co.valvilio.ichiba.purchasehistory.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class PurchaseHistoryModule_Companion_ProvidePurchaseHistoryServiceCacheFactory implements Factory<PurchaseHistoryServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProvider;

  @Override
  public PurchaseHistoryServiceCache get() {
    return provideServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  /**
   * Static, so a caller that already holds the three values can build the cache without a factory
   * instance.
   */
  public static PurchaseHistoryServiceCache provideServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(PurchaseHistoryModule.Companion.providePurchaseHistoryServiceCache(context, loginService, cacheProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
