/*
 * Supplies a SettingsRepository on top of a SettingsServiceLocal. On each get, the local service
 * comes from the stored provider and is forwarded to SettingsApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.settings.SettingsRepository;
import jp.co.valvilio.ichiba.framework.api.service.settings.SettingsServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsApiModule_ProvideSettingsRepositoryFactory implements Factory {
  private final Provider<SettingsServiceLocal> localServiceProvider;

  public SettingsApiModule_ProvideSettingsRepositoryFactory(
      Provider<SettingsServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(localServiceProvider.get());
  }

  public static SettingsApiModule_ProvideSettingsRepositoryFactory create(
      Provider<SettingsServiceLocal> localServiceProvider) {
    return new SettingsApiModule_ProvideSettingsRepositoryFactory(localServiceProvider);
  }

  public static SettingsRepository provideSettingsRepository(SettingsServiceLocal localService) {
    // checkNotNullFromProvides guarantees a non-null repository by throwing a NullPointerException
    // if the module returns null. The same check applies whether this is reached through get or
    // called directly.
    return Preconditions.checkNotNullFromProvides(SettingsApiModule.INSTANCE.provideSettingsRepository(localService));
  }
}
