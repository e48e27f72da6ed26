/*
 * Builds a ConfigManagerNetwork for Dagger in two steps. The constructor receives the context and
 * ConfigPreferences, then the request queue is set on its field through
 * ConfigManagerNetwork_MembersInjector. Each get() pulls fresh values from all three providers and
 * returns a new instance.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigManagerNetwork_Factory implements Factory<ConfigManagerNetwork> {
  public final Provider<Context> contextProvider;

  public final Provider<ConfigPreferences> configPreferencesProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public ConfigManagerNetwork_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigPreferences> configPreferencesProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.contextProvider = contextProvider;
    this.configPreferencesProvider = configPreferencesProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ConfigManagerNetwork get() {
    ConfigManagerNetwork instance =
        newInstance(contextProvider.get(), configPreferencesProvider.get());
    // The constructor has already run loadCachedConfig with requestQueue still null; only
    // fetchConfig needs the queue.
    ConfigManagerNetwork_MembersInjector.injectRequestQueue(instance, requestQueueProvider.get());
    return instance;
  }

  public static ConfigManagerNetwork_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigPreferences> configPreferencesProvider,
      Provider<RequestQueue> requestQueueProvider) {
    return new ConfigManagerNetwork_Factory(
        contextProvider, configPreferencesProvider, requestQueueProvider);
  }

  /**
   * Skips field injection, so the caller must set requestQueue before fetchConfig is called.
   */
  public static ConfigManagerNetwork newInstance(
      Context context, ConfigPreferences configPreferences) {
    return new ConfigManagerNetwork(context, configPreferences);
  }
}
