/*
 * Returns an ItemState's quantity state; UnitCountViewHelper passes it to ifChanged when
 * collecting quantity updates.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.QuantityState

internal object QuantityStateSelector : (ItemState) -> QuantityState {
    override fun invoke(itemState: ItemState): QuantityState = itemState.quantity
}
