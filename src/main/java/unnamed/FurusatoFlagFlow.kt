package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom observable for applying [FurusatoFlagMapper] on top of [ItemState] observable
 */
internal class FurusatoFlagFlow(
    private val flow: Flow<ItemState>
) : Flow<Boolean> {
    /**
     * Each call to collect starts a fresh collection of the upstream flow and maps every state to
     * a flag.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FurusatoFlagMapper(collector))
    }
}
