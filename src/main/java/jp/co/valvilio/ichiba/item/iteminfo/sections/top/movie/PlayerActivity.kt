/*
 * Plays one item video full screen with the Brightcove player and hands the last playback position
 * back to the caller as the activity result. onCreate reads MovieMetaData from the intent, looks
 * up the video by id through ExtendedCatalog, and registers EventEmitter listeners that drive the
 * overlay controls, the resume position, completion, replay and errors. Those listeners, the
 * button handlers and the lifecycle callbacks share movieMetaData.lastPlayedTime,
 * shouldResumeOnSeek and one Handler that schedules hideControlsRunnable. Injection and the data
 * binding must be set up before anything else in onCreate. With no metadata in the intent,
 * eventEmitter stays null and no player listeners are registered.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.Button

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.brightcove.player.analytics.AnalyticsClient
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.gson.JsonObject

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.ItemPlayerLayoutBinding
import jp.co.valvilio.android.rat.ItemDetailVideoTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.feature.item.top.section.top.movie.PlayerOrientationListener
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.extended.ExtendedCatalog
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.views.CustomToggleButton
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.show

import kotlin.jvm.JvmStatic

import unnamed.AnalyticsHandlerFactory

/**
 * Started through createIntent. It returns RESULT_OK with the elapsed position when closed with
 * the close button or back.
 */
class PlayerActivity : BrightcovePlayerActivity() {

    /**
     * Read from the intent in onCreate. Several handlers change lastPlayedTime, and the first play
     * event clears isAutoPlay. Null means no video is loaded and no emitter listeners exist.
     */
    private var movieMetaData: MovieMetaData? = null
    private lateinit var binding: ItemPlayerLayoutBinding
    /**
     * Filled by injectPlayerActivity at the start of onCreate. This must happen before
     * sendPageViewTracking and sendPlayTracking use it.
     */
    @Inject
    lateinit var tracker: RatTracker
    /**
     * Assigned only inside the movieMetaData branch of onCreate, so every eventEmitter?.on call
     * does nothing when metadata is absent.
     */
    private var eventEmitter: EventEmitter? = null
    private var orientationListener: PlayerOrientationListener? = null
    /**
     * Set by the replay button and consumed by the didSeekTo listener. Playback then restarts only
     * once the seek to 0 has landed.
     */
    private var shouldResumeOnSeek = false

    /**
     * Created without a Looper argument during construction, so it posts to the main thread.
     * onDestroy clears every pending runnable.
     */
    private val handler: Handler = Handler()
    /**
     * Resolved once on first use and reused by the tap, orientation and showControls paths.
     */
    private val expandExitDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.ic_player_expand_exit, null)
    }
    private val expandFullDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.ic_player_expand_full, null)
    }
    /**
     * Posted 3000 ms after showControls, or at once by resetHideTimer. It also disables controller
     * showing, so the bar stays hidden until showControls enables it again.
     */
    val hideControlsRunnable: Runnable = Runnable {
        binding.closeButton.gone()
        binding.muteButton.gone()
        binding.forwardButton.gone()
        binding.rewindButton.gone()
        binding.playButton.gone()
        binding.brightcoveVideoView.brightcoveMediaController?.hide()
        binding.brightcoveVideoView.brightcoveMediaController.setShowControllerEnable(false)
        binding.overlayView.visibility = View.GONE
    }

    /**
     * Posted with a 5000 ms delay by the emitter's error listener. It can be cancelled by
     * onDestroy.
     */
    private val showErrorRunnable: Runnable = Runnable {
        showError()
    }

    /**
     * Looked up with findViewById on every access instead of through the binding.
     */
    private val fullScreenButton: Button
        get() = findViewById(R.id.full_screen)

    /**
     * Read through the current media controller each time. After configurationChanged attaches a
     * new controller, this follows the new seek bar.
     */
    private val seekBar: BrightcoveSeekBar
        get() = binding.brightcoveVideoView.brightcoveMediaController.brightcoveSeekBar

    // Background Handling
    fun saveProgress() {
        // Saves only while the play button's toggle state is true. A position at or past the
        // duration is stored as 0, e.g. progress 120000 with duration 120000 saves 0.
        if (binding.playButton.state) {
            if (seekBar.progress < getVideoDuration()) {
                movieMetaData?.lastPlayedTime = seekBar.progress
            } else {
                movieMetaData?.lastPlayedTime = 0
            }
        }
    }

    // RatTracker
    fun sendPageViewTracking() {
        // Sends nothing when metadata is null. Item ids are set only when both shopId and itemId
        // are non-null.
        movieMetaData?.let {
            tracker.track(
                ItemDetailVideoTracker().apply {
                    eventType = "pv"
                    putParam("contents_pos", it.trackingMetaData.contentsPos)
                    setReferrerBySectionAndPage("shop", "normal_item")
                    pageName = "item_video"

                    it.trackingMetaData.shopId?.let { shopId ->
                        it.trackingMetaData.itemId?.let { itemId ->
                            setItemIds(shopId, itemId)
                        }
                    }
                }
            )
        }
    }

    /**
     * Sent from onCreate right after the page view, whether or not playback actually starts. The
     * media object carries the tracking name and the event name.
     */
    fun sendPlayTracking() {
        movieMetaData?.let {
            tracker.track(
                ItemDetailVideoTracker().apply {
                    setSsc("shop")
                    setReferrerBySectionAndPage("shop", "normal_item")
                    pageName = "item_video"

                    it.trackingMetaData.shopId?.let { shopId ->
                        it.trackingMetaData.itemId?.let { itemId ->
                            setItemIds(shopId, itemId)
                        }
                    }
                    setMedia {
                        JsonObject().apply {
                            addProperty("name", it.trackingMetaData.name)
                            addProperty("event", "play")
                        }
                    }
                }
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything reads tracker.
        SingletonComponentFactory.getAppComponent().injectPlayerActivity(this)

        // Every later step in onCreate and every listener reads binding, so it must be set here
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.item_player_layout)

        attachMediaController(binding.brightcoveVideoView)
        // The key must match the one written by createIntent.
        movieMetaData = intent.getParcelableExtra("item_movie_meta_data")
        movieMetaData?.let { Logger.debug("MovieMetaData -> $it.toString()") }

        // The spinner stays up until didSetVideo, play or didPause hides it. While it is visible,
        // showControls does nothing.
        binding.progressContainer.show()
        eventLogger.setVerbose(false)

        movieMetaData?.let {
            eventEmitter = binding.brightcoveVideoView.eventEmitter
            eventEmitter?.enable()
            eventEmitter?.emit("enterFullScreen")

            val catalog = ExtendedCatalog(eventEmitter, it.accountId, it.policyId)

            // Removes any video already in the view before the catalog result is added.
            binding.brightcoveVideoView.clear()

            // Clears the existing handlers so only the handler made here receives analytics
            // for this player.
            AnalyticsClient.getInstance(this).removeAllHandlers()
            AnalyticsClient.getInstance(this).addHandler(AnalyticsHandlerFactory.create(this))

            // The lookup completes asynchronously. onVideo pauses when a saved position exists or
            // autoplay is off, e.g. lastPlayedTime 0 with isAutoPlay true starts playback, while
            // lastPlayedTime 30000 pauses.
            catalog.findVideoByID(it.movieId, object : VideoListener() {
                override fun onVideo(video: Video?) {
                    video?.let { loadedVideo ->
                        Logger.debug("onVideo lastPlayedTime -> ${it.lastPlayedTime}")

                        binding.brightcoveVideoView.add(loadedVideo)
                        if (it.lastPlayedTime > 0 || !it.isAutoPlay) {
                            binding.brightcoveVideoView.pause()
                        } else {
                            binding.brightcoveVideoView.start()
                        }
                    }
                }

                // Shows the error screen at once, unlike the emitter's error event, which waits
                // 5000 ms.
                override fun onError(error: String?) {
                    super.onError(error)
                    error?.let { Logger.error(it) }
                    showError()
                }
            })
        }

        // Keeps the controls on screen while the user drags by cancelling the pending hide.
        eventEmitter?.on("seekbarDraggingStart") {
            handler.removeCallbacks(hideControlsRunnable)
        }

        // Also emitted by hand from didSeekTo and seekbarDraggingStop when the seek bar reaches
        // the duration. It removes the tap listener so taps stop toggling controls, and it pins
        // the controller with hiding disabled and a timeout of 0. It shows the replay button and
        // resets lastPlayedTime so the result reports 0.
        eventEmitter?.on("completed") {
            Logger.debug("COMPLETED")
            handler.removeCallbacks(hideControlsRunnable)
            binding.rootLayout.setOnTouchListener(null)

            binding.forwardButton.gone()
            binding.rewindButton.gone()
            binding.playButton.gone()

            binding.muteButton.show()
            binding.closeButton.show()
            binding.overlayView.show()
            val mediaController = binding.brightcoveVideoView.brightcoveMediaController

            mediaController.setShowControllerEnable(true)
            mediaController.setHideControllerEnable(false)
            mediaController.setShowHideTimeout(0)
            mediaController.show()
            binding.playButton.updateState(true)
            binding.playEndButton.visibility = View.VISIBLE

            movieMetaData?.lastPlayedTime = 0
            binding.brightcoveVideoView.pause()
        }

        eventEmitter?.on("didPause") {
            Logger.debug("DID_PAUSE")
            binding.playButton.updateState(false)
            binding.progressContainer.gone()
        }

        // Runs once the video is set. For an ExoPlayer display, setAudioAttributes is called with
        // handleAudioFocus true, so the player manages audio focus for media playback.
        eventEmitter?.on("didSetVideo") {
            Logger.debug("DID_SET_VIDEO")

            binding.brightcoveVideoView.videoDisplay?.let { videoDisplay ->
                if (videoDisplay is ExoPlayerVideoDisplayComponent
                ) {
                    videoDisplay.exoPlayer?.let {
                        if (it is SimpleExoPlayer) {
                            val audioAttributes = AudioAttributes.Builder()
                                .setUsage(C.USAGE_MEDIA)
                                .setContentType(C.CONTENT_TYPE_MOVIE)
                                .build()
                            it.setAudioAttributes(audioAttributes, true)

                            it.playWhenReady = true
                            it.playWhenReady = false

                            Logger.debug("Audio Focus Successfull")
                        }
                    }
                }
            }

            val mediaController = binding.brightcoveVideoView.brightcoveMediaController
            mediaController.brightcoveControlBar.setAlign(false)

            // For a fresh autoplay (lastPlayedTime 0 and isAutoPlay true) the controller stays
            // hidden. Otherwise, if the spinner is still showing, it is replaced by the controls,
            // e.g. lastPlayedTime 30000 shows them.
            if (!(movieMetaData?.lastPlayedTime == 0 && movieMetaData?.isAutoPlay == true)) {
                if (binding.progressContainer.isInState(View.VISIBLE)) {
                    binding.progressContainer.gone()
                    showControls()
                }
            } else {
                mediaController.setShowControllerEnable(false)
                mediaController.hide()
            }
            // Stops the event here so later or default didSetVideo listeners do not act on it.
            it.preventDefault()
            it.stopPropagation()

            // Reapplies the mute button's state to the newly set video.
            setMute(binding.muteButton.state)
            binding.progressContainer.gone()
        }

        eventEmitter?.on("play") {
            Logger.debug("PLAY")
            binding.progressContainer.gone()
            // Cleared so later activityResumed events treat the video as resumed rather than
            // auto-started.
            movieMetaData?.isAutoPlay = false
        }

        eventEmitter?.on("didShowMediaControls") {
            Logger.debug("didShowMediaControls")
            binding.brightcoveVideoView.brightcoveMediaController
            findViewById<Button>(R.id.full_screen).text = ""
        }

        // Skipped only for a fresh autoplay at position 0. Otherwise it pauses, seeks to the saved
        // position, aligns the seek bar's progress and max with it, and shows the controls.
        eventEmitter?.on("activityResumed") {
            Logger.debug("ACTIVITY_RESUMED")
            movieMetaData?.let {
                if (it.lastPlayedTime != 0 || !it.isAutoPlay) {
                    val progress = movieMetaData?.lastPlayedTime ?: 0
                    binding.playButton.updateState(false)
                    binding.brightcoveVideoView.pause()
                    binding.brightcoveVideoView.seekTo(progress)
                    binding.brightcoveVideoView.brightcoveMediaController.brightcoveSeekBar.progress = progress
                    binding.brightcoveVideoView.brightcoveMediaController.brightcoveSeekBar.max = getVideoDuration()
                    Logger.debug("ACTIVITY_RESUMED $progress - ${binding.brightcoveVideoView.brightcoveMediaController.brightcoveSeekBar.max}")
                    showControls()
                }
            }
        }

        eventEmitter?.on("configurationChanged") {
            Logger.debug("CONFIGURATION_CHANGED")
            // A configuration change needs a new controller, so one is attached here.
            binding.brightcoveVideoView.let { attachMediaController(it) }
        }

        // A seek at or past the duration is turned into completed. Otherwise, if a replay is
        // pending and the playhead is valid (above -1), playback starts and the flag is cleared.
        eventEmitter?.on("didSeekTo") {
            Logger.debug("DID_SEEK_TO")
            when {
                seekBar.progress >= getVideoDuration() -> {
                    eventEmitter?.emit("completed")
                }
                it.getIntegerProperty("playheadPosition") > -1 && shouldResumeOnSeek -> {
                    binding.brightcoveVideoView.start()
                    binding.playButton.updateState(true)
                    binding.brightcoveVideoView.brightcoveMediaController.setShowControllerEnable(true)
                    shouldResumeOnSeek = false
                }
            }
        }

        eventEmitter?.on("error") {
            Logger.error("Error")
            // The error screen appears only after 5000 ms. onDestroy drops it if the activity ends
            // first.
            handler.postDelayed(showErrorRunnable, 5000L)
        }

        // A drag to the end rewinds to 0 and completes. Otherwise the position is kept and
        // showControls restarts the 3000 ms hide timer.
        eventEmitter?.on("seekbarDraggingStop") {
            Logger.debug("SEEKBAR_DRAGGING_STOP ${seekBar.toString()}.progress")
            when {
                seekBar.progress >= getVideoDuration() -> {
                    binding.brightcoveVideoView.seekTo(0)
                    eventEmitter?.emit("completed")
                }
                else -> {
                    movieMetaData?.lastPlayedTime = seekBar.progress
                    showControls()
                }
            }
        }

        binding.closeButton.setOnClickListener {
            // The result must be set before finish so the caller receives the position.
            setResultWithProgress()
            finish()
        }
        binding.rewindButton.setOnClickListener {
            // Clamped at 0, e.g. progress 3000 gives -2000 and seeks to 0.
            val timeToBeSet = (seekBar.progress - 5000).takeIf { it >= 0 } ?: 0
            Logger.debug("Rewind Player by 5 sec -> $timeToBeSet")
            binding.brightcoveVideoView.seekTo(timeToBeSet)
        }
        binding.forwardButton.setOnClickListener {
            // Clamped at the duration, e.g. progress 118000 with duration 120000 seeks to 120000,
            // and didSeekTo then reports completed.
            val timeToBeSet = (seekBar.progress + 5000).coerceAtMost(getVideoDuration())
            Logger.debug("Forward Player by 5 sec -> $timeToBeSet")
            binding.brightcoveVideoView.seekTo(timeToBeSet)
        }
        // When switched on, a saved position is applied once: seek to it, then zero it so later
        // plays do not jump back.
        binding.playButton.customTogglelistener = object : CustomToggleButton.CustomTogglelistener {
            override fun onToggle(value: Boolean) {
                Logger.debug("Play Button Toggle -> $value")
                if (value) {
                    if (movieMetaData?.lastPlayedTime != 0) {
                        val progress = movieMetaData?.lastPlayedTime ?: 0
                        binding.brightcoveVideoView.seekTo(progress)
                        movieMetaData?.lastPlayedTime = 0
                    }
                    binding.brightcoveVideoView.start()
                } else {
                    binding.brightcoveVideoView.pause()
                }
            }
        }
        binding.muteButton.customTogglelistener = object : CustomToggleButton.CustomTogglelistener {
            override fun onToggle(value: Boolean) {
                setMute(value)
            }
        }

        setTouchListener()

        findViewById<Button>(R.id.full_screen).setOnClickListener { view ->
            orientationListener?.let {
                // The tag holds the button's current state. Each tap switches between
                // requestSensorLandscape and requestSensorPortrait and flips the tag and icon.
                if (view.tag == getString(R.string.item_movie_expand_full_tag)) {
                    view.background = expandExitDrawable
                    it.requestSensorLandscape()
                    view.tag = getString(R.string.item_movie_expand_exit_tag)

                } else {
                    view.background = expandFullDrawable
                    it.requestSensorPortrait()
                    view.tag = getString(R.string.item_movie_expand_full_tag)
                }
            }
        }

        // Replay hides itself so showControls is allowed again, hides the controls at once, and
        // restores the tap listener removed by completed. It then seeks to 0 and sets
        // shouldResumeOnSeek so didSeekTo restarts playback.
        binding.playEndButton.setOnClickListener {
            binding.playEndButton.gone()
            resetHideTimer()
            setTouchListener()
            binding.brightcoveVideoView.seekTo(0)
            binding.brightcoveVideoView.brightcoveMediaController.setHideControllerEnable(true)
            shouldResumeOnSeek = true
        }

        // Keeps the full-screen button's icon and tag matched to the real orientation, so the tap
        // handler's tag check picks the right direction.
        orientationListener = PlayerOrientationListener(
            this,
            object : PlayerOrientationListener.FullScreenListener {
                override fun onScreenChange(isFullScreen: Boolean) {
                    fullScreenButton.let {
                        it.text = ""
                        if (isFullScreen) {
                            it.background = expandExitDrawable
                            it.tag = getString(R.string.item_movie_expand_exit_tag)
                        } else if (!isFullScreen) {
                            it.background = expandFullDrawable
                            it.tag = getString(R.string.item_movie_expand_full_tag)
                        }
                    }
                }
            }
        )
        // Disabled again in onDestroy.
        orientationListener?.enable()

        sendPageViewTracking()
        sendPlayTracking()
    }

    /**
     * After a volume key, the mute button and player volume follow the music stream volume, so
     * level 0 mutes. The key is still passed to super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            binding.muteButton.updateState(volumeLevel <= 0)
            setMute(volumeLevel <= 0)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Remembers the position so it can be restored when the activity resumes.
        saveProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending hide and error runnable, so none runs after destroy.
        handler.removeCallbacksAndMessages(null)
        orientationListener?.disable()
    }

    override fun onBackPressed() {
        // Sets the result before super finishes the activity.
        setResultWithProgress()
        super.onBackPressed()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener() {
        // A tap while the spinner, play or mute button is visible hides the controls at once;
        // otherwise it shows them. The view's own onTouchEvent result is returned.
        binding.rootLayout.setOnTouchListener { v, event ->
            // Hide the controls if any of them is on screen, otherwise show them
            if (binding.progressContainer.isInState(View.VISIBLE) ||
                binding.playButton.isInState(View.VISIBLE) ||
                binding.muteButton.isInState(View.VISIBLE)
            ) {
                resetHideTimer()
            } else {
                showControls()
            }
            v.onTouchEvent(event)
        }
    }

    /**
     * A position at or past the duration is reported as 0, e.g. 120000 of 120000 gives 0. The
     * autoplay extra is always false.
     */
    fun setResultWithProgress() {
        Logger.debug("setResult Seekbar Progress -> ${seekBar.progress}")
        val progress = if (seekBar.progress < getVideoDuration()) seekBar.progress else 0
        Intent().let {
            it.putExtra("item_movie_min_elapsed", progress)
            it.putExtra("item_movie_auto_play", false)
            setResult(RESULT_OK, it)
        }
    }

    /**
     * Volume goes through the emitter as 0f when muted and 100f otherwise.
     */
    private fun setMute(mute: Boolean) {
        Logger.debug("Mute -> $mute")
        val volume = if (mute) 0f else 100f
        eventEmitter?.emit("setVolume", hashMapOf<String, Any>(Pair("volume", volume)))
    }

    /**
     * Does nothing while the replay button, spinner or error text is visible. Each call cancels
     * the pending hide and posts a new one 3000 ms later, so repeated taps extend the time the
     * controls stay up.
     */
    fun showControls() {
        Logger.debug("ShowControllers play_end_btn -> ${binding.playEndButton.isInState(View.VISIBLE)} progress_container -> ${binding.progressContainer.isInState(View.VISIBLE)} tv_error -> ${binding.errorText.isInState(View.VISIBLE)}")
        if (!binding.playEndButton.isInState(View.VISIBLE) && !binding.progressContainer.isInState(View.VISIBLE) && !binding.errorText.isInState(View.VISIBLE)) {
            handler.removeCallbacks(hideControlsRunnable)
            binding.closeButton.visibility = View.VISIBLE
            binding.muteButton.visibility = View.VISIBLE
            binding.forwardButton.visibility = View.VISIBLE
            binding.rewindButton.visibility = View.VISIBLE
            binding.playButton.visibility = View.VISIBLE
            // The icon is chosen from the tag, which the tap and orientation handlers keep up to
            // date.
            fullScreenButton.background =
                if (fullScreenButton.tag == getString(R.string.item_movie_expand_full_tag)) expandFullDrawable else expandExitDrawable
            binding.brightcoveVideoView.brightcoveMediaController.let {
                it.setShowControllerEnable(true)
                it.show()
            }
            handler.postDelayed(hideControlsRunnable, 3000L)
            binding.overlayView.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the children of rootLayout, then shows only the error text and close button. Removing
     * the touch listener, plus showControls refusing while the error text is visible, keeps the
     * controls from returning.
     */
    fun showError() {
        Logger.debug("Show Error")
        val count = binding.rootLayout.childCount
        var i = 0
        while (i <= count) {
            binding.rootLayout.getChildAt(i)?.visibility = View.GONE
            i++
        }
        binding.rootLayout.setOnTouchListener(null)
        binding.errorText.show()
        binding.closeButton.show()
        seekBar.progress = 0
        setMute(true)
        binding.brightcoveVideoView.stopPlayback()
    }

    /**
     * Cancels any pending hide and posts hideControlsRunnable with no delay, so the controls hide
     * almost at once and only one copy runs.
     */
    fun resetHideTimer() {
        handler.removeCallbacks(hideControlsRunnable)
        handler.post(hideControlsRunnable)
    }

    /**
     * A null view is ignored. Each call installs a new controller built from the custom bar
     * layout.
     */
    fun attachMediaController(baseVideoView: BaseVideoView?) {
        if (baseVideoView != null) {
            baseVideoView.setMediaController(
                BrightcoveMediaController(baseVideoView, R.layout.player_bar_controller_layout)
            )
        }
    }

    /**
     * Uses the player's duration once it is known. Before that it uses metadata totalTime times
     * 60000, e.g. 2 gives 120000, and 0 when there is no metadata.
     */
    private fun getVideoDuration(): Int {
        val duration = when {
            binding.brightcoveVideoView.duration > 0 -> binding.brightcoveVideoView.duration
            else -> movieMetaData?.totalTime?.times(60000)?.toInt() ?: 0
        }
        Logger.debug("Total Video Time -> $duration")
        return duration
    }

    private fun View.isInState(state: Int): Boolean = visibility == state

    companion object {
        @JvmStatic
        fun createIntent(context: Context, movieMetaData: MovieMetaData): Intent {
            return Intent(context, PlayerActivity::class.java).apply {
                putExtra("item_movie_meta_data", movieMetaData)
            }
        }
    }
}
