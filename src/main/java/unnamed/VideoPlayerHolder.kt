/*
 * Owns a single ExoPlayer built at construction, with buffer durations, repeat mode and optional
 * disabled audio taken from the config. load stops and clears the player before setting one HLS
 * item, so each call replaces what was playing. attachPlayer and detachPlayer change a view only
 * when it is not, or is, already showing this player. Once release has run, the player cannot be
 * used again.
 */
package unnamed

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import jp.co.valvilio.ichiba.feature.feedgallery.video.GalleryPlayerView

/**
 * @param context The context used to build the player.
 * @param config The configuration of the [ExoPlayer].
 * @param mediaSourceFactory The factory for creating [MediaSource]s from [MediaItem].
 */
@UnstableApi
class VideoPlayerHolder(
    private val context: Context,
    private val config: PlayerConfig = PlayerConfig(),
    private val mediaSourceFactory: MediaSource.Factory,
) {
    /**
     * Built while the holder is constructed, so the context, config and factory must already be
     * usable at that point.
     */
    private val player: ExoPlayer = createPlayer()

    fun getPlayer(): Player {
        return player
    }

    fun addListener(listener: Player.Listener) {
        player.addListener(listener)
    }

    fun removeListener(listener: Player.Listener) {
        player.removeListener(listener)
    }

    fun load(url: String, autoPlay: Boolean) {
        player.stop()
        player.clearMediaItems()

        // The MIME type is set to HLS whatever the URL is, so every URL is loaded as an HLS
        // playlist.
        val mediaItem =
            MediaItem.Builder()
                .setUri(url)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()

        player.setMediaItem(mediaItem)
        player.prepare()
        // With autoPlay false the player still prepares but waits before it starts playing.
        player.playWhenReady = autoPlay
    }

    fun stop() {
        player.stop()
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    fun isPlayWhenReady(): Boolean {
        return player.playWhenReady
    }

    fun attachPlayer(playerView: GalleryPlayerView) {
        // The identity check avoids resetting the view's player when the view already shows this
        // one.
        if (playerView.getPlayer() !== player) {
            playerView.setPlayer(player)
        }
    }

    fun detachPlayer(playerView: GalleryPlayerView?) {
        // Only a view showing this player is cleared, so a view holding some other player is left
        // alone.
        if (playerView?.getPlayer() === player) {
            playerView?.setPlayer(null)
        }
    }

    fun release() {
        // Each call is wrapped on its own so that a failing stop does not prevent release.
        runCatching {
            player.stop()
        }
        runCatching {
            player.release()
        }
    }

    private fun createPlayer(): ExoPlayer {
        val trackSelector = DefaultTrackSelector(context)

        val renderersFactory =
            DefaultRenderersFactory(context).apply {
                setExtensionRendererMode(
                    DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON,
                )
                // Decoder fallback lets playback try another decoder if the preferred one fails to
                // initialize.
                setEnableDecoderFallback(true)
            }

        // The allocator trims on reset, and 16 is its individual allocation size in bytes.
        val allocator = DefaultAllocator(true, 16)

        val loadControl =
            DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(
                    config.minBufferMs,
                    config.maxBufferMs,
                    config.bufferForPlaybackMs,
                    config.bufferForPlaybackAfterRebufferMs,
                )
                .build()

        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector)
            .setRenderersFactory(renderersFactory)
            .setLoadControl(loadControl)
            .build()
            .also {
                it.repeatMode = config.repeatMode

                // Audio is disabled through the parameters of the same track selector instance
                // that the player was built with.
                if (config.disableAudio) {
                    val parameters =
                        trackSelector.parameters
                            .buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                            .build()
                    trackSelector.parameters = parameters
                }
            }
    }
}
