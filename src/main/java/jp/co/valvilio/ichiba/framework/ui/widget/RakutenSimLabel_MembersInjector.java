/*
 * Sets the configRepository field of the label from a stored Provider. injectMembers calls get()
 * on the provider at each injection and forwards the result to the static injectConfigRepository,
 * which only assigns the field and may also be called with an existing ConfigRepository.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

import javax.inject.Provider;
import dagger.MembersInjector;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RakutenSimLabel_MembersInjector implements MembersInjector<RakutenSimLabel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public RakutenSimLabel_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<RakutenSimLabel> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RakutenSimLabel_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(RakutenSimLabel instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(RakutenSimLabel instance,
      ConfigRepository configRepository) {
    // Plain assignment with no null check, and the field must be visible from this package.
    instance.configRepository = configRepository;
  }
}
