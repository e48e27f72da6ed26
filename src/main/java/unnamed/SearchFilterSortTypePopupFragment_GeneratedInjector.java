package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.popup.SearchFilterSortTypePopupFragment;

/**
 * Hilt_SearchFilterSortTypePopupFragment casts its component to this in order to inject SearchFilterSortTypePopupFragment.
 */
public interface SearchFilterSortTypePopupFragment_GeneratedInjector {
  void injectSearchFilterSortTypePopupFragment(SearchFilterSortTypePopupFragment searchFilterSortTypePopupFragment);
}
