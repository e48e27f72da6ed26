/*
 * Three states the item screen renders: loading, a load error, or a fetched list that may be null.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail

import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features.Item

sealed class FilteredItemsUiState {
    object Loading : FilteredItemsUiState()
    object Error : FilteredItemsUiState()
    data class ShowFilteredItems(val filteredItems: List<Item>?) : FilteredItemsUiState()
}
