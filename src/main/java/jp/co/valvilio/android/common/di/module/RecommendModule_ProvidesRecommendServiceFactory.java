/*
 * Dagger Factory for the RecommendService binding. get() asks networkProvider for a
 * RecommendServiceNetwork on each call and routes it through
 * RecommendModule.provideRecommendService, which returns it as the interface. create and the
 * constructor just store the provider, and no caching happens here.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.android.recommend.service.RecommendServiceNetwork;

public final class RecommendModule_ProvidesRecommendServiceFactory
  implements Factory<RecommendService> {
  public final Provider<RecommendServiceNetwork> networkProvider;

  public RecommendModule_ProvidesRecommendServiceFactory(
      Provider<RecommendServiceNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public RecommendService get() {
    return proxyProvidesRecommendService(networkProvider.get());
  }

  public static RecommendModule_ProvidesRecommendServiceFactory create(
      Provider<RecommendServiceNetwork> networkProvider) {
    return new RecommendModule_ProvidesRecommendServiceFactory(networkProvider);
  }

  public static RecommendService proxyProvidesRecommendService(RecommendServiceNetwork network) {
    // A null from the module method ends in a NullPointerException with this message, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        RecommendModule.provideRecommendService(network),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
