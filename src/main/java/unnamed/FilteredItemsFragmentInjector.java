package unnamed;

import jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemsFragment;

/**
 * Hilt_FilteredItemsFragment casts its component to this in order to inject FilteredItemsFragment.
 */
public interface FilteredItemsFragmentInjector {
  void inject(FilteredItemsFragment fragment);
}
