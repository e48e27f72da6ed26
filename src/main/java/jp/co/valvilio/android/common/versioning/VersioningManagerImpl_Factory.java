/*
 * Builds VersioningManagerImpl instances for Dagger from three providers of its constructor
 * arguments. get asks each provider for a value at call time and passes the values to newInstance,
 * so each get call creates a new manager. create only wraps the providers and resolves nothing.
 */
package jp.co.valvilio.android.common.versioning;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;

public final class VersioningManagerImpl_Factory implements Factory<VersioningManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<VersioningPreferences> preferencesProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public VersioningManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<VersioningPreferences> preferencesProvider, Provider<ConfigManager> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public VersioningManagerImpl get() {
    // Providers are queried in constructor-argument order: context, preferences, config manager.
    return newInstance(contextProvider.get(), preferencesProvider.get(), configManagerProvider.get());
  }

  public static VersioningManagerImpl_Factory create(Provider<Context> contextProvider, Provider<VersioningPreferences> preferencesProvider, Provider<ConfigManager> configManagerProvider) {
    return new VersioningManagerImpl_Factory(contextProvider, preferencesProvider, configManagerProvider);
  }

  /**
   * Takes the dependencies directly, for callers that already hold all three.
   */
  public static VersioningManagerImpl newInstance(Context context, VersioningPreferences preferences, ConfigManager configManager) {
    return new VersioningManagerImpl(context, preferences, configManager);
  }
}
