package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SearchFilterSortTypeFragment;

/**
 * Hilt_SearchFilterSortTypeFragment casts its component to this in order to inject SearchFilterSortTypeFragment.
 */
public interface SearchFilterSortTypeFragment_GeneratedInjector {
  void injectSearchFilterSortTypeFragment(SearchFilterSortTypeFragment searchFilterSortTypeFragment);
}
