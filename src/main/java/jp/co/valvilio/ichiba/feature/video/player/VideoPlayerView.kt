/*
 * A custom video player built on a Brightcove video view, with its own mute, pause, replay,
 * overlay and progress controls. setupVideo must run before anything else: it assigns the lateinit
 * emitter, the auto-hide runnable and the full-screen callback, then looks up and loads the video.
 * After that, player events drive the view. Each event handler updates the controls, changes the
 * shared movieParam (position, autoplay, mute), and reports state through
 * updateVideoStateListener. showControllers and hideControllers share one Handler and one
 * runnable, so the controls hide three seconds after they were last shown.
 */
package jp.co.valvilio.ichiba.feature.video.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import jp.co.valvilio.ichiba.feature.video.player.widget.CustomToggleButton
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.MovieNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.UpdateVideoStateListener
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.VideoEventListener
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerWidget
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.PlayerLayoutBinding
import unnamed.VideoFinder
import unnamed.ViewIds

/**
 * The navigator drives this view through VideoPlayerWidget: attachTo, callPauseVideo, restoreState
 * and setVideoVolume.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrSet, defStyle), VideoPlayerWidget {

    /**
     * Assigned in setupVideo from the video view. setMute and every event hookup read it, so they
     * fail if setupVideo has not run.
     */
    private lateinit var eventEmitter: EventEmitter
    private var videoEventListener: VideoEventListener? = null
    private var updateVideoStateListener: UpdateVideoStateListener? = null
    private var movieParam: MovieNavigatorParam? = null
    /**
     * Holds position, playing and muted from restoreState. The DID_SET_VIDEO handler applies it
     * once and then clears it.
     */
    private var savedState: Triple<Int, Boolean, Boolean>? = null

    private lateinit var fullScreenCallback: (MovieNavigatorParam?) -> Unit
    /**
     * Built in setupVideo. Calling showControllers or hideControllers before that throws, because
     * both pass this runnable to the handler.
     */
    private lateinit var runnable: Runnable

    /**
     * Created once and reused. The white tint in showControllers is applied to this shared
     * drawable.
     */
    private val expandDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources, DrawableIds.ic_player_expand_new, null)
    }
    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this FrameLayout
     * during construction.
     */
    private val binding: unnamed.PlayerLayoutBinding =
        unnamed.PlayerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A Handler with no looper argument binds to the looper of the thread that builds the view.
     * The hide runnable is posted there.
     */
    private val handler = Handler()

    /**
     * Looked up on every access, because the seek bar belongs to the media controller installed in
     * setupVideo. Its progress serves as the current position.
     */
    private val seekBar: BrightcoveSeekBar
        get() = binding.videoView.brightcoveMediaController.brightcoveSeekBar

    private val fullScreenButton: Button
        get() = binding.videoView.findViewById(ViewIds.full_screen)

    /**
     * Uses the player's duration when it is positive. Otherwise it scales movieParam.totalTime by
     * 60000, so a totalTime of 2 gives 120000. The result is 0 if both are missing, and then every
     * progress check against it counts as the end.
     */
    private val totalTime: Int
        get() {
            return (if (binding.videoView.duration > 0) binding.videoView.duration else (movieParam?.totalTime?.times(
                60000
            ))?.toInt() ?: 0).also { Logger.d("Total Video Time -> $it") }
        }

    /**
     * Sets the volume through the emitter's SET_VOLUME event: 0 when muted, 100 otherwise.
     */
    private fun setMute(flag: Boolean) {
        Logger.d("Mute -> $flag")
        val volume: Float = if (flag) 0f else 100f
        val properties = HashMap<String, Any>()
        properties[Event.VOLUME] = volume
        eventEmitter.emit(EventType.SET_VOLUME, properties)
    }

    /**
     * Installed again on every PLAY event, replacing the previous listener. Touches before the
     * first playback do not toggle the controls.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener() {
        binding.touchArea.setOnTouchListener { v, event ->
            when {
                // If any of the overlay controls is showing, the touch hides them. If none is
                // showing, it shows them.
                isVisibilityEqual(binding.progressContainer, View.VISIBLE) ||
                        isVisibilityEqual(binding.pauseBtn, View.VISIBLE) ||
                        isVisibilityEqual(binding.muteBtn, View.VISIBLE) -> {
                    hideControllers()
                }
                // While the replay button is up, touches keep the controls hidden. showControllers
                // would return early in that state anyway.
                isVisibilityEqual(binding.playEndBtn, View.VISIBLE) -> {
                    hideControllers()
                }
                else -> {
                    showControllers()
                }
            }
            // Returns the view's own onTouchEvent result, so the default touch handling decides
            // whether the event is consumed.
            v.onTouchEvent(event)
        }
    }

    /**
     * Used when playback pauses or stops. The replay button becomes the only visible control, and
     * it resumes through resumeAndShow.
     */
    fun showPlayEndState() {
        binding.playEndBtn.visible()

        hideControllers()
        binding.progressContainer.visibleElseGone(false)
        binding.overlay.visibility = View.GONE
    }

    fun resetToStart() {
        // The replay button must be hidden first, because showControllers returns without doing
        // anything while it is visible.
        binding.playEndBtn.visibleElseGone(false)
        showControllers()
        // Rewinds only when the seek bar is at or past totalTime. Any other position resumes where
        // it stopped.
        if (seekBar.progress >= totalTime)
            binding.videoView.seekTo(0)
        binding.videoView.brightcoveMediaController.setHideControllerEnable(false)
    }

    /**
     * Shows the overlay controls and restarts the three-second auto-hide timer.
     */
    fun showControllers() {
        with(binding) {
            Logger.d("ShowControllers play_end_btn -> ${isVisibilityEqual(playEndBtn, View.VISIBLE)} progress_container -> ${isVisibilityEqual(
                progressContainer, View.VISIBLE)} tv_error -> ${isVisibilityEqual(tvError, View.VISIBLE)}")
            // Does nothing while the replay button, the progress container or the error text is
            // visible.
            if (isVisibilityEqual(playEndBtn, View.VISIBLE) || isVisibilityEqual(progressContainer, View.VISIBLE) || isVisibilityEqual(tvError, View.VISIBLE))
                return

            // Cancels any pending hide, so the three seconds count from this call.
            handler.removeCallbacks(runnable)
            muteBtn.visibility = View.VISIBLE
            pauseBtn.visibility = View.VISIBLE
            overlay.visibility = View.VISIBLE
            progressContainer.isEnabled = true

            val mc = videoView.brightcoveMediaController
            mc.setShowControllerEnable(true)
            mc.show()

            fullScreenButton.text = ""
            fullScreenButton.background = expandDrawable
            fullScreenButton.background.setTint(Color.WHITE)

            handler.postDelayed(runnable, 3000)
        }
    }

    /**
     * Sets the seek bar progress directly, so the end-of-video checks see the restored position
     * before the seek completes. Setting isAutoPlay decides whether the DID_SEEK_TO handler starts
     * playback.
     */
    fun restoreVideoState(latestState: Int, isPlaying: Boolean, isMuted: Boolean) {
        with(binding) {
            videoView.seekTo(latestState)
            videoView.brightcoveMediaController.brightcoveSeekBar.progress = latestState
            movieParam?.isAutoPlay = isPlaying
            if (isPlaying) {
                this@VideoPlayerView.resumeAndShow()
            } else {
                this@VideoPlayerView.pauseAndHide()
            }
            muteBtn.applyState(isMuted)
            setMute(isMuted)
        }
    }

    override fun attachTo(viewGroup: ViewGroup) {
        viewGroup.addView(this)
    }

    override fun callPauseVideo() {
        pauseAndHide()
    }

    /**
     * Applies the state now and also keeps it, so that DID_SET_VIDEO can apply it again once the
     * video has loaded.
     */
    override fun restoreState(latestState: Int, isPlaying: Boolean, isMuted: Boolean) {
        restoreVideoState(latestState, isPlaying, isMuted)
        savedState = Triple(latestState, isPlaying, isMuted)
    }

    /**
     * Any level of 0 or below mutes. Any positive level sets full volume (100), not the level
     * passed in.
     */
    override fun setVideoVolume(volumeLevel: Int) {
        binding.muteBtn.applyState(volumeLevel <= 0)
        setMute(volumeLevel <= 0)
    }

    fun setupVideo(
        movieNavigatorParam: MovieNavigatorParam?,
        videoEventCallback: VideoEventListener,
        updateVideoStateCallback: UpdateVideoStateListener?,
        callback: (MovieNavigatorParam?) -> Unit
    ) {
        videoEventListener = videoEventCallback
        updateVideoStateListener = updateVideoStateCallback
        movieParam = movieNavigatorParam
        fullScreenCallback = callback

        // The controller must be installed before the emitter, seek bar and full-screen button are
        // read, because those come from it.
        attachMediaController(binding.videoView)
        eventEmitter = binding.videoView.eventEmitter
        eventEmitter.enable()
        // Hides the stock Brightcove seek controls and player options, and leaves full screen, so
        // that only this view's controls appear.
        eventEmitter.emit(EventType.HIDE_SEEK_CONTROLS)
        eventEmitter.emit(EventType.HIDE_PLAYER_OPTIONS)
        eventEmitter.emit(EventType.EXIT_FULL_SCREEN)

        // The auto-hide step: it hides the mute and pause buttons, the seek controls, the
        // controller, the progress container and the overlay.
        runnable = Runnable {
            with(binding) {
                muteBtn.visibleElseGone(false)
                pauseBtn.visibleElseGone(false)
                eventEmitter.emit(EventType.HIDE_SEEK_CONTROLS)

                val mc = videoView.brightcoveMediaController
                mc.setHideControllerEnable(true)
                mc.hide()
                progressContainer.visibleElseGone(false)
                overlay.visibility = View.GONE
            }
        }

        // The video is only looked up when a parameter is given. With null, the view stays empty.
        if (movieNavigatorParam != null) {
            val orderHelper =
                VideoFinder(eventEmitter, movieNavigatorParam.accountId, movieNavigatorParam.policyId)
            // Removes any earlier videos before the found one is added.
            binding.videoView.clear()
            orderHelper.findVideoByID(movieNavigatorParam.movieOrRefId, object : VideoListener() {
                override fun onVideo(video: Video?) {
                    video?.let {
                        binding.videoView.add(it)
                        // Pauses when resuming from a saved position or when autoplay is off. The
                        // replay button then acts as the first play control.
                        if (movieNavigatorParam.lastPlayedTime > 0 || !movieNavigatorParam.isAutoPlay) {
                            binding.videoView.pause()
                        }
                        binding.playEndBtn.visibility = View.VISIBLE
                        hideControllers()
                    }
                }
            })
        }

        // Copies the current position, playing flag and mute state into movieParam before passing
        // it to the full-screen callback. The callback receives null if there is no parameter.
        fullScreenButton.onClick {
            movieParam?.let {
                it.lastPlayedTime = binding.videoView.brightcoveMediaController.brightcoveSeekBar.progress
                it.isAutoPlay = binding.videoView.isPlaying
                it.isMuted = binding.muteBtn.state
            }
            fullScreenCallback(movieParam)
        }
        // Keeps the controls visible while the user drags the seek bar.
        eventEmitter.on(EventType.SEEKBAR_DRAGGING_START) {
            handler.removeCallbacks(runnable)
        }
        eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) {
            // Reads the reported width and height as Int. They set the view's height relative to
            // its current width.
            val width = it.properties["width"] as Int
            val height = it.properties["height"] as Int
            binding.videoView.layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                computeVideoHeight(height, width, binding.videoView.width)
            )
            // Seeking fires DID_SEEK_TO, which starts playback when isAutoPlay is set. It seeks to
            // the seek bar's position (0 for a new video), so a restored position or a size change
            // during playback keeps its place.
            binding.videoView.seekTo(seekBar.progress)
            videoEventListener?.callDisplayView()
        }
        // Also emitted by this class itself when a seek reaches or passes totalTime. It resets
        // lastPlayedTime to 0, so the next load starts from the beginning.
        eventEmitter.on(EventType.COMPLETED) {
            Logger.d("COMPLETED")
            with(binding) {
                handler.removeCallbacks(runnable)
                pauseBtn.visibleElseGone(false)
                muteBtn.visibleElseGone(false)
                overlay.visibleElseGone(false)
                val mc = videoView.brightcoveMediaController
                mc.setHideControllerEnable(true)
                // The show/hide timeout is set to 0 so that the controller hides right away.
                mc.setShowHideTimeout(0)
                mc.hide()
                playEndBtn.visibility = View.VISIBLE
                movieParam?.lastPlayedTime = 0
                videoView.pause()
            }
        }
        // Reports the position and the view's actual playing flag, along with the mute state, to
        // the state listener.
        eventEmitter.on(EventType.DID_PAUSE) {
            Logger.d("DID_PAUSE")
            this@VideoPlayerView.showPlayEndState()
            movieParam?.let {
                updateVideoStateListener?.updateVideoState(it.movieOrRefId,binding.videoView.brightcoveMediaController.brightcoveSeekBar.progress,binding.videoView.isPlaying,binding.muteBtn.state)
            }
        }
        // Reports playing as true, together with the current position and mute state.
        eventEmitter.on(EventType.PLAY) {
            Logger.d("PLAY")
            this@VideoPlayerView.attachTouchListener()
            movieParam?.let {
                updateVideoStateListener?.updateVideoState(it.movieOrRefId,binding.videoView.brightcoveMediaController.brightcoveSeekBar.progress,true,binding.muteBtn.state)
            }
        }
        eventEmitter.on(EventType.SEEKBAR_DRAGGING_STOP) {
            Logger.d("SEEKBAR_DRAGGING_STOP ${seekBar.progress}")
            // Dropping the thumb at or past the end counts as finished. For example, with a
            // totalTime of 120000, a drop at 120000 rewinds to 0 and emits COMPLETED. Any earlier
            // drop is stored and restarts the hide timer.
            if (seekBar.progress >= totalTime) {
                binding.videoView.seekTo(0)
                eventEmitter.emit(EventType.COMPLETED)
            } else {
                movieParam?.setLastPlayedTime(seekBar.progress)
                showControllers()
            }
        }
        eventEmitter.on(EventType.DID_SET_VIDEO) {
            Logger.d("DID_SET_VIDEO")
            // Only applies when the display is ExoPlayer-based. The audio attributes are set with
            // audio focus handling enabled.
            val videoDisplay = binding.videoView.videoDisplay as? ExoPlayerVideoDisplayComponent
            videoDisplay?.let {
                val exoPlayer = it.exoPlayer
                if (exoPlayer is SimpleExoPlayer) {
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.CONTENT_TYPE_MOVIE)
                        .build()
                    exoPlayer.setAudioAttributes(audioAttributes, true)
                    // Setting playWhenReady to true and then false leaves it false, so playback
                    // still waits for start().
                    exoPlayer.setPlayWhenReady(true)
                    exoPlayer.setPlayWhenReady(false)
                    Logger.d("Audio Focus Successfull")
                }
            }
            with(binding.videoView) {
                brightcoveMediaController.brightcoveControlBar.setAlign(false)

                // A fresh start or autoplay keeps the controller hidden. Otherwise a visible
                // progress container is replaced by the custom controls. A null movieParam matches
                // neither of the first two branches.
                when {
                    movieParam?.lastPlayedTime == 0 -> {
                        brightcoveMediaController.setShowControllerEnable(false)
                        brightcoveMediaController.hide()
                    }
                    movieParam?.isAutoPlay == true -> {
                        brightcoveMediaController.setShowControllerEnable(false)
                        brightcoveMediaController.hide()
                    }
                    isVisibilityEqual(binding.progressContainer, View.VISIBLE) -> {
                        binding.progressContainer.visibleElseGone(false)
                        showControllers()
                    }
                }
            }
            // Stops this event from going on to the emitter's default and later listeners.
            it.preventDefault()
            it.stopPropagation()
            // The new video takes the mute state of the toggle.
            setMute(binding.muteBtn.state)
            binding.progressContainer.visibleElseGone(false)

            savedState?.let {
                restoreVideoState(it.first, it.second, it.third)
                savedState = null
            }
        }
        // Starts playback only when the event carries a playhead position above -1 and isAutoPlay
        // is set. Reaching the end emits COMPLETED instead.
        eventEmitter.on(EventType.DID_SEEK_TO) {
            Logger.d("DID_SEEK_TO")
            when {
                seekBar.progress >= totalTime -> {
                    eventEmitter.emit(EventType.COMPLETED)
                }
                it.getIntegerProperty(Event.PLAYHEAD_POSITION) > -1 -> {
                    movieParam?.let { param ->
                        if (param.isAutoPlay) {
                            with (binding) {
                                videoView.start()
                                pauseBtn.visibleElseGone(true)
                            }
                        }
                    }
                }
            }
        }
        // Errors are only logged. The controls stay as they are.
        eventEmitter.on(EventType.ERROR) {
            Logger.e("Error")
        }

        // Resumes from the current point, or from 0 if it was at the end, and notifies the
        // listener.
        binding.playEndBtn.onClick {
            this@VideoPlayerView.resumeAndShow()
            videoEventListener?.callVideoPlayed()
        }
        binding.pauseBtn.onClick {
            this@VideoPlayerView.pauseAndHide()
        }

        // Sets the initial icon. showControllers later clears the button text and tints this icon.
        fullScreenButton.setBackground(expandDrawable)

        // Applies the toggled mute state and reports it with the current position and playing
        // flag.
        binding.muteBtn.setCustomToggleListener(object : CustomToggleButton.CustomToggleListener {
            override fun onClick(state: Boolean) {
                setMute(state)
                movieParam?.let {
                    updateVideoStateListener?.updateVideoState(it.movieOrRefId,binding.videoView.brightcoveMediaController.brightcoveSeekBar.progress,binding.videoView.isPlaying,state)
                }
            }
        })
    }

    /**
     * Method calculate height of video depending video height and video width
     *
     * @param videoHeight height of the video
     * @param videoWidth width of the video
     * @param parentWidth width of the container
     * @return height for the video view
     */
    fun computeVideoHeight(
        videoHeight: Int,
        videoWidth: Int,
        parentWidth: Int
    ): Int {
        // The ratio is clamped between 16:9 and 3:4: for 1920x1080 the height is 9/16 of the
        // parent (607 for a parent width of 1080), a 4:3 video gets 3/4 and a 9:16 video 4/3.
        return if (videoWidth > videoHeight) {
            // 1 / 0.5625 is about 1.78, so anything at least as wide as 16:9 gets 0.5625 of the
            // width. A zero height makes the ratio infinite, so it lands here too.
            if (videoWidth.toFloat() / videoHeight >= 1 / 0.5625) {
                (parentWidth * 0.5625).toInt()
            } else {
                (parentWidth * (videoHeight.toFloat() / videoWidth)).toInt()
            }
        } else if (videoWidth >= videoHeight) {
            // Only square videos reach this branch, including 0x0. Their height equals the parent
            // width.
            parentWidth
        } else if (videoWidth.toFloat() / videoHeight <= 0.75f) {
            (parentWidth * 1.3333333333333333).toInt()
        } else {
            (parentWidth * (videoHeight.toFloat() / videoWidth)).toInt()
        }
    }

    /**
     * Posts the hide instead of running it inline, so it runs on the next pass of the handler's
     * looper. Any pending delayed hide is dropped first.
     */
    fun hideControllers() {
        handler.removeCallbacks(runnable)
        handler.post(runnable)
        binding.progressContainer.isEnabled = false
    }

    /**
     * Convenience method to accept a base video view into a custom control bar.
     */
    fun attachMediaController(baseVideoView: BaseVideoView?) {
        // A null view is ignored. Otherwise the view gets a new controller built from the custom
        // control bar layout.
        if (baseVideoView != null) {
            val mcontroller = BrightcoveMediaController(baseVideoView, LayoutIds.player_bar_controller_layout)
            baseVideoView.setMediaController(mcontroller)
        }
    }

    private fun isVisibilityEqual(view: View, state: Int): Boolean {
        return view.visibility == state
    }

    /**
     * Pauses playback and shows the replay state.
     */
    private fun pauseAndHide() {
        binding.videoView.pause()
        this.showPlayEndState()
    }

    private fun resumeAndShow() {
        // resetToStart runs first, so the replay button is hidden and a finished video is rewound
        // before start().
        this.resetToStart()
        binding.videoView.start()
    }

    companion object
}
