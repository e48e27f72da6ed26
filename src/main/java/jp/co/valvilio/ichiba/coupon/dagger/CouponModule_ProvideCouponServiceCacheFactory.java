/*
 * Produces a CouponServiceCache for Dagger. The constructor or create() keeps providers for a
 * Context, a LoginService and a CacheProvider. Each get() fetches all three and passes them
 * through the static provideCouponServiceCache to CouponModule.provideCouponServiceCache.
 */
package jp.co.valvilio.ichiba.coupon.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class CouponModule_ProvideCouponServiceCacheFactory
    implements Factory<CouponServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProviderProvider;

  public CouponModule_ProvideCouponServiceCacheFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public CouponServiceCache get() {
    // Values are fetched in parameter order, with the context first. Nothing is cached here, so
    // the module method runs once per call.
    return provideCouponServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static CouponModule_ProvideCouponServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new CouponModule_ProvideCouponServiceCacheFactory(contextProvider, loginServiceProvider, cacheProviderProvider);
  }

  /**
   * A null from the module method is never passed on: checkNotNull throws NullPointerException
   * with the given message. Callers therefore receive either a non-null cache or an exception.
   */
  public static CouponServiceCache provideCouponServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(CouponModule.provideCouponServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
