// Stand-in for the video SDK (not served): the display that plays through the served ExoPlayer on
// the video view's render view, and reports what the player does (duration known, end, size,
// errors) on the view's event emitter.
package com.brightcove.player.display

import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.view.RenderView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

open class ExoPlayerVideoDisplayComponent(renderView: RenderView, eventEmitter: EventEmitter?) : VideoDisplayComponent() {

    private val player: SimpleExoPlayer = SimpleExoPlayer.Builder(renderView.context).build()

    val exoPlayer: ExoPlayer?
        get() = player

    /** The length of the video in ms, 0 while it is not known. */
    val duration: Int
        get() = player.duration.takeIf { it != C.TIME_UNSET }?.toInt() ?: 0

    init {
        player.setVideoSurfaceView(renderView)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> eventEmitter?.emit(EventType.VIDEO_DURATION_CHANGED, mapOf("duration" to duration))
                    Player.STATE_ENDED -> eventEmitter?.emit(EventType.COMPLETED)
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                eventEmitter?.emit(EventType.VIDEO_SIZE_KNOWN, mapOf("width" to videoSize.width, "height" to videoSize.height))
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                eventEmitter?.emit(EventType.ERROR, mapOf("error" to error))
            }
        })
    }
}
