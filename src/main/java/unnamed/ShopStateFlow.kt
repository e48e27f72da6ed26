/*
 * Turns a flow of item states into a flow of their shop states. It emits one shop state for each
 * item state, in order.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShopStateFlow(private val source: Flow<ItemState>) : Flow<ShopState> {
    override suspend fun collect(collector: FlowCollector<ShopState>) {
        source.collect { itemState -> collector.emit(itemState.shop) }
    }
}
