/*
 * Supplies ConfigManager by taking a ConfigManagerNetwork from its provider and passing it through
 * the static ConfigModule.provideConfigManager, which returns the same object. Because the module
 * method is static, the factory holds no module. The helper turns a null result into a
 * NullPointerException.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigManagerNetwork;

public final class ConfigModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  public final Provider<ConfigManagerNetwork> networkProvider;

  public ConfigModule_ProvideConfigManagerFactory(Provider<ConfigManagerNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ConfigManager get() {
    // Resolves the network implementation anew on every call; no instance is kept here.
    return provideConfigManager(networkProvider.get());
  }

  public static ConfigModule_ProvideConfigManagerFactory create(
      Provider<ConfigManagerNetwork> networkProvider) {
    return new ConfigModule_ProvideConfigManagerFactory(networkProvider);
  }

  public static ConfigManager provideConfigManager(ConfigManagerNetwork network) {
    return Preconditions.checkNotNull(ConfigModule.provideConfigManager(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
