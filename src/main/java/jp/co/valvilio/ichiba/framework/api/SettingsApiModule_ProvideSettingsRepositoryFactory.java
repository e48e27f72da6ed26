package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.settings.SettingsRepository;
import jp.co.valvilio.ichiba.framework.api.service.settings.SettingsServiceLocal;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a SettingsRepository that SettingsApiModule.INSTANCE builds from a local settings
 * service.
 */
public final class SettingsApiModule_ProvideSettingsRepositoryFactory implements DependencyProvider {
  private final DependencyProvider<SettingsServiceLocal> localServiceProvider;

  public SettingsApiModule_ProvideSettingsRepositoryFactory(
      DependencyProvider<SettingsServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    // The local service is resolved and the module called again on every get(); this class holds
    // no instance.
    return provideSettingsRepository(localServiceProvider.get());
  }

  /**
   * Wraps the ExternalProvider with ProviderCasts.asDependencyProvider so it can be stored in the
   * final field.
   */
  public static SettingsApiModule_ProvideSettingsRepositoryFactory create(
      ExternalProvider<SettingsServiceLocal> localServiceProvider) {
    return new SettingsApiModule_ProvideSettingsRepositoryFactory(ProviderCasts.asDependencyProvider(localServiceProvider));
  }

  public static SettingsApiModule_ProvideSettingsRepositoryFactory create(
      DependencyProvider<SettingsServiceLocal> localServiceProvider) {
    return new SettingsApiModule_ProvideSettingsRepositoryFactory(localServiceProvider);
  }

  /**
   * Callable directly with a service instance; the module's result passes through
   * ProvisionChecks.checkNotNull.
   */
  public static SettingsRepository provideSettingsRepository(SettingsServiceLocal localService) {
    return ProvisionChecks.checkNotNull(SettingsApiModule.INSTANCE.provideSettingsRepository(localService));
  }
}
