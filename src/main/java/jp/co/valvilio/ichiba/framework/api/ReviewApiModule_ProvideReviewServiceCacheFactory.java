/*
 * Produces a ReviewServiceCache from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider. get() resolves the three providers in that order and feeds them to the static
 * provideReviewServiceCache, which calls the module's INSTANCE and fails on null.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewApiModule_ProvideReviewServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;
  private final Provider<CacheProvider> cacheProvider;

  public ReviewApiModule_ProvideReviewServiceCacheFactory(Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ReviewServiceCache get() {
    // All three dependencies are fetched again on every call. Any sharing of the cache objects
    // comes from how the providers behave, not from this class.
    return provideReviewServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static ReviewApiModule_ProvideReviewServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new ReviewApiModule_ProvideReviewServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static ReviewServiceCache provideReviewServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // A null returned by the module method throws NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(ReviewApiModule.INSTANCE.provideReviewServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
