package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.help.HelpRepository;
import jp.co.valvilio.ichiba.framework.api.service.help.HelpServiceLocal;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a HelpRepository from a HelpServiceLocal. The local service is resolved only when get()
 * runs, never at construction.
 */
public final class HelpApiModule_ProvideHelpRepositoryFactory implements Provider3 {
  private final Provider3<HelpServiceLocal> localServiceProvider;

  public HelpApiModule_ProvideHelpRepositoryFactory(
      Provider3<HelpServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  /**
   * Each call asks the provider again, so any reuse depends on the supplied provider.
   */
  @Override
  public HelpRepository get() {
    return provideHelpRepository(localServiceProvider.get());
  }

  /**
   * Provider4 overload. It adapts its argument to Provider3 before storing.
   */
  public static HelpApiModule_ProvideHelpRepositoryFactory create(
                                               Provider4<HelpServiceLocal> localServiceProvider) {
    return new HelpApiModule_ProvideHelpRepositoryFactory(ProviderAdapters.adapt(localServiceProvider));
  }

  public static HelpApiModule_ProvideHelpRepositoryFactory create(
                                               Provider3<HelpServiceLocal> localServiceProvider) {
    return new HelpApiModule_ProvideHelpRepositoryFactory(localServiceProvider);
  }

  /**
   * This static path is also used by get().
   */
  public static HelpRepository provideHelpRepository(HelpServiceLocal localService) {
    return Providers.checkNotNull(
        HelpApiModule.INSTANCE.provideHelpRepository(localService));
  }
}
