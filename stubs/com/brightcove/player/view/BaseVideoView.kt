// Stand-in for the video SDK (not served): the video view. It plays the videos added to it through
// the served ExoPlayer and reports what the player does on its event emitter.
package com.brightcove.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.display.VideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

open class BaseVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val eventEmitter = EventEmitter(context.applicationContext)

    var videoDisplay: VideoDisplayComponent? = null
        private set

    lateinit var brightcoveMediaController: BrightcoveMediaController
        private set

    private val surfaceView = SurfaceView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    private var player: SimpleExoPlayer? = null

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_READY -> eventEmitter.emit(EventType.VIDEO_DURATION_CHANGED, mapOf("duration" to duration))
                Player.STATE_ENDED -> eventEmitter.emit(EventType.COMPLETED)
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            eventEmitter.emit(EventType.VIDEO_SIZE_KNOWN, mapOf("width" to videoSize.width, "height" to videoSize.height))
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            eventEmitter.emit(EventType.ERROR, mapOf("error" to error))
        }
    }

    init {
        eventEmitter.on(EventType.SET_VOLUME) {
            (it.properties[Event.VOLUME] as? Number)?.let { volume -> player?.volume = volume.toFloat() / 100f }
        }
    }

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    /** The length of the video in ms, 0 while it is not known. */
    val duration: Int
        get() = player?.duration?.takeIf { it != C.TIME_UNSET }?.toInt() ?: 0

    val currentPosition: Int
        get() = player?.currentPosition?.toInt() ?: 0

    fun setMediaController(controller: BrightcoveMediaController) {
        if (this::brightcoveMediaController.isInitialized) brightcoveMediaController.detach()
        brightcoveMediaController = controller
        controller.attach()
    }

    fun add(video: Video) {
        val exoPlayer = player ?: SimpleExoPlayer.Builder(context).build().also {
            it.setVideoSurfaceView(surfaceView)
            it.addListener(playerListener)
            player = it
            videoDisplay = ExoPlayerVideoDisplayComponent(it)
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(video.sourceUri))
        exoPlayer.prepare()
        eventEmitter.emit(EventType.DID_SET_VIDEO)
    }

    fun clear() {
        player?.clearMediaItems()
    }

    fun start() {
        player?.play()
        eventEmitter.emit(EventType.PLAY)
    }

    fun pause() {
        player?.pause()
        eventEmitter.emit(EventType.DID_PAUSE)
    }

    fun seekTo(position: Int) {
        player?.seekTo(position.toLong())
        eventEmitter.emit(EventType.DID_SEEK_TO, mapOf(Event.PLAYHEAD_POSITION to position))
    }

    fun stopPlayback() {
        player?.stop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        player = null
    }
}
