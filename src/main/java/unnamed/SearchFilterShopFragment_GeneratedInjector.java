package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.SearchFilterShopFragment;

/**
 * Hilt_SearchFilterShopFragment casts its component to this in order to inject
 * SearchFilterShopFragment.
 */
public interface SearchFilterShopFragment_GeneratedInjector {
  void injectSearchFilterShopFragment(SearchFilterShopFragment searchFilterShopFragment);
}
