package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds a player's state as its [PlayerStateListener] reports it. A new collector first gets the
 * latest state; a repeated state (each loop of a repeating item ends again) is delivered again.
 */
class PlayerStateHolder {
    private val flow = MutableSharedFlow<PlayerState>(
        replay = 1,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val states: SharedFlow<PlayerState> = flow.asSharedFlow()

    fun update(state: PlayerState) {
        flow.tryEmit(state)
    }
}
