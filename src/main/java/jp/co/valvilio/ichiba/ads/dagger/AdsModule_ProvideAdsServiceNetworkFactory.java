/*
 * Supplies an AdsServiceNetwork built by AdsModule.provideAdsServiceNetwork from an IchibaClient
 * and a Volley RequestQueue. Both providers are kept in final fields set at construction and
 * resolved on each get. A null from the module raises NullPointerException with the message given.
 */
package jp.co.valvilio.ichiba.ads.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public final class AdsModule_ProvideAdsServiceNetworkFactory implements Factory<AdsServiceNetwork> {
	public final Provider<IchibaClient> ichibaClientProvider;

	public final Provider<RequestQueue> requestQueueProvider;

	/**
	 * A static form of the constructor, taking the client provider first and then the queue
	 * provider.
	 */
	public static AdsModule_ProvideAdsServiceNetworkFactory create(Provider<IchibaClient> ichiba, Provider<RequestQueue> queue) {
		return new AdsModule_ProvideAdsServiceNetworkFactory(ichiba, queue);
	}

	public static AdsServiceNetwork provideAdsServiceNetwork(IchibaClient ichiba, RequestQueue queue) {
		return Preconditions.checkNotNull(AdsModule.provideAdsServiceNetwork(ichiba, queue), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdsServiceNetwork get() {
		// Every call reaches the module again, since this factory keeps no built instance.
		return provideAdsServiceNetwork(ichibaClientProvider.get(), requestQueueProvider.get());
	}

	public AdsModule_ProvideAdsServiceNetworkFactory(Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider) {
		this.ichibaClientProvider = ichibaClientProvider;
		this.requestQueueProvider = requestQueueProvider;
	}
}
