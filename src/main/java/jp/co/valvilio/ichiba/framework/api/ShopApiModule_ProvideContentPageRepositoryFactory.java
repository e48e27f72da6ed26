package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.shop.contentpage.ContentPageRepository;
import jp.co.valvilio.ichiba.framework.api.service.shop.contentpage.ContentPageServiceNetwork;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a ContentPageRepository that ShopApiModule.INSTANCE builds from a
 * ContentPageServiceNetwork.
 */
public final class ShopApiModule_ProvideContentPageRepositoryFactory implements DependencyProvider {
  private final DependencyProvider<ContentPageServiceNetwork> networkServiceProvider;

  public ShopApiModule_ProvideContentPageRepositoryFactory(
      DependencyProvider<ContentPageServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ContentPageRepository get() {
    // The network service provider and the module are called on every get(), so repeated calls do
    // not reuse a result held here.
    return provideContentPageRepository(networkServiceProvider.get());
  }

  /**
   * Wraps the ExternalProvider with ProviderCasts.asDependencyProvider to match the constructor.
   */
  public static ShopApiModule_ProvideContentPageRepositoryFactory create(
      ExternalProvider<ContentPageServiceNetwork> networkServiceProvider) {
    return new ShopApiModule_ProvideContentPageRepositoryFactory(ProviderCasts.asDependencyProvider(networkServiceProvider));
  }

  public static ShopApiModule_ProvideContentPageRepositoryFactory create(
      DependencyProvider<ContentPageServiceNetwork> networkServiceProvider) {
    return new ShopApiModule_ProvideContentPageRepositoryFactory(networkServiceProvider);
  }

  /**
   * Static path that skips the provider; the module's result is passed through
   * ProvisionChecks.checkNotNull before it is returned.
   */
  public static ContentPageRepository provideContentPageRepository(
      ContentPageServiceNetwork networkService) {
    return ProvisionChecks.checkNotNull(ShopApiModule.INSTANCE.provideContentPageRepository(networkService));
  }
}
