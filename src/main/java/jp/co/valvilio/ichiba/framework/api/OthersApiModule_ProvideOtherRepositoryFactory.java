/*
 * Provides the others repository from a local service rather than a network one. get() resolves
 * the local service, the module builds the repository, and a null result is rejected.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.others.OthersRepository;
import jp.co.valvilio.ichiba.framework.api.service.others.OthersServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OthersApiModule_ProvideOtherRepositoryFactory implements Factory {
  /**
   * Resolved on each get(); this factory adds no caching of its own.
   */
  private final Provider<OthersServiceLocal> localServiceProvider;

  public OthersApiModule_ProvideOtherRepositoryFactory(
      Provider<OthersServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public OthersRepository get() {
    return provideOtherRepository(localServiceProvider.get());
  }

  public static OthersApiModule_ProvideOtherRepositoryFactory create(
      Provider<OthersServiceLocal> localServiceProvider) {
    return new OthersApiModule_ProvideOtherRepositoryFactory(localServiceProvider);
  }

  public static OthersRepository provideOtherRepository(OthersServiceLocal localService) {
    // Static path for when the local service is already at hand; it still null-checks the module
    // result.
    return Preconditions.checkNotNullFromProvides(OthersApiModule.INSTANCE.provideOtherRepository(localService));
  }
}
