/*
 * Builds list adapters for search results the same way as the grid factory. The constructor stores
 * three providers after checking they are non-null. create resolves them on each call and passes
 * them, with the search parameters, a SearchResultRowInfo and the popup menu, to
 * SearchResultItemListRecyclerAdapter.
 */
package jp.co.valvilio.android.search;

import android.content.res.Resources;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;

public final class SearchResultItemListRecyclerAdapterFactory {
  public final Provider<Resources> resourcesProvider;

  public final Provider<EventSettingsManager> eventSettingsManagerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  @Inject
  public SearchResultItemListRecyclerAdapterFactory(Provider<Resources> resourcesProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.resourcesProvider = checkNotNull(resourcesProvider, 1);
    this.eventSettingsManagerProvider = checkNotNull(eventSettingsManagerProvider, 2);
    this.configManagerProvider = checkNotNull(configManagerProvider, 3);
  }

  public SearchResultItemListRecyclerAdapter create(SearchParam param, SearchResultRowInfo rowInfo,
      CommonPopupMenu menu) {
    // Each provider is read anew per call. A null value or argument throws NullPointerException
    // naming its index, with rowInfo as index 5.
    return new SearchResultItemListRecyclerAdapter(checkNotNull(resourcesProvider.get(), 1), checkNotNull(eventSettingsManagerProvider.get(), 2), checkNotNull(configManagerProvider.get(), 3), checkNotNull(param, 4), checkNotNull(rowInfo, 5), checkNotNull(menu, 6));
  }

  /**
   * Reports the 1-based argument index instead of a parameter name.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
