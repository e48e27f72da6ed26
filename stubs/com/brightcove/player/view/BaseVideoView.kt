// Stand-in for the video SDK (not served): the video view. It plays the videos added to it through
// its display (by default the served ExoPlayer on its render view) and reports what it is told to do
// (set a video, play, pause, seek) on its event emitter.
package com.brightcove.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.display.VideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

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

    /** The surface that the display renders the video on. */
    val renderView = RenderView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private val player: SimpleExoPlayer?
        get() = (videoDisplay as? ExoPlayerVideoDisplayComponent)?.exoPlayer as? SimpleExoPlayer

    init {
        eventEmitter.on(EventType.SET_VOLUME) {
            (it.properties[Event.VOLUME] as? Number)?.let { volume ->
                player?.volume = volume.toFloat() / 100f
            }
        }
    }

    /** The display that plays the videos added to this view, made with the first video. */
    protected open fun createVideoDisplayComponent(eventEmitter: EventEmitter?): VideoDisplayComponent =
        ExoPlayerVideoDisplayComponent(renderView, eventEmitter)

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    /** The length of the video in ms, 0 while it is not known. */
    val duration: Int
        get() = (videoDisplay as? ExoPlayerVideoDisplayComponent)?.duration ?: 0

    val currentPosition: Int
        get() = player?.currentPosition?.toInt() ?: 0

    fun setMediaController(controller: BrightcoveMediaController) {
        if (this::brightcoveMediaController.isInitialized) brightcoveMediaController.detach()
        brightcoveMediaController = controller
        controller.attach()
    }

    fun add(video: Video) {
        if (videoDisplay == null) videoDisplay = createVideoDisplayComponent(eventEmitter)
        val exoPlayer = player ?: return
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
        videoDisplay = null
    }
}
