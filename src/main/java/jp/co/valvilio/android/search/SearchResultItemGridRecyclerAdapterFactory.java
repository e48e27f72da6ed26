/*
 * Builds grid adapters for search results. It combines injected resources, event-settings and
 * config providers with the search parameters, view mode and popup menu given to each call. The
 * providers are read on every create call. Each argument is checked for null and reported with a
 * 1-based index in constructor order.
 */
package jp.co.valvilio.android.search;

import android.content.res.Resources;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;

public final class SearchResultItemGridRecyclerAdapterFactory {
  public final Provider<Resources> resourcesProvider;

  public final Provider<EventSettingsManager> eventSettingsManagerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  @Inject
  public SearchResultItemGridRecyclerAdapterFactory(Provider<Resources> resourcesProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    // A null provider fails here, at construction, rather than later at create time.
    this.resourcesProvider = checkNotNull(resourcesProvider, 1);
    this.eventSettingsManagerProvider = checkNotNull(eventSettingsManagerProvider, 2);
    this.configManagerProvider = checkNotNull(configManagerProvider, 3);
  }

  public SearchResultItemGridRecyclerAdapter create(SearchParam searchParam, ViewModeType viewMode,
      CommonPopupMenu menu) {
    // Indices 4 to 6 identify searchParam, viewMode and menu in the exception message.
    return new SearchResultItemGridRecyclerAdapter(checkNotNull(resourcesProvider.get(), 1), checkNotNull(eventSettingsManagerProvider.get(), 2), checkNotNull(configManagerProvider.get(), 3), checkNotNull(searchParam, 4), checkNotNull(viewMode, 5), checkNotNull(menu, 6));
  }

  /**
   * Returns the reference unchanged, so the checks can wrap arguments inline.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
