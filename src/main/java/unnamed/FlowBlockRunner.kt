package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Runs a suspending block that receives a [Flow] of [ContentPageState].
 */
interface FlowBlockRunner {
    /**
     * This call does not suspend, so callers can't await the block through it.
     */
    fun launch(block: suspend (Flow<ContentPageState>) -> Unit)
}
