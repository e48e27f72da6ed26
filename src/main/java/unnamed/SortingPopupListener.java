/*
 * Callback for a receiver asked to show a given sorting popup fragment.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.sort.ItemListSortingPopupFragment;

public interface SortingPopupListener {
  void showSortingPopup(ItemListSortingPopupFragment sortingPopup);
}
