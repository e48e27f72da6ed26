/*
 * Supplies a BasketWrapperRepository for Dagger. get() fetches a BasketWrapperServiceNetwork from
 * its provider and passes it to provideOtherRepository on the BasketWrapperApiModule singleton, so
 * the network service must be resolvable before the repository can be built.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.basketwrapper.BasketWrapperRepository;
import jp.co.valvilio.ichiba.framework.api.service.basketwrapper.BasketWrapperServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketWrapperApiModule_ProvideOtherRepositoryFactory implements Factory {
  private final Provider<BasketWrapperServiceNetwork> localServiceProvider;

  public static BasketWrapperApiModule_ProvideOtherRepositoryFactory create(
      Provider<BasketWrapperServiceNetwork> localServiceProvider) {
    return new BasketWrapperApiModule_ProvideOtherRepositoryFactory(localServiceProvider);
  }

  @Override
  public BasketWrapperRepository get() {
    return provideOtherRepository(localServiceProvider.get());
  }

  public BasketWrapperApiModule_ProvideOtherRepositoryFactory(
      Provider<BasketWrapperServiceNetwork> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  public static BasketWrapperRepository provideOtherRepository(
      BasketWrapperServiceNetwork localService) {
    // A null from the module method throws NullPointerException, so callers of get() never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(BasketWrapperApiModule.INSTANCE.provideOtherRepository(localService));
  }
}
