/*
 * Turns a flow of item states into a flow of their websocket events. Nothing runs until collect is
 * called, which then collects the source through WsMappingCollector.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TopSectionWsEvent

class WsMappingFlow(
    private val source: Flow<ItemState>
) : Flow<TopSectionWsEvent?> {

    override suspend fun collect(collector: FlowCollector<TopSectionWsEvent?>) {
        source.collect(WsMappingCollector(collector))
    }
}
