/*
 * Sets the configManager field of a ConfigRefreshTask. injectMembers takes the value from
 * configManagerProvider, and the static injectConfigManager assigns a given manager directly.
 */
package jp.co.valvilio.android.config.manager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfigRefreshTask_MembersInjector implements MembersInjector<ConfigRefreshTask> {
  public Provider<ConfigManager> configManagerProvider;

  @Override
  public void injectMembers(ConfigRefreshTask instance) {
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.config.manager.ConfigRefreshTask.configManager")
  public static void injectConfigManager(ConfigRefreshTask instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
