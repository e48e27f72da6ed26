/*
 * Dagger Factory for the BrandBannerService binding. get() takes a BrandBannerServiceImpl from
 * implProvider on each call and returns it via SearchModule.provideBrandBannerService as the
 * interface. The constructor and create only store the provider.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.search.brandbanner.BrandBannerService;
import jp.co.valvilio.android.search.brandbanner.BrandBannerServiceImpl;

public final class SearchModule_ProvidesBrandBannerServiceFactory
  implements Factory<BrandBannerService> {
  public final Provider<BrandBannerServiceImpl> implProvider;

  public SearchModule_ProvidesBrandBannerServiceFactory(
      Provider<BrandBannerServiceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public BrandBannerService get() {
    return proxyProvidesBrandBannerService(implProvider.get());
  }

  public static SearchModule_ProvidesBrandBannerServiceFactory create(Provider<BrandBannerServiceImpl> implProvider) {
    return new SearchModule_ProvidesBrandBannerServiceFactory(implProvider);
  }

  public static BrandBannerService proxyProvidesBrandBannerService(BrandBannerServiceImpl impl) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is non-@Nullable.
    return Preconditions.checkNotNull(
        SearchModule.provideBrandBannerService(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
