/*
 * Selects the latest UI event from an item state, which may be null.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import unnamed.TopSectionState

internal object UiEffectSelector : (ItemState) -> TopSectionState? {
    override fun invoke(itemState: ItemState) = itemState.uiEvent.latestEvent
}
