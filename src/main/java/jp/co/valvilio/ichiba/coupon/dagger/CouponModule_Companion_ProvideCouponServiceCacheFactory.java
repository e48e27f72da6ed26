/*
 * Produces a CouponServiceCache from a Context, a LoginService and a CacheProvider. Each is taken
 * from a provider field and handed to CouponModule.Companion.provideCouponServiceCache.
 */
package jp.co.valvilio.ichiba.coupon.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class CouponModule_Companion_ProvideCouponServiceCacheFactory
    implements Factory<CouponServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProviderProvider;

  @Override
  public CouponServiceCache get() {
    // All three fields must be assigned before this runs, because nothing in the class sets them.
    // The values are fetched in this order: context, login service, cache provider.
    return provideCouponServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static CouponServiceCache provideCouponServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CouponModule.Companion.provideCouponServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
