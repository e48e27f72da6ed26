/*
 * Supplies SearchResultItemGridRecyclerAdapterFactory instances through the Dagger Factory
 * interface, forwarding its three providers unchanged. get and the static newInstance build a new
 * factory on every call. The static create only wraps the providers in this class.
 */
package jp.co.valvilio.android.search;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.event.EventSettingsManager;

public final class SearchResultItemGridRecyclerAdapterFactory_Factory implements Factory<SearchResultItemGridRecyclerAdapterFactory> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<EventSettingsManager> eventSettingsManagerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * Providers are stored without checks. A null one is rejected with its index by the adapter
   * factory's constructor when get runs.
   */
  public SearchResultItemGridRecyclerAdapterFactory_Factory(
      Provider<Resources> resourcesProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.eventSettingsManagerProvider = eventSettingsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SearchResultItemGridRecyclerAdapterFactory get() {
    return newInstance(resourcesProvider, eventSettingsManagerProvider, configManagerProvider);
  }

  public static SearchResultItemGridRecyclerAdapterFactory_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SearchResultItemGridRecyclerAdapterFactory_Factory(resourcesProvider, eventSettingsManagerProvider, configManagerProvider);
  }

  public static SearchResultItemGridRecyclerAdapterFactory newInstance(
      Provider<Resources> resourcesProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SearchResultItemGridRecyclerAdapterFactory(resourcesProvider, eventSettingsManagerProvider, configManagerProvider);
  }
}
