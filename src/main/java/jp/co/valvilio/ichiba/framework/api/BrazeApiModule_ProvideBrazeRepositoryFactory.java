/*
 * Builds a BrazeRepository for Dagger by handing a BrazeServiceNetwork to
 * BrazeApiModule.INSTANCE.provideBrazeRepository. Nothing is cached here, so each get call asks
 * the provider for a network service and gets a new module result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.braze.BrazeRepository;
import jp.co.valvilio.ichiba.framework.api.service.braze.BrazeServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link BrazeRepository}.
 */
public final class BrazeApiModule_ProvideBrazeRepositoryFactory implements Factory<BrazeRepository> {
  private final Factory<BrazeServiceNetwork> networkServiceProvider;

  public BrazeApiModule_ProvideBrazeRepositoryFactory(
      Factory<BrazeServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public BrazeRepository get() {
    // Resolves the dependency at call time rather than at construction.
    return provideBrazeRepository(networkServiceProvider.get());
  }

  public static BrazeApiModule_ProvideBrazeRepositoryFactory create(
      Factory<BrazeServiceNetwork> networkServiceProvider) {
    return new BrazeApiModule_ProvideBrazeRepositoryFactory(networkServiceProvider);
  }

  public static BrazeRepository provideBrazeRepository(BrazeServiceNetwork networkService) {
    // checkNotNullFromProvides turns a null result from the module method into an exception, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(BrazeApiModule.INSTANCE.provideBrazeRepository(networkService));
  }
}
