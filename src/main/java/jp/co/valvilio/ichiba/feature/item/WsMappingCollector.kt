/*
 * Turns a collector of websocket events into a collector of item states by sending each state's
 * uiEvent.wsEvent downstream, nulls included.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TopSectionWsEvent

class WsMappingCollector(
    private val collector: FlowCollector<TopSectionWsEvent?>
) : FlowCollector<ItemState> {

    override suspend fun emit(value: ItemState) {
        collector.emit(value.uiEvent.wsEvent)
    }
}
