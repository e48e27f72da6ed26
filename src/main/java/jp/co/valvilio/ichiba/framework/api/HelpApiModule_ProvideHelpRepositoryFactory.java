/*
 * Supplies a HelpRepository to Dagger from a HelpServiceLocal; get() resolves the local service
 * provider and routes it through the static provideHelpRepository to HelpApiModule.INSTANCE, which
 * is the only place the repository is built.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.help.HelpRepository;
import jp.co.valvilio.ichiba.framework.api.service.help.HelpServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpApiModule_ProvideHelpRepositoryFactory implements Factory {
  private final Provider<HelpServiceLocal> localServiceProvider;

  public HelpApiModule_ProvideHelpRepositoryFactory(
      Provider<HelpServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public HelpRepository get() {
    return provideHelpRepository(localServiceProvider.get());
  }

  public static HelpApiModule_ProvideHelpRepositoryFactory create(
                                               Provider<HelpServiceLocal> localServiceProvider) {
    return new HelpApiModule_ProvideHelpRepositoryFactory(localServiceProvider);
  }

  /**
   * Static, so a component can skip the factory instance; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static HelpRepository provideHelpRepository(HelpServiceLocal localService) {
    return Preconditions.checkNotNullFromProvides(
        HelpApiModule.INSTANCE.provideHelpRepository(localService));
  }
}
