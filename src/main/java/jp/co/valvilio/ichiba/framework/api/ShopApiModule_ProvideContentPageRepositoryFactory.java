/*
 * Supplies a ContentPageRepository on top of a ContentPageServiceNetwork. get fetches the network
 * service from its provider on every call and forwards it through the static
 * provideContentPageRepository to ShopApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.shop.contentpage.ContentPageRepository;
import jp.co.valvilio.ichiba.framework.api.service.shop.contentpage.ContentPageServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopApiModule_ProvideContentPageRepositoryFactory implements Factory {
  private final Provider<ContentPageServiceNetwork> networkServiceProvider;

  public ShopApiModule_ProvideContentPageRepositoryFactory(
      Provider<ContentPageServiceNetwork> networkServiceProvider) {
    // Only the provider is stored; the network service is not resolved until get is called.
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ContentPageRepository get() {
    return provideContentPageRepository(networkServiceProvider.get());
  }

  public static ShopApiModule_ProvideContentPageRepositoryFactory create(
      Provider<ContentPageServiceNetwork> networkServiceProvider) {
    return new ShopApiModule_ProvideContentPageRepositoryFactory(networkServiceProvider);
  }

  public static ContentPageRepository provideContentPageRepository(
      ContentPageServiceNetwork networkService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so injected
    // repositories are never null.
    return Preconditions.checkNotNullFromProvides(ShopApiModule.INSTANCE.provideContentPageRepository(networkService));
  }
}
