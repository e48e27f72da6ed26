/*
 * Supplies an AdsServiceNetwork from an IchibaClient and a Volley RequestQueue through
 * AdsModule.Companion.provideAdsServiceNetwork. A null from the module raises NullPointerException
 * with the message given.
 */
package jp.co.valvilio.ichiba.ads.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class AdsModule_Companion_ProvideAdsServiceNetworkFactory implements Factory<AdsServiceNetwork> {
	public Provider<IchibaClient> ichibaClientProvider;

	public Provider<RequestQueue> requestQueueProvider;

	public static AdsServiceNetwork provideAdsServiceNetwork(IchibaClient ichiba, RequestQueue queue) {
		return Preconditions.checkNotNull(AdsModule.Companion.provideAdsServiceNetwork(ichiba, queue), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdsServiceNetwork get() {
		// Both providers are resolved at each call, so whether instances are shared depends on
		// them.
		return provideAdsServiceNetwork(ichibaClientProvider.get(), requestQueueProvider.get());
	}
}
