package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SearchFilterSortTypeActivity;

/**
 * Hilt_SearchFilterSortTypeActivity casts its component to this in order to inject SearchFilterSortTypeActivity.
 */
public interface SearchFilterSortTypeActivity_GeneratedInjector {
  void injectSearchFilterSortTypeActivity(SearchFilterSortTypeActivity searchFilterSortTypeActivity);
}
