/*
 * Supplies an AdsServiceCache built by AdsModule.provideAdsServiceCache from a Context, a
 * LoginService and a CacheProvider. The three providers are stored in final fields when the
 * factory is built. Each get call resolves all of them and hands the instances to the module. A
 * null from the module raises NullPointerException.
 */
package jp.co.valvilio.ichiba.ads.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AdsModule_ProvideAdsServiceCacheFactory implements Factory<AdsServiceCache> {
	public final Provider<Context> contextProvider;

	public final Provider<LoginService> loginServiceProvider;

	public final Provider<CacheProvider> cacheProviderProvider;

	/**
	 * Same as the constructor: the providers go in the order context, login, cache.
	 */
	public static AdsModule_ProvideAdsServiceCacheFactory create(Provider<Context> context, Provider<LoginService> login, Provider<CacheProvider> cache) {
		return new AdsModule_ProvideAdsServiceCacheFactory(context, login, cache);
	}

	/**
	 * Lets a caller that already holds the three objects build the cache without a factory, with
	 * the same null check.
	 */
	public static AdsServiceCache provideAdsServiceCache(Context context, LoginService login, CacheProvider cache) {
		return Preconditions.checkNotNull(AdsModule.provideAdsServiceCache(context, login, cache), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdsServiceCache get() {
		// Providers are asked in field order. No instance is kept here, so repeated calls reach
		// the module again.
		return provideAdsServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
	}

	public AdsModule_ProvideAdsServiceCacheFactory(Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
			Provider<CacheProvider> cacheProviderProvider) {
		this.contextProvider = contextProvider;
		this.loginServiceProvider = loginServiceProvider;
		this.cacheProviderProvider = cacheProviderProvider;
	}
}
