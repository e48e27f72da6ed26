/*
 * Supplies a ReviewServiceCache by handing a Context, a LoginService and a CacheProvider to
 * ReviewModule.Companion.provideServiceCache. Each value is taken from its public provider field
 * when get() runs.
 */
package jp.co.valvilio.ichiba.review.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.review.services.ReviewServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class ReviewModule_Companion_ProvideReviewServiceCacheFactory implements Factory<ReviewServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProviderProvider;

  @Override
  public ReviewServiceCache get() {
    // Providers are queried in parameter order: context, then login service, then cache provider.
    return provideReviewServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static ReviewServiceCache provideReviewServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(ReviewModule.Companion.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
