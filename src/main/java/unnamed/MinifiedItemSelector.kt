/*
 * Provides a function object returning an ItemState's item response, usable wherever an
 * (ItemState) -> MinifiedItemResponse selector is expected.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse

/**
 * Simply extracts [MinifiedItemResponse] from current [ItemState]
 */
object MinifiedItemSelector : (ItemState) -> MinifiedItemResponse {
    override fun invoke(itemState: ItemState): MinifiedItemResponse {
        return itemState.itemResponse
    }
}
