package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import kotlinx.coroutines.flow.Flow

/**
 * Interface for launching [ItemState] collection.
 */
interface ItemStateCollector {

    /**
     * Implementations decide when and where block runs with the state Flow.
     */
    fun collectState(block: suspend (Flow<ItemState>) -> Unit)
}
