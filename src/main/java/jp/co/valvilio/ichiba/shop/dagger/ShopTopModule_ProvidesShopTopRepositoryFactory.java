/*
 * Dagger factory for ShopTopRepository. It keeps a ShopTopModule instance plus providers for the
 * local and network services, all fixed at construction. Each get fetches one local and one
 * network service, then calls the module's instance method through provideRepository, which
 * rejects a null result. Because this module is an object rather than a static holder, the same
 * module instance has to be passed to create.
 */
package jp.co.valvilio.ichiba.shop.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;
import jp.co.valvilio.ichiba.shop.services.local.ShopTopServiceLocal;
import jp.co.valvilio.ichiba.shop.services.network.ShopTopServiceNetwork;

public final class ShopTopModule_ProvidesShopTopRepositoryFactory implements Factory<ShopTopRepository> {
  /**
   * Receives the shopTopRepository call, so its state, if any, affects every repository this
   * factory builds.
   */
  public final ShopTopModule module;

  public final Provider<ShopTopServiceLocal> localServiceProvider;

  public final Provider<ShopTopServiceNetwork> networkServiceProvider;

  public ShopTopModule_ProvidesShopTopRepositoryFactory(ShopTopModule module,
      Provider<ShopTopServiceLocal> localServiceProvider,
      Provider<ShopTopServiceNetwork> networkServiceProvider) {
    this.module = module;
    this.localServiceProvider = localServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ShopTopRepository get() {
    // Java evaluates arguments left to right, so the local service is fetched before the network
    // service on every call.
    return provideRepository(module, localServiceProvider.get(), networkServiceProvider.get());
  }

  public static ShopTopModule_ProvidesShopTopRepositoryFactory create(ShopTopModule module,
      Provider<ShopTopServiceLocal> localServiceProvider,
      Provider<ShopTopServiceNetwork> networkServiceProvider) {
    return new ShopTopModule_ProvidesShopTopRepositoryFactory(module, localServiceProvider, networkServiceProvider);
  }

  /**
   * Lets callers that already hold both services build the repository without going through
   * providers.
   */
  public static ShopTopRepository provideRepository(ShopTopModule instance,
      ShopTopServiceLocal localService, ShopTopServiceNetwork networkService) {
    // Throws a NullPointerException with this message if the module returns null, so get never
    // returns null.
    return Preconditions.checkNotNull(instance.shopTopRepository(localService, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
