/*
 * Fills the configRepository field of a ThankYouShopLabel. The Provider passed to the constructor
 * or to create() is kept. injectMembers fetches a ConfigRepository from it and routes it through
 * the static injectConfigRepository, which writes the field.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

import javax.inject.Provider;
import dagger.MembersInjector;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThankYouShopLabel_MembersInjector implements MembersInjector<ThankYouShopLabel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ThankYouShopLabel_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ThankYouShopLabel> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ThankYouShopLabel_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(ThankYouShopLabel instance) {
    // Makes a new get() call per injection, so whether views share one ConfigRepository depends on
    // that provider.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(ThankYouShopLabel instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
