/*
 * Supplies a ReviewServiceCache through the static ReviewModule.provideServiceCache, combining a
 * Context, a LoginService and a CacheProvider. Providers for all three are stored in final fields
 * at construction, through the constructor or create(), and queried afresh on each get().
 * provideReviewServiceCache takes the values directly.
 */
package jp.co.valvilio.ichiba.review.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.review.services.ReviewServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class ReviewModule_ProvideReviewServiceCacheFactory implements Factory<ReviewServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProviderProvider;

  public ReviewModule_ProvideReviewServiceCacheFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<CacheProvider> cacheProviderProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public ReviewServiceCache get() {
    // The providers are read in the order context, login service, cache provider, matching the
    // module method's parameters.
    return provideReviewServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static ReviewModule_ProvideReviewServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new ReviewModule_ProvideReviewServiceCacheFactory(contextProvider, loginServiceProvider, cacheProviderProvider);
  }

  public static ReviewServiceCache provideReviewServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null cache service fails here with NullPointerException and this message rather than being
    // returned.
    return Preconditions.checkNotNull(ReviewModule.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
