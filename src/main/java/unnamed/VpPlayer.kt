package unnamed

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi

/**
 * The embedded and expanded players' shared player: the SDK's player (started muted), whose
 * states go to [observer] and whose first ready state calls [onReady].
 */
@OptIn(UnstableApi::class)
class VpPlayer(
    context: Context,
    private val observer: PlayerStateHolder,
    onReady: (() -> Unit)?,
) {
    val player: Player = PlayerViewHelper.createPlayer(context, true)

    init {
        player.addListener(PlayerStateListener(player, observer, onReady))
    }

    /**
     * Shows this player in the provider's player view.
     */
    fun addObserver(provider: PlayerViewProvider) {
        provider.playerView?.player = player
    }

    /**
     * Loads the HLS manifest at [url]; with [autoPlay] it plays as soon as it is ready.
     */
    fun load(url: String, autoPlay: Boolean) {
        player.setMediaItem(PlayerViewHelper.createMediaItem(url))
        player.prepare()
        player.playWhenReady = autoPlay
    }

    fun play() {
        player.play()
    }

    fun pause() {
        player.pause()
    }

    fun isMuted(): Boolean = player.isMuted()

    fun mute() {
        player.volume = 0f
    }

    fun unmute() {
        player.volume = 1f
    }

    fun release() {
        player.release()
        observer.update(PlayerState.ReleasedState)
    }
}
