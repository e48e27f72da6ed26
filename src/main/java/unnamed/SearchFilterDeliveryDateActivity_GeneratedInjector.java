package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.SearchFilterDeliveryDateActivity;

/**
 * Hilt_SearchFilterDeliveryDateActivity casts its component to this in order to inject SearchFilterDeliveryDateActivity.
 */
public interface SearchFilterDeliveryDateActivity_GeneratedInjector {
  void injectSearchFilterDeliveryDateActivity(SearchFilterDeliveryDateActivity searchFilterDeliveryDateActivity);
}
