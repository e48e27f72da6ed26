package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that is called whenever a new [ItemState] is emitted upstream.
 * It reads the furusato flag of the item response (false when missing) and emits it to [collector].
 */
internal class FurusatoFlagMapper(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ItemState> {
    override suspend fun emit(value: ItemState) {
        // Emits once for every upstream state, even when the flag did not change, so the label may
        // be set again with the same text.
        collector.emit(value.itemResponse.isFurusatoNozei ?: false)
    }
}
