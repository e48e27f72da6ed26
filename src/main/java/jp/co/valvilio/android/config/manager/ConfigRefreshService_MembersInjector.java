/*
 * Sets ConfigRefreshService's configManager field. The static injectConfigManager writes the given
 * instance directly and is what onInit calls, while injectMembers takes its value from
 * configManagerProvider.
 */
package jp.co.valvilio.android.config.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigRefreshService_MembersInjector implements MembersInjector<ConfigRefreshService> {
  public Provider<ConfigManager> configManagerProvider;

  @Override
  public void injectMembers(ConfigRefreshService instance) {
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectConfigManager(ConfigRefreshService instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
