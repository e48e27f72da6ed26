/*
 * Supplies a PurchaseHistoryServiceCache built from an Android Context, a LoginService and a
 * CacheProvider through PurchaseHistoryModule's static provider method. The three providers are
 * stored once, through create or the constructor, and read again on every get() in the order
 * context, login service, cache provider. provideServiceCache passes them straight to the module
 * and turns a null result into a NullPointerException with a fixed message.
 */
package jp.co.valvilio.ichiba.purchasehistory.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class PurchaseHistoryModule_ProvidePurchaseHistoryServiceCacheFactory implements Factory<PurchaseHistoryServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProvider;

  public PurchaseHistoryModule_ProvidePurchaseHistoryServiceCacheFactory(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PurchaseHistoryServiceCache get() {
    // Each call fetches new values from all three providers, so any scoping or reuse comes from
    // those providers and not from this factory.
    return provideServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  public static PurchaseHistoryModule_ProvidePurchaseHistoryServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    return new PurchaseHistoryModule_ProvidePurchaseHistoryServiceCacheFactory(contextProvider, loginServiceProvider, cacheProvider);
  }

  public static PurchaseHistoryServiceCache provideServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(PurchaseHistoryModule.providePurchaseHistoryServiceCache(context, loginService, cacheProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
