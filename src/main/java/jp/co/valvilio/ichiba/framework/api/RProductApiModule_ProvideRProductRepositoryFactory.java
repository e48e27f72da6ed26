/*
 * Supplies RProductRepository instances to Dagger. get() pulls an RProductServiceLocal from the
 * provider on every call and passes it to the module's provideRProductRepository. The static
 * create() and provideRProductRepository() let wiring code build the factory or call the provision
 * directly.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.rproduct.RProductRepository;
import jp.co.valvilio.ichiba.framework.api.service.rproduct.RProductServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RProductApiModule_ProvideRProductRepositoryFactory implements Factory<RProductRepository> {
  private final Provider<RProductServiceLocal> localServiceProvider;

  public RProductApiModule_ProvideRProductRepositoryFactory(
      Provider<RProductServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public RProductRepository get() {
    return provideRProductRepository(localServiceProvider.get());
  }

  public static RProductApiModule_ProvideRProductRepositoryFactory create(
      Provider<RProductServiceLocal> localServiceProvider) {
    return new RProductApiModule_ProvideRProductRepositoryFactory(localServiceProvider);
  }

  public static RProductRepository provideRProductRepository(RProductServiceLocal localService) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RProductApiModule.INSTANCE.provideRProductRepository(localService));
  }
}
