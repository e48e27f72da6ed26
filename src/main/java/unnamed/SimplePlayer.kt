package unnamed

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import jp.co.valvilio.ichiba.feature.video.player.player.SimplePlayerView
import jp.co.valvilio.lib.logger.Logger

@OptIn(UnstableApi::class)
class SimplePlayer(
    context: Context,
    config: SimplePlayerConfig,
    mediaSourceFactory: MediaSource.Factory
) {

    private var player: ExoPlayer = createPlayer(context, config, mediaSourceFactory)

    private var playerView: SimplePlayerView? = null
    private var listener: PlayerListener? = null
    private var awaitingFirstPlay = true
    private var autoPlay = false

    // ================================
    // AUDIO FOCUS MANAGEMENT
    // ================================
    // Audio focus is requested before unmuting and when playback starts unmuted.
    // The system decides if we get it:
    // - GRANTED: We can play with audio
    // - DENIED: Keep muted
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var audioFocusRequest: AudioFocusRequest? = null
    private var hasAudioFocus = false

    interface PlayerListener {
        fun onPlaybackStarted()
        fun onPlaybackRepeated()
    }

    init {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Logger.d("SimplePlayer", "onIsPlayingChanged isPlaying = $isPlaying")
                if (isPlaying) {
                    Logger.d("SimplePlayer", "Playback started (transition)")
                    // Fires onPlaybackStarted once per prepare(). A pause and resume does not fire
                    // it again until prepare() resets the flag.
                    if (awaitingFirstPlay) {
                        listener?.onPlaybackStarted()
                        awaitingFirstPlay = false
                    }
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                Logger.d("SimplePlayer", "onPlaybackStateChanged state = $playbackState ($player)")
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        Logger.d("SimplePlayer", "Playback buffering ($player)")
                        playerView?.hidePauseButton()
                        playerView?.hidePlayButton()
                        playerView?.hideErrorView()
                        playerView?.showLoading()
                    }

                    Player.STATE_READY -> {
                        Logger.d("SimplePlayer", "Playback ready ($player)")
                        playerView?.hideErrorView()
                        playerView?.hideLoading()
                        // Every move to READY while autoPlay is set, including after a seek or
                        // rebuffer, calls play() again if the player is not playing.
                        if (autoPlay) {
                            if (!player.isPlaying) play()
                        }
                    }
                }
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                when (reason) {
                    Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT -> {
                        Logger.d("SimplePlayer", "Playback completed (repeat)")
                        listener?.onPlaybackRepeated()
                        // A loop keeps isPlaying true, so onIsPlayingChanged does not fire. Both
                        // callbacks are sent here instead.
                        listener?.onPlaybackStarted()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                playerView?.hideLoading()
                playerView?.setFullScreen()
                playerView?.showErrorView()
            }

            // The thumbnail stays visible until the first video frame is drawn, not merely when
            // the player is ready.
            override fun onRenderedFirstFrame() {
                playerView?.hideThumbnail()
            }
        })
    }

    companion object

    @OptIn(UnstableApi::class)
    fun createPlayer(
        applicationContext: Context,
        config: SimplePlayerConfig,
        mediaSourceFactory: MediaSource.Factory
    ): ExoPlayer {

        // Used for measuring bandwidth during playback.
        // Can be used to help downstream components select adaptive or quality.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(applicationContext).build()

        // Handles adaptive streaming / quality (resolution, bitrate) selection logic.
        val trackSelector = DefaultTrackSelector(applicationContext)

        // Creates the renderers responsible for decoding and rendering audio/video tracks.
        val renderersFactory = DefaultRenderersFactory(applicationContext).apply {

            // Use extension renderers if available
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)

            // Enables fallback decoders if the primary (e.g., hardware decoder) fails
            setEnableDecoderFallback(true)
        }

        // Create the ExoPlayer instance with all configured options.
        val player = ExoPlayer.Builder(applicationContext)
            // Sets media source factory for handling various media sources
            .setMediaSourceFactory(mediaSourceFactory)

            // Inject the custom bandwidth meter
            .setBandwidthMeter(bandwidthMeter)

            // Inject the custom track selector for video/audio quality control
            .setTrackSelector(trackSelector)

            // Inject the custom renderers factory to control decoding behavior
            .setRenderersFactory(renderersFactory)

            .setSeekBackIncrementMs(config.seekIncrementMs.seekBackMs)
            .setSeekForwardIncrementMs(config.seekIncrementMs.seekForwardMs)

            // Set the audio attributes for proper routing and audio focus handling
            // Uses movie content type and media usage
            // Setting handleAudioFocus to false to manually manage audio focus
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                /* handleAudioFocus= */ false
            )

            //pause when headphones unplugged
            .setHandleAudioBecomingNoisy(true)

            // Set the load control
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        // Minimum buffer before playback can start
                        config.bufferDurationMs.minBufferMs,
                        // Maximum buffer duration
                        config.bufferDurationMs.maxBufferMs,
                        // Buffer required before playback starts
                        config.bufferDurationMs.bufferForPlaybackMs,
                        // Buffer required before playback starts after rebuffering
                        config.bufferDurationMs.bufferForPlaybackAfterRebufferMs
                    )
                    .build()
            )
            .build()

        // With REPEAT_MODE_ONE, each loop reports MEDIA_ITEM_TRANSITION_REASON_REPEAT, which
        // drives onPlaybackRepeated.
        if (config.isLooPlay) player.repeatMode = Player.REPEAT_MODE_ONE
        else player.repeatMode = Player.REPEAT_MODE_OFF

        // Mute state lives only in the volume, because isMuted() checks for exactly 0.
        if (config.isMuted) {
            player.volume = 0f
        }

        return player
    }

    fun attachView(view: SimplePlayerView) {
        playerView = view
        playerView?.setPlayer(player)
    }

    @OptIn(UnstableApi::class)
    fun buildMediaItem(manifestUrl: String): MediaItem {
        return MediaItem.Builder()
            .setUri(Uri.parse(manifestUrl))
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
    }

    fun setMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
    }

    fun clearMediaItems() {
        player.clearMediaItems()
    }

    fun prepare(manifestUrl: String, isAutoPlay: Boolean) {
        // An empty url is ignored, which keeps the previous media item and leaves autoPlay and
        // awaitingFirstPlay unchanged.
        if (manifestUrl.isNotEmpty()) {
            Logger.d("SimplePlayer", "prepare() called with manifestUrl = ${manifestUrl}, isAutoPlay = $isAutoPlay, ($player)")
            setMediaItem(buildMediaItem(manifestUrl))
            autoPlay = isAutoPlay
            awaitingFirstPlay = true // reset every time a video is prepared
            player.prepare()
        }
    }

    fun play() {
        Logger.d("SimplePlayer", "play() called | isMuted = ${isMuted()}, hasAudioFocus = $hasAudioFocus")
        // If the player is already playing, nothing happens, including no retry of audio focus.
        if (!player.isPlaying) {
            player.play()
            // Try to reclaim audio focus if we were denied earlier
            if (!isMuted()) {
                // Focus is asked for after playback starts, and the result does not change the
                // volume here.
                if (!hasAudioFocus) {
                    Logger.d("SimplePlayer", "recovering audio focus...")
                    requestAudioFocus()
                }
            }
        }
    }

    fun pause() {
        Logger.d("SimplePlayer", "pause() called")
        if (player.isPlaying)
            player.pause()
    }

    fun stop() {
        // Focus is given up first. Seeking to 0 and clearing the items means prepare() must run
        // before the next play.
        abandonAudioFocus()

        player.stop()
        player.seekTo(0)
        clearMediaItems()
    }

    fun mute() {
        Logger.d("SimplePlayer", "mute() called")
        // Giving up focus lets other apps play audio, so unmute() has to win focus again.
        abandonAudioFocus()
        player.volume = 0f
    }

    fun unmute() {
        Logger.d("SimplePlayer", "unmute() called")
        // Try to request audio focus before unmuting
        // If denied, keep muted (don't do anything, volume stays 0)
        // If granted, unmute (volume = 1f)
        if (requestAudioFocus()) {
            // The volume goes to 1 only when focus is granted. It stays at 0 on denial.
            player.volume = 1f
        } // else: keep muted, don't do anything
    }

    fun isMuted(): Boolean {
        // A ducked volume of 0.3 counts as unmuted.
        return player.volume == 0f
    }

    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    fun release() {
        // The view and listener are dropped before the player is released, so no further UI
        // updates or callbacks reach them.
        abandonAudioFocus()
        detachView()
        clearListener()
        player.release()
    }

    // ================================
    // REQUEST AUDIO FOCUS
    // ✅ Called when: We want to unmute, or playback starts unmuted without focus
    // Flow: Request focus → System grants/denies → Unmute if granted
    // ================================
    private fun requestAudioFocus(): Boolean {
        // While focus is held, no new request is built or sent, so the first request and its
        // change listener stay in use.
        if (hasAudioFocus) return true

        // Build the focus request
        @Suppress("DEPRECATION")
        audioFocusRequest = AudioFocusRequest.Builder(
            AudioManager.AUDIOFOCUS_GAIN
        )
            // Configure audio usage
            .setAudioAttributes(
                android.media.AudioAttributes.Builder()
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            // Callback for focus changes
            .setOnAudioFocusChangeListener { focusChange ->
                handleAudioFocusChange(focusChange)
            }
            .build()

        // Ask system for permission
        val result = audioManager.requestAudioFocus(audioFocusRequest!!)

        // Any result other than GRANTED leaves hasAudioFocus false, so unmute() keeps volume at 0.
        hasAudioFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

        Logger.d("SimplePlayer", "Audio focus requested: ${if (hasAudioFocus) "GRANTED" else "DENIED"}")

        return hasAudioFocus
    }

    // ================================
    // HANDLE AUDIO FOCUS CHANGES
    // ✅ Called by system when focus changes
    // ================================
    fun handleAudioFocusChange(focusChange: Int) {
        when (focusChange) {

            AudioManager.AUDIOFOCUS_GAIN -> {
                // Gained audio focus
                Logger.d("SimplePlayer", "Audio focus gained")
                // Restores full volume, for example after a duck to 0.3.
                player.volume = 1f
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                // Lost focus permanently
                Logger.d("SimplePlayer", "Audio focus lost permanently")
                // Playback is not paused here. Clearing the flag lets the next play() while
                // unmuted ask for focus again.
                hasAudioFocus = false
                audioFocusRequest = null
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Lost, but can duck (someone else is talking)
                Logger.d("SimplePlayer", "Audio focus duck")
                // Ducking only lowers the volume and never raises it: a muted player stays at 0,
                // and a full one drops to 0.3.
                player.volume = minOf(0.3f, player.volume)
            }
        }
    }


    // ================================
    // RELEASE AUDIO FOCUS
    // ✅ Called when: We're done with audio (muted, stopped, released)
    // ================================
    private fun abandonAudioFocus() {
        // Skipped when focus is not held, so a denied request is never abandoned.
        if (!hasAudioFocus) return

        audioFocusRequest?.let { request ->
            audioManager.abandonAudioFocusRequest(request)
            Logger.d("SimplePlayer", "Audio focus abandoned")
        }

        hasAudioFocus = false
        audioFocusRequest = null
    }

    fun setListener(listener: PlayerListener) {
        this.listener = listener
    }
    fun clearListener() {
        listener = null
    }

    fun detachView() {
        playerView?.clearPlayer()
        playerView = null
    }
}
