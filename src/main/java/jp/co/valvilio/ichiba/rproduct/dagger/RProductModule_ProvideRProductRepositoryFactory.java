/*
 * Supplies an RProductRepository to Dagger. create or the constructor stores a Provider of
 * RProductServiceLocal, and each get() pulls a service from it and passes it to
 * RProductModule.provideRepository. The static provideRPproductRepository method can also be
 * called directly with a service already in hand, which skips the provider.
 */
package jp.co.valvilio.ichiba.rproduct.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.rproduct.repository.RProductRepository;
import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal;

public final class RProductModule_ProvideRProductRepositoryFactory implements Factory<RProductRepository> {
  public final Provider<RProductServiceLocal> serviceLocalProvider;

  public RProductModule_ProvideRProductRepositoryFactory(
      Provider<RProductServiceLocal> serviceLocalProvider) {
    this.serviceLocalProvider = serviceLocalProvider;
  }

  @Override
  public RProductRepository get() {
    // The module method runs again on every call, so whether instances are reused depends on
    // whatever wraps this factory and on the module method itself.
    return provideRProductRepository(serviceLocalProvider.get());
  }

  public static RProductModule_ProvideRProductRepositoryFactory create(
      Provider<RProductServiceLocal> serviceLocalProvider) {
    return new RProductModule_ProvideRProductRepositoryFactory(serviceLocalProvider);
  }

  public static RProductRepository provideRProductRepository(RProductServiceLocal serviceLocal) {
    return Preconditions.checkNotNull(RProductModule.provideRepository(serviceLocal),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
