/*
 * Receives websocket events from a flow and skips nulls. It passes each event through the
 * fragment's runWhenVisible, which hands it to the item list adapter's updateWsData.
 */
package jp.co.valvilio.ichiba.feature.item

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TopSectionWsEvent

class ItemFragmentWsCollector(
    private val fragment: ItemFragment
) : FlowCollector<TopSectionWsEvent?> {

    override suspend fun emit(value: TopSectionWsEvent?) {
        if (value == null) return
        fragment.runWhenVisible {
            (fragment.binding.rvItem.adapter as ItemAdapter<*>).updateWsData(value)
        }
    }
}
