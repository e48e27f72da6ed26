package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.SearchFilterItemConditionActivity;

/**
 * Hilt_SearchFilterItemConditionActivity casts its component to this in order to inject
 * SearchFilterItemConditionActivity.
 */
public interface SearchFilterItemConditionActivity_GeneratedInjector {
  void injectSearchFilterItemConditionActivity(SearchFilterItemConditionActivity searchFilterItemConditionActivity);
}
