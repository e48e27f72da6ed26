package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.MediaSource
import java.util.ArrayDeque
import java.util.Queue
import jp.co.valvilio.lib.logger.Logger

@UnstableApi
class VideoPlayerHolderPool (
    context: Context,
    mediaSourceFactory: MediaSource.Factory,
    poolSize: Int
) {

    interface PlayerPoolListener : Player.Listener {
        // Listen to all playback events, and it can know which player is playing.
        fun onPlayerError(player: VideoPlayerHolder, error: PlaybackException)
        fun onMediaItemTransition(player: VideoPlayerHolder, mediaItem: MediaItem?, reason: Int)
        fun onIsPlayingChanged(player: VideoPlayerHolder, isPlaying: Boolean)
        fun onRenderedFirstFrame(player: VideoPlayerHolder)
    }

    private val context = context
    private val mediaSourceFactory = mediaSourceFactory
    /**
     * This is a FIFO queue, so a returned player goes to the back and the longest-idle player is
     * borrowed next.
     */
    private val idlePlayers: Queue<VideoPlayerHolder> = ArrayDeque()
    /**
     * Keys are exactly the currently borrowed players. Each pooled player sits either here or in
     * idlePlayers, never both.
     */
    private val activeWrappers: MutableMap<VideoPlayerHolder, Player.Listener> = mutableMapOf()

    init {
        // All players are created up front and the pool never grows later. A poolSize of zero or
        // less leaves it empty, so every borrow returns null.
        for (i in 0 until poolSize) {
            idlePlayers.offer(createPlayer())
        }
        Logger.d("PlayerPool", "PlayerPool initialized with size: $poolSize")
    }

    /**
     * Gets an available player from the pool.
     * If available, it attaches the provided permanentListener to the player.
     * @return VideoPlayerHolder or null if the pool is empty.
     */
    fun borrowPlayer(permanentListener: PlayerPoolListener): VideoPlayerHolder? {
        val player = idlePlayers.poll()
        if (player == null) {
            Logger.w("PlayerPool", "Player pool exhausted. Cannot borrow player.")
            return null
        }
        val wrapperListener = PlayerListenerWrapper(
            permanentPoolListener = permanentListener,
            playerHolder = player
        )
        // The wrapper is stored so returnPlayer and releaseAll can detach this exact instance. The
        // permanent listener itself is never attached to the player.
        activeWrappers[player] = wrapperListener
        player.addListener(wrapperListener)

        Logger.d("PlayerPool", "Borrowed player ${player.hashCode()}. Available: ${idlePlayers.size}")
        return player
    }

    /**
     * Factory method to create a new VideoPlayerHolder instance.
     */
    private fun createPlayer(): VideoPlayerHolder {
        return VideoPlayerHolder(context, mediaSourceFactory = mediaSourceFactory)
    }

    /**
     * Releases all players in the pool, both idle and active, to free up all resources.
     * This is critical to call when the Pool or the context is being destroyed.
     */
    fun releaseAll() {
        Logger.d("PlayerPool", "Releasing all players (${idlePlayers.size + activeWrappers.size}).")

        idlePlayers.forEach { it.release() }
        idlePlayers.clear()

        // Each wrapper is detached before release, so the borrower's listener stops hearing from
        // this player.
        activeWrappers.forEach { (player, wrapper) ->
            player.removeListener(wrapper)
            player.release()
        }
        activeWrappers.clear()
    }

    /**
     * Returns a player to the pool after use.
     * It removes the relevant wrapper listener and stops the player.
     */
    fun returnPlayer(player: VideoPlayerHolder) {
        val wrapper = activeWrappers.remove(player)
        if (wrapper != null) {
            player.removeListener(wrapper)
            // The player is stopped before it goes back to idle, so the next borrower gets a
            // stopped player.
            player.stop()
            idlePlayers.offer(player)
            Logger.d("PlayerPool", "Returned player ${player.hashCode()}. Available: ${idlePlayers.size}")
        } else {
            Logger.w("PlayerPool", "Attempted to return player ${player.hashCode()} but no active wrapper listener found. Releasing it to prevent leaks.")
            // A player without a wrapper is released rather than pooled, so the pool's capacity
            // drops by one.
            player.release()
        }
    }

    /**
     * This inner class wraps the user's stable PlayerStateListener, injecting the
     * VideoPlayerHolder instance for event delegation.
     */
    private class PlayerListenerWrapper(
        private val permanentPoolListener: PlayerPoolListener,
        private val playerHolder: VideoPlayerHolder
    ) : Player.Listener {

        override fun onIsLoadingChanged(isLoading: Boolean) {
            permanentPoolListener.onIsLoadingChanged(isLoading)
        }

        /**
         * Each event is forwarded twice: once as the plain Player.Listener callback, and once with
         * the holder so one listener can tell players apart.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            permanentPoolListener.onIsPlayingChanged(isPlaying)
            permanentPoolListener.onIsPlayingChanged(playerHolder, isPlaying)
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            permanentPoolListener.onMediaItemTransition(mediaItem, reason)
            permanentPoolListener.onMediaItemTransition(playerHolder, mediaItem, reason)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            permanentPoolListener.onPlayWhenReadyChanged(playWhenReady, reason)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            permanentPoolListener.onPlaybackStateChanged(playbackState)
        }

        override fun onPlayerError(error: PlaybackException) {
            // For errors the holder variant runs first. The other events call the plain variant
            // first.
            permanentPoolListener.onPlayerError(playerHolder, error)
            permanentPoolListener.onPlayerError(error)
        }

        override fun onRenderedFirstFrame() {
            permanentPoolListener.onRenderedFirstFrame()
            permanentPoolListener.onRenderedFirstFrame(playerHolder)
        }
    }
}
