/*
 * Plays one catalog video full screen, using navigation parameters read from the launching intent,
 * and hands the playback position, mute state and playing state back to the caller when it closes.
 * onCreate looks up the video by movie id or by reference id through VideoFinder. It then wires
 * Brightcove EventEmitter events, the custom overlay buttons and a touch listener, which together
 * show, auto-hide and replace the controls. movieParam is the shared mutable state: seeks, pauses,
 * completion and onPause write its lastPlayedTime, and resume, duration changes and the play
 * toggle read it. hideControlsRunnable and errorRunnable are both scheduled on one Handler, whose
 * queue is cleared in onDestroy.
 */
package jp.co.valvilio.ichiba.feature.video.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.brightcove.player.analytics.AnalyticsClient
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.video.player.widget.CustomToggleButton
import jp.co.valvilio.ichiba.framework.extensions.wrapInScaffoldContainer
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.EntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.MovieNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.VideoIdType
import jp.co.valvilio.lib.extensions.registerBackNavigation
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.AnalyticsHandlerFactory
import jp.co.valvilio.android.R.drawable as DrawableIds
import jp.co.valvilio.android.R.layout as LayoutIds
import jp.co.valvilio.android.R.string as StringIds
import unnamed.VideoFinder
import unnamed.VideoPlayerBinding
import jp.co.valvilio.android.R.id as ViewIds

/**
 * Hilt injects the view model, and the generated Hilt_ base class must stay the direct superclass
 * for that injection to happen.
 */
@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {

    private val viewModel: VideoPlayerActivityViewModel by viewModels()
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later access
     * reuses that same view tree.
     */
    private val binding by lazy { VideoPlayerBinding.inflate(layoutInflater) }

    /**
     * Null when the intent carries no EXTRA_PARAM, and then no video is requested. Its
     * lastPlayedTime is changed in place and serves as the saved resume position in milliseconds.
     */
    private var movieParam: MovieNavigatorParam? = null
    /**
     * Assigned only inside the movieParam branch of onCreate, from the video view's emitter. Every
     * listener registration and setMuted go through it.
     */
    private lateinit var eventEmitter: EventEmitter
    /**
     * Main-thread handler that runs the delayed hide-controls and error runnables.
     */
    private val handler = Handler()

    /**
     * Created at the end of onCreate and disabled in onDestroy; the full-screen button uses it to
     * switch the sensor orientation.
     */
    private var orientationListener: PlayerOrientationListener? = null
    /**
     * Set by the replay button so that the next DID_SEEK_TO with a non-negative playhead restarts
     * playback; it is cleared once that happens.
     */
    private var startOnSeek = false
    /**
     * Last positive duration reported by the video view, in ms. getTotalDuration falls back to it
     * when the view reports no duration and the param has no totalTime.
     */
    private var totalDuration = 0

    /**
     * Shown while the full-screen button's tag equals the expand-exit tag string, which marks the
     * landscape state.
     */
    private val landscapeIcon by lazy {
        ResourcesCompat.getDrawable(
            resources,
            DrawableIds.ic_player_rotate_landscape,
            null
        )
    }
    private val portraitIcon by lazy {
        ResourcesCompat.getDrawable(
            resources,
            DrawableIds.ic_player_rotate_portrait,
            null
        )
    }

    /**
     * Looked up on every access, so after attachMediaController swaps the controller it resolves
     * against the new layout; it is null when no view with that id is in the hierarchy.
     */
    private val fullScreenButton: Button?
        get() = findViewById<Button?>(ViewIds.full_screen)

    /**
     * Seek bar of whichever media controller is attached right now. Its progress, in ms, is the
     * playback position that all the position logic below reads.
     */
    private val seekBar: BrightcoveSeekBar
        get() = binding.videoView.brightcoveMediaController.brightcoveSeekBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Black status and navigation bars plus a black scaffold background keep the edge-to-edge
        // player dark around the video.
        val black = ResourcesCompat.getColor(resources, android.R.color.black, null)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(black),
            navigationBarStyle = SystemBarStyle.dark(black)
        )
        setContentView(binding.root.wrapInScaffoldContainer(black, black))

        // Read from the EXTRA_PARAM extra. When it is absent, movieParam stays null and every
        // movieParam?.let block below is skipped.
        movieParam = intent?.extras?.getParcelable("EXTRA_PARAM")
        movieParam?.let {
            Logger.d("MovieMetaData -> $it.toString()")
        }

        // The loading indicator stays up until DID_SET_VIDEO, PLAY or DID_PAUSE hides it, and
        // showControls returns early while it is visible.
        binding.progressContainer.visibleElseGone(true)
        eventLogger.setVerbose(false)
        // Installs the custom controller layout before any video is added; the same call runs
        // again on CONFIGURATION_CHANGED.
        attachMediaController(binding.videoView)

        registerBackNavigation {
            handleOnBackPressed()
        }

        movieParam?.let {
            // The emitter is enabled before the full-screen event is emitted and before it is
            // handed to VideoFinder.
            eventEmitter = binding.videoView.eventEmitter
            eventEmitter.enable()
            eventEmitter.emit(EventType.ENTER_FULL_SCREEN)

            val videoFinder = VideoFinder(
                eventEmitter,
                it.accountId,
                it.policyId
            )

            // Review-gallery entries get a different close-button drawable.
            if (it.entryPoint is EntryPoint.ReviewGalleryViewEntry) {
                binding.closeBtn.background = ResourcesCompat.getDrawable(
                    resources,
                    DrawableIds.ic_player_close_button,
                    null
                )
            }

            // Syncs the button icon with its current tag. The expand-exit tag shows the landscape
            // icon, and any other tag, including none, shows the portrait icon.
            fullScreenButton?.background =
                if (fullScreenButton?.tag ==
                    getString(
                        StringIds.item_movie_expand_exit_tag
                    )
                ) {
                    landscapeIcon
                } else {
                    portraitIcon
                }

            // Empties the video view before the catalog result is added.
            binding.videoView.clear()

            // Removing first means the shared client ends up with exactly one handler from
            // AnalyticsHandlerFactory, even if an earlier player had already registered handlers.
            AnalyticsClient.getInstance(this).removeAllHandlers()
            AnalyticsClient.getInstance(this)
                .addHandler(AnalyticsHandlerFactory.create(this))

            // Movie-id lookups follow isAutoPlay alone and restore the mute state. Reference-id
            // lookups start playback only when there is no saved position.
            if (it.videoIdType == VideoIdType.MovieId) {
                videoFinder.findVideoByID(
                    it.movieOrRefId,
                    object : VideoListener() {
                        override fun onError(errors: MutableList<CatalogError>) {
                            super.onError(errors)
                            Logger.e("$errors")
                            // A catalog error shows the error view at once, whereas player ERROR
                            // events wait five seconds.
                            showError()
                        }

                        // Sets the seek bar to the saved position before the video is added; the
                        // actual seek happens later, in VIDEO_DURATION_CHANGED or
                        // ACTIVITY_RESUMED.
                        override fun onVideo(video: Video?) {
                            video?.let { video ->
                                seekBar.progress = (movieParam?.lastPlayedTime ?: 0)
                                binding.videoView.add(video)
                                // With autoplay off the video loads paused, and the play toggle
                                // starts it later. A null isMuted leaves the mute button and
                                // volume unchanged.
                                if (!it.isAutoPlay) {
                                    binding.videoView.pause()
                                } else {
                                    binding.videoView.start()
                                }
                                it.isMuted?.let { mute ->
                                    binding.muteBtn.applyState(mute)
                                    setMuted(mute)
                                }
                            }
                        }
                    }
                )
            } else if (it.videoIdType == VideoIdType.ReferenceId) {
                videoFinder.findVideoByReferenceID(
                    it.movieOrRefId,
                    object : VideoListener() {
                        override fun onError(errors: MutableList<CatalogError>) {
                            super.onError(errors)
                            Logger.e("$errors")
                            showError()
                        }

                        override fun onVideo(video: Video?) {
                            video?.let { video ->
                                Logger.d("onVideo lastPlayedTime -> ${it.lastPlayedTime}")
                                binding.videoView.add(video)
                                // Playback starts only when there is no positive saved position
                                // and autoplay is on. For example, lastPlayedTime 12000 with
                                // isAutoPlay true still pauses.
                                if (!(it.lastPlayedTime > 0) && it.isAutoPlay) {
                                    binding.videoView.start()
                                } else {
                                    binding.videoView.pause()
                                }
                            }
                        }
                    }
                )
            }
        }

        eventEmitter.on(EventType.SEEKBAR_DRAGGING_START) {
            // cancel auto dismiss while dragging
            handler.removeCallbacks(hideControlsRunnable)
        }

        // Puts the player into its end state. Touch toggling is removed, and only mute, close, the
        // overlay and the controller stay visible, with a zero show/hide timeout; the replay
        // button appears. lastPlayedTime is reset to 0 so that a later resume starts from the
        // beginning. This event also comes from the seek handlers below when progress reaches the
        // duration.
        eventEmitter.on(EventType.COMPLETED) {
            Logger.d("COMPLETED")
            binding.apply {
                handler.removeCallbacks(hideControlsRunnable)
                playerContainer.setOnTouchListener(null)

                forwardBtn.visibleElseGone(false)
                rewindBtn.visibleElseGone(false)
                playBtn.visibleElseGone(false)
                muteBtn.visibleElseGone(true)
                closeBtn.visibleElseGone(true)
                overlay.visibleElseGone(true)

                videoView.brightcoveMediaController.also {
                    it.setShowControllerEnable(true)
                    it.setHideControllerEnable(false)
                    it.setShowHideTimeout(0)
                    it.show()
                }
                playBtn.applyState(true)

                playEndBtn.visibility = View.VISIBLE
                movieParam?.lastPlayedTime = 0
                videoView.pause()
            }
        }

        // In the paused state the play toggle shows its non-playing state and the loading
        // indicator is dropped.
        eventEmitter.on(EventType.DID_PAUSE) {
            Logger.d("DID_PAUSE")
            binding.apply {
                playBtn.applyState(false)
                progressContainer.visibleElseGone(false)
            }
        }

        // Runs when a video is set on the view. It sets up audio focus, decides whether to hide or
        // show the controls, and applies the mute button's state to the volume.
        eventEmitter.on(EventType.DID_SET_VIDEO) {
            Logger.d("DID_SET_VIDEO")
            /**
             * Request audio focus for media playback
             */
            binding.videoView.videoDisplay?.let {
                if (it is ExoPlayerVideoDisplayComponent) {
                    it.exoPlayer?.apply {
                        // Audio attributes passed with handleAudioFocus set to true make ExoPlayer
                        // request and manage audio focus itself.
                        if (this is SimpleExoPlayer) {
                            AudioAttributes.Builder()
                                .setUsage(C.USAGE_MEDIA)
                                .setContentType(C.CONTENT_TYPE_MOVIE)
                                .build().also { audioAttributes ->
                                    setAudioAttributes(audioAttributes, true)
                                    playWhenReady = true
                                    playWhenReady = false
                                    Logger.d("Audio Focus Successful")
                                }
                        }
                    }
                }
            }

            binding.videoView.brightcoveMediaController.also {
                it.brightcoveControlBar.setAlign(false)
            }
            // Video-view entries always show the controls, with the play toggle in its playing
            // state. A fresh autoplay hides and disables the controller. Otherwise, controls
            // appear only if the loading indicator was still up, and it is hidden first because
            // showControls returns early while it is visible.
            if (movieParam?.entryPoint == EntryPoint.VideoViewEntry) {
                binding.playBtn.applyState(true)
                showControls()
            } else {
                if (movieParam != null && movieParam?.lastPlayedTime == 0 && movieParam?.isAutoPlay == true) {
                    binding.videoView.brightcoveMediaController.also {
                        it.setShowControllerEnable(false)
                        it.hide()
                    }
                } else {
                    if (binding.progressContainer.hasVisibility(visibility = View.VISIBLE)) {
                        binding.progressContainer.visibleElseGone(false)
                        showControls()
                    }
                }
            }
            // Stops the default handling of DID_SET_VIDEO and keeps later listeners from receiving
            // it.
            it.preventDefault()
            it.stopPropagation()
            // The mute button's state decides the volume each time a video is set.
            setMuted(binding.muteBtn.getState())
            binding.progressContainer.visibleElseGone(false)
        }

        eventEmitter.on(EventType.PLAY) {
            Logger.d("PLAY")
            binding.progressContainer.visibleElseGone(false)
            // Clearing isAutoPlay makes the ACTIVITY_RESUMED and VIDEO_DURATION_CHANGED checks
            // pass from now on, so later resumes seek to lastPlayedTime and show the controls.
            movieParam?.isAutoPlay = false
        }

        eventEmitter.on(EventType.DID_SHOW_MEDIA_CONTROLS) {
            Logger.d("didShowMediaControls")
            binding.videoView.brightcoveMediaController.also {
            }
            // Clears any button text so that only the icon background shows.
            fullScreenButton?.setText("")
        }

        // On return with a saved position or with autoplay off, the player is held paused at
        // lastPlayedTime, which onPause stored through saveProgress. The seek bar's max is
        // refreshed from getTotalDuration and the controls are shown. For example, lastPlayedTime
        // 45000 seeks to 45 s and sets the progress to 45000.
        eventEmitter.on(EventType.ACTIVITY_RESUMED) {
            Logger.d("ACTIVITY_RESUMED")
            if (movieParam != null && (movieParam?.lastPlayedTime != 0 || movieParam?.isAutoPlay == false)) {
                binding.playBtn.applyState(false)
                val lastPlayedTime = movieParam?.lastPlayedTime ?: 0
                binding.videoView.pause()
                binding.videoView.seekTo(lastPlayedTime)
                binding.videoView.brightcoveMediaController.brightcoveSeekBar.progress = lastPlayedTime
                binding.videoView.brightcoveMediaController.brightcoveSeekBar.max = getTotalDuration()
                Logger.d("ACTIVITY_RESUMED $lastPlayedTime - ${binding.videoView.brightcoveMediaController.brightcoveSeekBar.max}")
                showControls()
            }
        }

        eventEmitter.on(EventType.CONFIGURATION_CHANGED) {
            Logger.d("CONFIGURATION_CHANGED")
            // A configuration change gets a fresh controller, and fullScreenButton and seekBar
            // then resolve against it because both are looked up on every access.
            attachMediaController(binding.videoView)
        }

        // Progress at or past the duration counts as completion. Otherwise, a pending replay
        // (startOnSeek) starts playback once the seek lands on a playheadPosition of 0 or more.
        eventEmitter.on(EventType.DID_SEEK_TO) {
            Logger.d("DID_SEEK_TO")
            if (binding.videoView.brightcoveMediaController.brightcoveSeekBar.progress >= getTotalDuration()) {
                eventEmitter.emit(EventType.COMPLETED)
            } else if (it.getIntegerProperty("playheadPosition") > -1 && startOnSeek) {
                binding.videoView.start()
                binding.playBtn.applyState(true)
                binding.videoView.brightcoveMediaController.setShowControllerEnable(true)
                startOnSeek = false
            }
        }

        eventEmitter.on(EventType.VIDEO_DURATION_CHANGED) {
            // Uses the same condition as ACTIVITY_RESUMED: once the duration is known, the view
            // seeks to the saved position. A fresh autoplay (position 0, autoplay true) skips the
            // seek.
            if (movieParam != null && (movieParam?.lastPlayedTime != 0 || movieParam?.isAutoPlay == false)) {
                val lastPlayedTime = movieParam?.lastPlayedTime ?: 0
                binding.videoView.seekTo(lastPlayedTime)
            }
        }

        eventEmitter.on(EventType.ERROR) {
            Logger.e("Error")
            // Delays the error view by 5000 ms; onDestroy drops it if the activity closes first.
            handler.postDelayed(errorRunnable, 5000L)
        }

        // Releasing the thumb at the end seeks back to 0 and completes. Any earlier point is saved
        // as the resume position, and the controls are shown again, which restarts the auto-hide
        // timer while playing.
        eventEmitter.on(EventType.SEEKBAR_DRAGGING_STOP) {
            Logger.d("SEEKBAR_DRAGGING_STOP ${seekBar}.progress")
            if (seekBar.progress >= getTotalDuration()) {
                binding.videoView.seekTo(0)
                eventEmitter.emit(EventType.COMPLETED)
            } else {
                movieParam?.lastPlayedTime = seekBar.progress
                showControls()
            }
        }

        binding.closeBtn.onClick {
            // setResultAndFinish only sets the result and resets the orientation, so finish is
            // called separately.
            setResultAndFinish()
            finish()
        }

        // Clamps at 0: progress 3000 gives 3000 - 5000 = -2000, so the view seeks to 0.
        binding.rewindBtn.onClick {
            val progress = seekBar.progress
            val rewindSeek = progress - 5000
            val newPosition = if (rewindSeek < 0) 0 else rewindSeek
            Logger.d("Rewind Player by 5 sec -> $newPosition")
            binding.videoView.seekTo(newPosition)
            // Stored so that the play toggle and the resume handler seek back to this point.
            movieParam?.lastPlayedTime = newPosition
        }

        // Clamps at the duration: progress 58000 with a total of 60000 gives 63000, so the view
        // seeks to 60000.
        binding.forwardBtn.onClick {
            val progress = seekBar.progress
            val forwardSeek = progress + 5000
            val totalDuration = getTotalDuration()
            val newPosition = if (forwardSeek > totalDuration) totalDuration else forwardSeek
            Logger.d("Forward Player by 5 sec -> $newPosition")
            binding.videoView.seekTo(newPosition)
            movieParam?.lastPlayedTime = newPosition
        }

        binding.playBtn.setCustomToggleListener(object : CustomToggleButton.CustomToggleListener {
            override fun onClick(toggle: Boolean) {
                Logger.d("Play Button Toggle -> $toggle")

                // cancel pending auto dismiss when tapped
                handler.removeCallbacks(hideControlsRunnable)

                // A true toggle plays from the stored position once and then zeroes it, so a later
                // toggle does not jump back. A false toggle pauses and stores the current
                // progress.
                if (toggle) {
                    // resume from the last played position
                    if (movieParam?.lastPlayedTime != 0) {
                        val lastPlayedTime = movieParam?.lastPlayedTime ?: 0
                        binding.videoView.seekTo(lastPlayedTime)
                        movieParam?.lastPlayedTime = 0
                    }
                    binding.videoView.start()

                    // auto dismiss controls when playing
                    handler.postDelayed(hideControlsRunnable, 3000)
                } else {
                    binding.videoView.pause()
                    // This becomes the position that the next play toggle seeks to.
                    movieParam?.lastPlayedTime = seekBar.progress

                    // prevent controls from hiding
                    binding.videoView.brightcoveMediaController.setShowHideTimeout(0)
                }
            }
        })

        // The toggle value is the muted flag, so true sends volume 0.
        binding.muteBtn.setCustomToggleListener(object : CustomToggleButton.CustomToggleListener {
            override fun onClick(toggle: Boolean) {
                setMuted(toggle)
            }
        })

        // Tapping the player area toggles the controls. COMPLETED and showError remove this
        // listener, and the replay button installs it again.
        installTouchListener()

        // The tag holds the current mode. Expand-exit means landscape is active, so a tap returns
        // to sensor portrait and stores the full tag; any other tag switches to sensor landscape
        // and stores expand-exit.
        fullScreenButton?.onClick { view ->
            orientationListener?.let {
                if (view.tag == getString(StringIds.item_movie_expand_exit_tag)) {
                    view.background = portraitIcon
                    it.enableSensorPortrait()
                    view.tag = getString(StringIds.item_movie_expand_full_tag)
                } else {
                    view.background = landscapeIcon
                    it.enableSensorLandscape()
                    view.tag = getString(StringIds.item_movie_expand_exit_tag)
                }
            }
        }

        // Replay hides the controls, restores tap toggling and seeks to 0. startOnSeek then lets
        // DID_SEEK_TO start playback once the seek completes.
        binding.playEndBtn.onClick {
            binding.playEndBtn.visibleElseGone(false)
            postHideControls()
            installTouchListener()
            binding.videoView.seekTo(0)
            binding.videoView.brightcoveMediaController.setHideControllerEnable(true)
            startOnSeek = true
        }

        // Orientation changes from the sensor update the button icon and tag, so they agree with
        // what the next tap in the full-screen click handler expects.
        val fullscreenListener = object : PlayerOrientationListener.FullScreenListener {
            override fun onScreenChange(isFullScreen: Boolean) {
                fullScreenButton?.let {
                    it.setText("")
                    if (isFullScreen) {
                        it.background = landscapeIcon
                        it.tag = getString(StringIds.item_movie_expand_exit_tag)
                    } else if (!isFullScreen) {
                        it.background = portraitIcon
                        it.tag = getString(StringIds.item_movie_expand_full_tag)
                    }
                }
            }
        }

        orientationListener = PlayerOrientationListener(this, fullscreenListener)
        orientationListener?.enable()

        // Play tracking runs once per onCreate, while page-appear tracking runs on every onResume.
        movieParam?.let { param ->
            viewModel.trackVideoPlay(param)
        }
    }

    /**
     * Drops pending hide and error runnables so that they do not touch views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        orientationListener?.disable()
    }

    /**
     * After a hardware volume key, the music stream volume decides the mute state. A volume of 0
     * mutes the player and sets the button, and any positive volume sets the player volume back to
     * 100.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            binding.muteBtn.applyState(volume <= 0)
            setMuted(volume <= 0)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves the resume position, which ACTIVITY_RESUMED later seeks back to.
     */
    override fun onPause() {
        super.onPause()
        saveProgress()
    }

    override fun onResume() {
        super.onResume()
        movieParam?.let { param ->
            viewModel.trackPageAppear(param)
        }
    }

    /**
     * Back navigation returns the same result as the close button.
     */
    private fun handleOnBackPressed() {
        setResultAndFinish()
        finish()
    }

    /**
     * Hides every overlay button and the Brightcove controller, and disables showing the
     * controller until showControls enables it again.
     */
    private val hideControlsRunnable = Runnable {
        binding.apply {
            closeBtn.visibleElseGone(false)
            muteBtn.visibleElseGone(false)
            forwardBtn.visibleElseGone(false)
            rewindBtn.visibleElseGone(false)
            playBtn.visibleElseGone(false)

            videoView.brightcoveMediaController.also {
                it.setShowControllerEnable(false)
                it.setHideControllerEnable(true)
                it.hide()
            }
            overlay.visibility = View.GONE
        }
    }

    private val errorRunnable = Runnable {
        showError()
    }

    /**
     * Prefers the view's reported duration in ms and caches it. Otherwise it converts the param's
     * totalTime as minutes: totalTime 1.5 gives 1.5 × 60000 = 90000. A missing totalTime falls
     * back to the cached value, and a null movieParam gives 0.
     */
    private fun getTotalDuration(): Int {
        var totalDuration = 0
        if (binding.videoView.duration > 0) {
            totalDuration = binding.videoView.duration
            this.totalDuration = binding.videoView.duration
        } else {
            totalDuration = movieParam?.let {
                it.totalTime?.toFloat()?.times(60_000)?.toInt() ?: this.totalDuration
            } ?: 0
        }
        Logger.d("Total Video Time -> $totalDuration")
        return totalDuration
    }

    /**
     * Review-gallery entries use a different controller layout. Each call builds a new
     * BrightcoveMediaController and replaces the view's current one.
     */
    private fun attachMediaController(baseVideoView: BaseVideoView?) {
        baseVideoView?.let {
            val playLayout =
                if (movieParam?.entryPoint is EntryPoint.ReviewGalleryViewEntry) {
                    LayoutIds.player_bar_controller_without_fullscreen_layout
                } else LayoutIds.player_bar_controller_layout
            val playerController = BrightcoveMediaController(baseVideoView, playLayout)
            baseVideoView.setMediaController(playerController)
        }
    }

    private fun View.hasVisibility(visibility: Int): Boolean {
        return this.visibility == visibility
    }

    /**
     * Progress at or past the end stores 0 so that the next open starts over. For example, 60000
     * of 60000 stores 0, while 42000 stores 42000.
     */
    private fun saveProgress() {
        if (seekBar.progress < getTotalDuration()) {
            movieParam?.lastPlayedTime = seekBar.progress
        } else {
            movieParam?.lastPlayedTime = 0
        }
    }

    /**
     * Removing first keeps only one hide queued, and post runs it on the next pass of the main
     * loop rather than inline.
     */
    private fun postHideControls() {
        handler.removeCallbacks(hideControlsRunnable)
        handler.post(hideControlsRunnable)
    }

    /**
     * The listener runs for every motion event it receives; it toggles the controls and then
     * returns the container's own onTouchEvent result.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun installTouchListener() {
        binding.playerContainer.setOnTouchListener { v, event ->
            if (binding.progressContainer.hasVisibility(visibility = View.VISIBLE) ||
                binding.playBtn.hasVisibility(visibility = View.VISIBLE) ||
                binding.muteBtn.hasVisibility(visibility = View.VISIBLE)
            ) {
                // hide the controls right away when tapped while they are shown
                postHideControls()
            } else {
                showControls()
            }
            v.onTouchEvent(event)
        }
    }

    /**
     * The volume travels as a float in the SET_VOLUME event's property map, under the "volume"
     * key. eventEmitter must already be initialized when this runs.
     */
    private fun setMuted(mute: Boolean) {
        Logger.d("Mute -> $mute")
        val volume = (if (mute) 0 else 100).toFloat()
        eventEmitter.emit(
            EventType.SET_VOLUME,
            HashMap<String, Any>().apply {
                put("volume", volume)
            }
        )
    }

    /**
     * Packs four values into the result Intent, sent with result code 5001: the resume position (0
     * if at or past the end), the movie or reference id, whether the video is still playing, and
     * the mute state. It then unlocks the orientation.
     */
    private fun setResultAndFinish() {
        Logger.d("setResult Seekbar Progress -> ${seekBar.progress}")
        val currentProgress = if (seekBar.progress >= getTotalDuration()) 0 else seekBar.progress
        setResult(
            5001,
            Intent().apply {
                putExtra(
                    "item_movie_min_elapsed",
                    currentProgress
                )
                putExtra(
                    "played_movie_id",
                    movieParam?.movieOrRefId
                )
                putExtra(
                    "item_movie_auto_play",
                    binding.videoView.isPlaying
                )
                putExtra(
                    "item_movie_is_muted",
                    binding.muteBtn.getState()
                )
            }
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Shows the overlay buttons and the controller and re-syncs the full-screen icon with its tag.
     * An auto-hide after 3000 ms is scheduled only while playing, so paused playback keeps the
     * controls up.
     */
    private fun showControls() {
        binding.apply {
            val playEndButtonVisible = playEndBtn.hasVisibility(View.VISIBLE)
            val progressBarVisible = progressContainer.hasVisibility(View.VISIBLE)
            val errorVisible = tvError.hasVisibility(View.VISIBLE)
            Logger.d("ShowControllers play_end_btn -> $playEndButtonVisible progress_container -> $progressBarVisible tv_error -> $errorVisible")

            // don't show controls while the replay button, progress or error is visible
            if (playEndButtonVisible || progressBarVisible || errorVisible) {
                return
            }

            // Cancels any earlier hide so that two timers cannot overlap.
            handler.removeCallbacks(hideControlsRunnable)
            closeBtn.visibility = View.VISIBLE
            muteBtn.visibility = View.VISIBLE
            forwardBtn.visibility = View.VISIBLE
            rewindBtn.visibility = View.VISIBLE
            playBtn.visibility = View.VISIBLE

            fullScreenButton?.background =
                if (fullScreenButton?.tag ==
                    getString(
                        StringIds.item_movie_expand_exit_tag
                    )
                ) {
                    landscapeIcon
                } else {
                    portraitIcon
                }
            videoView.brightcoveMediaController.also {
                it.setShowControllerEnable(true)
                it.setHideControllerEnable(false)
                it.show()
                if (binding.videoView.isPlaying) {
                    handler.postDelayed(hideControlsRunnable, 3000)
                }
            }
            overlay.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the player with the error text and the close button. The container's children are
     * hidden, touch toggling is removed, the seek bar is reset, the player is muted and playback
     * is stopped.
     */
    private fun showError() {
        binding.apply {
            Logger.d("Show Error")
            /**
             * Hide all player views directly instead of using the runnable
             */
            for (i in 0..playerContainer.childCount) {
                val child: View? = playerContainer.getChildAt(i)
                child?.visibility = View.GONE
            }
            playerContainer.setOnTouchListener(null)
            tvError.visibleElseGone(true)
            closeBtn.visibleElseGone(true)
            seekBar.progress = 0
            setMuted(true)
            videoView.stopPlayback()
        }
    }

    companion object
}
