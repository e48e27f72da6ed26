/*
 * Builds SearchResultItemListRecyclerAdapterFactory instances for Dagger from three providers:
 * Resources, EventSettingsManager and ConfigManager. Callers get an instance either through
 * create() followed by get(), or directly through the static newInstance(). In both paths the
 * providers themselves are handed to the new factory, so no dependency is resolved at this level.
 */
package jp.co.valvilio.android.search;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.event.EventSettingsManager;

/**
 * A factory to provide {@link SearchResultItemListRecyclerAdapterFactory} instances.
 */
public final class SearchResultItemListRecyclerAdapterFactory_Factory implements Factory<SearchResultItemListRecyclerAdapterFactory> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<EventSettingsManager> eventSettingsManagerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public SearchResultItemListRecyclerAdapterFactory_Factory(
      Provider<Resources> resourcesProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.eventSettingsManagerProvider = eventSettingsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SearchResultItemListRecyclerAdapterFactory get() {
    // Each call returns a new factory object; nothing is cached between calls.
    return newInstance(resourcesProvider, eventSettingsManagerProvider, configManagerProvider);
  }

  /**
   * Only stores the providers; nothing is fetched or null-checked until get() runs.
   */
  public static SearchResultItemListRecyclerAdapterFactory_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SearchResultItemListRecyclerAdapterFactory_Factory(resourcesProvider, eventSettingsManagerProvider, configManagerProvider);
  }

  public static SearchResultItemListRecyclerAdapterFactory newInstance(
      Provider<Resources> resourcesProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Passes the Provider objects rather than their values, so the created factory decides when
    // each dependency is obtained.
    return new SearchResultItemListRecyclerAdapterFactory(resourcesProvider, eventSettingsManagerProvider, configManagerProvider);
  }
}
