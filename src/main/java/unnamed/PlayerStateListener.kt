/*
 * Turns Media3 player callbacks into PlayerState updates on the holder.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class PlayerStateListener(
    private val player: Player,
    private val observer: PlayerStateHolder,
    private val onInitialized: (() -> Unit)?
) : Player.Listener {

    private var initialized = false

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (!playWhenReady) {
            observer.update(PlayerState.PausingState)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when(playbackState) {
            Player.STATE_IDLE -> observer.update(PlayerState.PrepareState)
            Player.STATE_READY -> {
                // The flag makes onInitialized run only on the first READY, not on later
                // rebuffers.
                if (!initialized) {
                    onInitialized?.invoke()
                    initialized = true
                }
                // READY alone does not mean playing, so isPlaying decides between the two states.
                if (player.isPlaying) {
                    observer.update(PlayerState.PlayingState)
                } else {
                    observer.update(PlayerState.PausingState)
                }
            }
            Player.STATE_BUFFERING -> observer.update(PlayerState.BufferingState)
            Player.STATE_ENDED -> observer.update(PlayerState.PlayEndedState)
            else -> {}
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        observer.update(PlayerState.ErrorState(error))
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Only the playing case is reported here. Pauses come from onPlayWhenReadyChanged or from
        // the READY check.
        if (isPlaying) {
            observer.update(PlayerState.PlayingState)
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // In repeat-one mode the item loops instead of reaching STATE_ENDED, so each automatic
        // loop is reported as PlayEnded.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && player.repeatMode == Player.REPEAT_MODE_ONE) {
            observer.update(PlayerState.PlayEndedState)
        }
    }
}
