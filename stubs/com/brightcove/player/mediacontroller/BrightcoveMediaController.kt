// Stand-in for the video SDK (not served): the media controller of a video view. It inflates the
// given controller layout over the bottom of the view, keeps the seek bar at the player's position
// and seeks when the user drags it.
package com.brightcove.player.mediacontroller

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView

class BrightcoveMediaController(
    private val videoView: BaseVideoView,
    layoutId: Int
) {
    val view: View = LayoutInflater.from(videoView.context).inflate(layoutId, videoView, false)
    val brightcoveSeekBar: BrightcoveSeekBar = find(view, BrightcoveSeekBar::class.java)
        ?: BrightcoveSeekBar(videoView.context)
    val brightcoveControlBar: BrightcoveControlBar = find(view, BrightcoveControlBar::class.java)
        ?: BrightcoveControlBar(videoView.context)

    private var showEnabled = true
    private var hideEnabled = true
    private var showHideTimeout = 3000
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { hide() }
    private val progressRunnable = object : Runnable {
        override fun run() {
            // Only a loaded video moves the bar; before that it keeps what the app set.
            if (!dragging && videoView.duration > 0) {
                brightcoveSeekBar.max = videoView.duration
                brightcoveSeekBar.progress = videoView.currentPosition
            }
            handler.postDelayed(this, 500)
        }
    }
    private var dragging = false

    init {
        brightcoveSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                dragging = true
                videoView.eventEmitter.emit(EventType.SEEKBAR_DRAGGING_START)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dragging = false
                videoView.seekTo(seekBar.progress)
                videoView.eventEmitter.emit(EventType.SEEKBAR_DRAGGING_STOP)
            }
        })
    }

    /** Puts the controller's view over the bottom of the video view and follows the player. */
    fun attach() {
        videoView.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        )
        handler.post(progressRunnable)
    }

    fun detach() {
        handler.removeCallbacksAndMessages(null)
        videoView.removeView(view)
    }

    fun setShowControllerEnable(enable: Boolean) {
        showEnabled = enable
    }

    fun setHideControllerEnable(enable: Boolean) {
        hideEnabled = enable
    }

    /** The time the shown controller waits before it hides itself; 0 keeps it shown. */
    fun setShowHideTimeout(timeout: Int) {
        showHideTimeout = timeout
        handler.removeCallbacks(hideRunnable)
    }

    fun show() {
        if (!showEnabled) return
        view.visibility = View.VISIBLE
        videoView.eventEmitter.emit(EventType.DID_SHOW_MEDIA_CONTROLS)
        handler.removeCallbacks(hideRunnable)
        if (showHideTimeout > 0) handler.postDelayed(hideRunnable, showHideTimeout.toLong())
    }

    fun hide() {
        if (!hideEnabled) return
        handler.removeCallbacks(hideRunnable)
        view.visibility = View.GONE
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                find(root.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }
}
