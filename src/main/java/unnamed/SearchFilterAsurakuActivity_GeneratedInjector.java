package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.SearchFilterAsurakuActivity;

/**
 * Hilt_SearchFilterAsurakuActivity casts its component to this in order to inject
 * SearchFilterAsurakuActivity.
 */
public interface SearchFilterAsurakuActivity_GeneratedInjector {
  void injectSearchFilterAsurakuActivity(SearchFilterAsurakuActivity searchFilterAsurakuActivity);
}
