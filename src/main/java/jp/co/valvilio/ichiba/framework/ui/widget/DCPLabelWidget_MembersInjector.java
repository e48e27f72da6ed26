package jp.co.valvilio.ichiba.framework.ui.widget;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;

import unnamed.MembersInjector;
import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;

/**
 * Assigns configRepository on a DCPLabelWidget that already exists. It never creates the widget.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DCPLabelWidget_MembersInjector implements MembersInjector<DCPLabelWidget> {
  private final Provider4<ConfigRepository> configRepositoryProvider;

  public DCPLabelWidget_MembersInjector(Provider4<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<DCPLabelWidget> create(
      Provider4<ConfigRepository> configRepositoryProvider) {
    return new DCPLabelWidget_MembersInjector(configRepositoryProvider);
  }

  // The Provider3 overload wraps its argument with Providers.asDaggerProvider, so the stored field
  // is always a Provider4.
  public static MembersInjector<DCPLabelWidget> create(
      Provider3<ConfigRepository> configRepositoryProvider) {
    return new DCPLabelWidget_MembersInjector(Providers.asDaggerProvider(configRepositoryProvider));
  }

  @Override
  public void injectMembers(DCPLabelWidget instance) {
    // The provider is asked once per injectMembers call, and the result is written straight into
    // the widget.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(DCPLabelWidget instance,
      ConfigRepository configRepository) {
    // This is a direct field assignment, so configRepository in DCPLabelWidget must not be
    // private.
    instance.configRepository = configRepository;
  }
}
