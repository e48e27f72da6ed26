/*
 * Supplies an AdsRepository built by AdsModule.provideAdsRepository. The network and cache
 * providers are fixed when the factory is built, through create or the constructor. They are only
 * resolved when get is called. A null repository from the module raises NullPointerException
 * instead of being returned.
 */
package jp.co.valvilio.ichiba.ads.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;

public final class AdsModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
	public final Provider<AdsServiceNetwork> networkProvider;

	public final Provider<AdsServiceCache> cacheProvider;

	/**
	 * Equivalent to the constructor, and takes the two providers in the same order.
	 */
	public static AdsModule_ProvideAdsRepositoryFactory create(Provider<AdsServiceNetwork> network, Provider<AdsServiceCache> cache) {
		return new AdsModule_ProvideAdsRepositoryFactory(network, cache);
	}

	/**
	 * Usable without a factory when the caller already holds both services.
	 */
	public static AdsRepository provideAdsRepository(AdsServiceNetwork network, AdsServiceCache cache) {
		return Preconditions.checkNotNull(AdsModule.provideAdsRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdsRepository get() {
		// The network provider is read before the cache provider on each call.
		return provideAdsRepository(networkProvider.get(), cacheProvider.get());
	}

	public AdsModule_ProvideAdsRepositoryFactory(Provider<AdsServiceNetwork> networkProvider, Provider<AdsServiceCache> cacheProvider) {
		this.networkProvider = networkProvider;
		this.cacheProvider = cacheProvider;
	}
}
