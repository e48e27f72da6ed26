/*
 * Supplies an AdsServiceCache built from a Context, a LoginService and a CacheProvider through
 * AdsModule.Companion.provideAdsServiceCache. Each get call resolves all three providers and
 * passes them to the module in that order. A null from the module raises NullPointerException.
 */
package jp.co.valvilio.ichiba.ads.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AdsModule_Companion_ProvideAdsServiceCacheFactory implements Factory<AdsServiceCache> {
	public Provider<Context> contextProvider;

	public Provider<LoginService> loginServiceProvider;

	public Provider<CacheProvider> cacheProviderProvider;

	public static AdsServiceCache provideAdsServiceCache(Context context, LoginService login, CacheProvider cache) {
		return Preconditions.checkNotNull(AdsModule.Companion.provideAdsServiceCache(context, login, cache), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdsServiceCache get() {
		// No result is kept here, so each call builds anew unless the module returns a shared
		// instance.
		return provideAdsServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
	}
}
