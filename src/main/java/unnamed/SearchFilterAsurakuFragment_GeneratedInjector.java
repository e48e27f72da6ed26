package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.SearchFilterAsurakuFragment;

/**
 * Hilt_SearchFilterAsurakuFragment casts its component to this in order to inject
 * SearchFilterAsurakuFragment.
 */
public interface SearchFilterAsurakuFragment_GeneratedInjector {
  void injectSearchFilterAsurakuFragment(SearchFilterAsurakuFragment searchFilterAsurakuFragment);
}
