package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.SearchFilterDeliveryDateFragment;

/**
 * Hilt_SearchFilterDeliveryDateFragment casts its component to this in order to inject SearchFilterDeliveryDateFragment.
 */
public interface SearchFilterDeliveryDateFragment_GeneratedInjector {
  void injectSearchFilterDeliveryDateFragment(SearchFilterDeliveryDateFragment searchFilterDeliveryDateFragment);
}
