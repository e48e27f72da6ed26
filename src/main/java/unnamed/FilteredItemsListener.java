/*
 * Contract for receiving a FilteredItemsActivity through bindActivity.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemsActivity;

public interface FilteredItemsListener {
    void bindActivity(FilteredItemsActivity activity);
}
