package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.SearchFilterItemConditionFragment;

/**
 * Hilt_SearchFilterItemConditionFragment casts its component to this in order to inject
 * SearchFilterItemConditionFragment.
 */
public interface SearchFilterItemConditionFragment_GeneratedInjector {
  void injectSearchFilterItemConditionFragment(SearchFilterItemConditionFragment searchFilterItemConditionFragment);
}
