package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.SearchFilterShopActivity;

/**
 * Hilt_SearchFilterShopActivity casts its component to this in order to inject
 * SearchFilterShopActivity.
 */
public interface SearchFilterShopActivity_GeneratedInjector {
  void injectSearchFilterShopActivity(SearchFilterShopActivity searchFilterShopActivity);
}
