package jp.co.valvilio.ichiba.framework.ui.widget;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;

import unnamed.MembersInjector;
import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;

/**
 * Assigns configRepository on a ThankYouShopLabel that already exists. Construction of the view
 * happens elsewhere.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThankYouShopLabel_MembersInjector implements MembersInjector<ThankYouShopLabel> {
  private final Provider4<ConfigRepository> configRepositoryProvider;

  public ThankYouShopLabel_MembersInjector(Provider4<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ThankYouShopLabel> create(
      Provider4<ConfigRepository> configRepositoryProvider) {
    return new ThankYouShopLabel_MembersInjector(configRepositoryProvider);
  }

  // The Provider3 variant is wrapped by Providers.asDaggerProvider, so both create overloads yield
  // an injector holding a Provider4.
  public static MembersInjector<ThankYouShopLabel> create(
      Provider3<ConfigRepository> configRepositoryProvider) {
    return new ThankYouShopLabel_MembersInjector(Providers.asDaggerProvider(configRepositoryProvider));
  }

  @Override
  public void injectMembers(ThankYouShopLabel instance) {
    // The provider is queried once per injectMembers call, with no caching in this class.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(ThankYouShopLabel instance,
      ConfigRepository configRepository) {
    // Plain field assignment means configRepository in ThankYouShopLabel has to stay accessible
    // and not private.
    instance.configRepository = configRepository;
  }
}
