/*
 * Assigns the configRepository field of a DCPLabelWidget. Construction or create() stores a
 * Provider. injectMembers draws a ConfigRepository from it each time and passes it to the static
 * injectConfigRepository, which performs the assignment and can be used alone.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

import javax.inject.Provider;
import dagger.MembersInjector;

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DCPLabelWidget_MembersInjector implements MembersInjector<DCPLabelWidget> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public DCPLabelWidget_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  // Behaves the same as the constructor, offered as a static factory that returns the
  // MembersInjector interface.
  public static MembersInjector<DCPLabelWidget> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new DCPLabelWidget_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(DCPLabelWidget instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(DCPLabelWidget instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
