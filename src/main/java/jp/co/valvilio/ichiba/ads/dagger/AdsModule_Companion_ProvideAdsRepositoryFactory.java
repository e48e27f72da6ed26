/*
 * Supplies an AdsRepository from a network service and a cache service, passing both to
 * AdsModule.Companion.provideAdsRepository. A null from the module makes checkNotNull throw
 * NullPointerException instead of returning null.
 */
package jp.co.valvilio.ichiba.ads.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;

public final class AdsModule_Companion_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
	public Provider<AdsServiceNetwork> networkProvider;

	public Provider<AdsServiceCache> cacheProvider;

	public static AdsRepository provideAdsRepository(AdsServiceNetwork network, AdsServiceCache cache) {
		return Preconditions.checkNotNull(AdsModule.Companion.provideAdsRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdsRepository get() {
		// Both providers are read on every get call, and this class keeps no result between calls.
		return provideAdsRepository(networkProvider.get(), cacheProvider.get());
	}
}
