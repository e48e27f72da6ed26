package jp.co.valvilio.ichiba.framework.ui.widget;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;

import unnamed.MembersInjector;
import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;

/**
 * Assigns configRepository on a RakutenSimLabel that already exists. It does not create the view.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RakutenSimLabel_MembersInjector implements MembersInjector<RakutenSimLabel> {
  private final Provider4<ConfigRepository> configRepositoryProvider;

  public RakutenSimLabel_MembersInjector(Provider4<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<RakutenSimLabel> create(
      Provider4<ConfigRepository> configRepositoryProvider) {
    return new RakutenSimLabel_MembersInjector(configRepositoryProvider);
  }

  // The Provider3 overload adapts its argument with Providers.asDaggerProvider, so the stored
  // provider is always a Provider4.
  public static MembersInjector<RakutenSimLabel> create(
      Provider3<ConfigRepository> configRepositoryProvider) {
    return new RakutenSimLabel_MembersInjector(Providers.asDaggerProvider(configRepositoryProvider));
  }

  @Override
  public void injectMembers(RakutenSimLabel instance) {
    // get() runs once per injectMembers call, and its result goes straight into the label.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(RakutenSimLabel instance,
      ConfigRepository configRepository) {
    // The field is written directly, so configRepository in RakutenSimLabel must remain
    // non-private.
    instance.configRepository = configRepository;
  }
}
