/*
 * Creates the PurchaseHistoryServiceCache from an Android Context, a
 * CacheService.CacheInfoProvider and a CacheProvider through PurchaseHistoryApiModule.INSTANCE.
 * The result fills the cache slot of the purchase history repository factory. All three inputs are
 * pulled from their providers only when get() runs, and the module's return is checked for null.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory implements Factory<PurchaseHistoryServiceCache> {
    private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;
    private final Provider<CacheProvider> cacheProvider;
    private final Provider<Context> contextProvider;

    /**
     * The parameter order context, cache info, cache provider is the order that get() and create()
     * pass along; keep all three in step when adding a dependency.
     */
    public PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory(Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheInfoProvider = cacheInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public PurchaseHistoryServiceCache get() {
        return providePurchaseHistoryServiceCache(this.contextProvider.get(), this.cacheInfoProvider.get(), this.cacheProvider.get());
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory create(Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
    }

    /**
     * Usable without an instance; throws NullPointerException if the module hands back null.
     */
    public static PurchaseHistoryServiceCache providePurchaseHistoryServiceCache(Context context, CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
        return Preconditions.checkNotNullFromProvides(PurchaseHistoryApiModule.INSTANCE.providePurchaseHistoryServiceCache(context, cacheInfoProvider, cacheProvider));
    }
}
