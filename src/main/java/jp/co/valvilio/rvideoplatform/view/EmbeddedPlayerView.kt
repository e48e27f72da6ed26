/*
 * Wraps a Media3 PlayerView in a ConstraintLayout that shows a thumbnail and start button until
 * playback begins. After that it mirrors the player's state into the embedded layout and into a
 * full-screen ExpandedPlayerView overlay added through the WindowManager. States from
 * PlayerStateHolder are collected on the main thread in the init block and drive the controls,
 * loading and error views, plus a mute observer. View-model states collected after
 * setLifecycleOwner supply the manifest URL, thumbnails and aspect ratio. Call setProxy before
 * loadMovie or setLifecycleOwner, because the view model reads the proxy when it is first touched.
 */
package jp.co.valvilio.rvideoplatform.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import jp.co.valvilio.rvideoplatform.VideoPlaybackViewModel
import jp.co.valvilio.rvideoplatform.VideoPlaybackViewModel.PlaybackState
import jp.co.valvilio.rvideoplatform.listener.PlayerViewEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ControllerBinding
import unnamed.EmbeddedPlayerBinding
import unnamed.ObserverRegistry
import unnamed.PlayerState
import unnamed.PlayerStateHolder
import unnamed.PlayerViewEvent
import unnamed.PlayerViewHelper
import unnamed.PlayerViewProvider
import unnamed.VpPlayer

/**
 * Implements PlayerViewProvider by exposing the inner PlayerView. It implements
 * LifecycleEventObserver so a registered owner can pause and release the player; setLifecycleOwner
 * registers it with the owner, and setupPlayerViews passes it to vpPlayer.addObserver.
 */
open class EmbeddedPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), PlayerViewProvider, LifecycleEventObserver {
    /**
     * Proxy settings stay empty and zero unless setProxy runs before playerViewModel is first
     * accessed; later changes do not reach a view model that already exists.
     */
    private var proxyHost: String = ""
    private var proxyPort: Int = 0

    /**
     * Sets the proxy host and port handed to the player view model when it is created.
     */
    fun setProxy(
        host: String,
        port: Int,
    ) {
        // These values are only stored here and are read once, in the playerViewModel lazy
        // initializer.
        proxyHost = host
        proxyPort = port
    }

    /**
     * Get the PlayerView instance contained in this EmbeddedPlayerView
     */
    override val playerView: PlayerView
        get() = binding.playerView
    /**
     * Set from a successful view-model response and read by the start button. While it is null,
     * tapping start on an idle player loads nothing but still swaps the thumbnail for the player
     * view.
     */
    var manifestUrl: String? = null

    /**
     * Inflated without attaching, so the root joins this layout only when setupPlayerViews calls
     * addView.
     */
    private val binding = EmbeddedPlayerBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Created on first access, which happens in loadMovie or setLifecycleOwner, using the proxy
     * values current at that moment.
     */
    private val playerViewModel: VideoPlaybackViewModel by lazy {
        VideoPlaybackViewModel(vpPlayer.player, proxyHost, proxyPort)
    }

    /**
     * Built during construction, because the init block reads vpPlayer.player. The onReady lambda
     * reads playerViewEventListener when it fires, so a listener set after construction still
     * receives INITIALIZED.
     */
    private val vpPlayer: VpPlayer by lazy {
        VpPlayer(
            context.applicationContext,
            playerStatusObserver,
            onReady = {
                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.INITIALIZED)
            },
        )
    }

    /**
     * Shared state source: it is handed to VpPlayer and collected in init to update both the
     * embedded and the expanded views.
     */
    val playerStatusObserver by lazy { PlayerStateHolder() }

    /**
     * Listener notified of player view events.
     */
    var playerViewEventListener: PlayerViewEventListener? = null
        set(value) {
            // The field is assigned before expandedPlayerView is touched. If this access creates
            // the overlay, its initializer copies the new listener, and the next line assigns it
            // again either way.
            field = value
            expandedPlayerView.playerViewEventListener = value
        }

    /**
     * Holds the current ObserverRegistry registration; the PlayingState branch unregisters the
     * previous one before registering again.
     */
    private var contentObserver: ContentObserver? = null

    /**
     * Finds the first PlayerControlView child of the PlayerView, then that view's first
     * ConstraintLayout child, and binds it as the custom controller. If either is missing the
     * binding is null, and the callers here use null-safe access, so the controls are simply left
     * unwired.
     */
    private val controllerBinding by lazy {
        val playerView = binding.playerView
        val playerControlView = playerView.children.find { it is PlayerControlView } as? PlayerControlView
        playerControlView?.setAnimationEnabled(false)
        val controlView =
            playerControlView?.children?.find { it is ConstraintLayout } as? ConstraintLayout
        controlView?.let { ControllerBinding.bind(it) }
    }

    /**
     * Null if the service is not a WindowManager; expanding and closing then skip adding and
     * removing the overlay.
     */
    private val windowManager: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    /**
     * Full-screen overlay parameters. FLAG_NOT_FOCUSABLE leaves key input to the window below, so
     * the activity's back dispatcher still receives back presses, and TRANSLUCENT allows a
     * transparent surface.
     */
    private val windowLayoutParams =
        WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply {
            gravity = Gravity.CENTER
            // Lets the overlay draw into display cutout areas on the short edges of the screen.
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

    /**
     * Created lazily, but setting a listener, receiving any player state or showing an error also
     * builds it. It gets the same VpPlayer, so the one player can move between the two views.
     */
    private val expandedPlayerView: ExpandedPlayerView by lazy {
        ExpandedPlayerView(context).apply {
            vpPlayer = this@EmbeddedPlayerView.vpPlayer
            // Undoes the expand steps. It removes the back callback, reports SHRINK, shows the
            // system bars again, moves the player from the overlay back to the embedded PlayerView
            // and requests portrait orientation. Then it removes the overlay if it is still
            // attached and refreshes the embedded controls.
            closeAction =
                {
                    backPressedCallback.remove()
                    this@EmbeddedPlayerView.playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.SHRINK)
                    ViewCompat.setOnApplyWindowInsetsListener(this@EmbeddedPlayerView, null)
                    val window = (context as? Activity)?.window
                    if (window != null) {
                        // The insets controller for the activity window is looked up through this
                        // embedded view, reversing the bar hiding done by expandButton.
                        val insetsController = WindowCompat.getInsetsController(window, this@EmbeddedPlayerView)
                        with(insetsController) {
                            systemBarsBehavior =
                                WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
                            show(WindowInsetsCompat.Type.systemBars())
                        }
                    }
                    this.playerView?.player = null
                    this@EmbeddedPlayerView.playerView.player = this@EmbeddedPlayerView.vpPlayer.player
                    val activity = context as? Activity
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    if (isAttachedToWindow) {
                        this@EmbeddedPlayerView.windowManager?.removeView(this)
                    }

                    this@EmbeddedPlayerView.refreshControllerVisibility()
                }
            playerViewEventListener = this@EmbeddedPlayerView.playerViewEventListener
        }
    }

    /**
     * Enabled on creation. It is added to the activity's dispatcher on expand and removed in
     * closeAction, so back collapses the overlay instead of leaving the activity.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                expandedPlayerView.closeAction?.invoke()
            }
        }
    }

    /**
     * Job of the main-thread state collector. Its scope is not tied to a lifecycle, so ON_DESTROY
     * cancels it explicitly.
     */
    private var stateJob: Job? = null

    /**
     * If the freshly created player already reports playing, it is paused and view setup is
     * skipped; otherwise setupPlayerViews attaches the layout and wires the controls.
     */
    init {
        if (vpPlayer.player.isPlaying) {
            vpPlayer.pause()
        } else {
            setupPlayerViews()
        }
        // collectLatest would cancel an unfinished handler when a new state arrives, but this
        // handler has no suspension points, so each state's updates finish before the next one
        // starts.
        stateJob = CoroutineScope(Dispatchers.Main).launch {
            playerStatusObserver.states.collectLatest { state ->
                val isActive = state is PlayerState.PlayingState
                // Playing: shows the content, controller and video in both views and hides the
                // thumbnails, the start button and the replay button.
                if (state is PlayerState.PlayingState) {
                    showPlaybackViews()
                    playerView.useController = true
                    binding.playerView.isVisible = true
                    expandedPlayerView.playerView?.isVisible = true
                    binding.thumbnail.isInvisible = true
                    expandedPlayerView.controllerBinding?.thumbnail?.isInvisible = true
                    binding.exoInitPlay.isInvisible = true
                    expandedPlayerView.controllerBinding?.replayButton?.isInvisible = true
                    // The previous observer is unregistered first, so repeated PlayingState
                    // emissions do not stack registrations.
                    contentObserver?.let {
                        ObserverRegistry.unregister(context, it)
                    }
                    contentObserver =
                        ObserverRegistry.register(context, Handler(Looper.getMainLooper())) {
                            // A reported value of zero or less mutes the player and shows the
                            // muted icon in both controllers; any higher value unmutes. For
                            // example, a report of 0 emits MUTE and a report of 3 emits UNMUTE.
                            if (it <= 0) {
                                controllerBinding?.mutedIcon?.isVisible = true
                                controllerBinding?.unmutedIcon?.isInvisible = true
                                expandedPlayerView.controllerBinding?.mutedIcon?.isVisible = true
                                expandedPlayerView.controllerBinding?.unmutedIcon?.isInvisible = true
                                vpPlayer.mute()
                                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.MUTE)
                            } else {
                                controllerBinding?.mutedIcon?.isInvisible = true
                                controllerBinding?.unmutedIcon?.isVisible = true
                                expandedPlayerView.controllerBinding?.mutedIcon?.isInvisible = true
                                expandedPlayerView.controllerBinding?.unmutedIcon?.isVisible = true
                                vpPlayer.unmute()
                                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.UNMUTE)
                            }
                        }
                } else if (state is PlayerState.PausingState) {
                    // Paused: the controller is disabled and the start button reappears. Tapping
                    // it later calls play(), because a paused player is not normally in
                    // STATE_IDLE.
                    playerView.useController = false         // hide controller
                    binding.exoInitPlay.isVisible = true
                } else if (state is PlayerState.PlayEndedState) {
                    // Ended: returns the embedded view to its pre-play look with the thumbnail and
                    // start button. The overlay shows its thumbnail and replay button, with
                    // hide-on-touch turned off so touches do not hide the controller.
                    playerView.player?.pause()               // pause player
                    playerView.useController = false         // hide controller
                    binding.playerView.isVisible = false     // hide player
                    binding.thumbnail.isVisible = true       // show thumbnail
                    binding.exoInitPlay.isVisible = true     // enable play button
                    expandedPlayerView.playerView?.player?.pause()
                    expandedPlayerView.playerView?.setControllerHideOnTouch(false)
                    expandedPlayerView.controllerBinding?.thumbnail?.isVisible = true
                    expandedPlayerView.controllerBinding?.replayButton?.isVisible = true
                    playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.PLAY_END)
                } else if (state is PlayerState.ErrorState) {
                    // Error: shows the error view with a retry action that prepares the player
                    // again before calling play.
                    showErrorView {
                        vpPlayer.player.prepare()       // prepare player for restarting playback
                        vpPlayer.play()
                    }
                } else if (state is PlayerState.ReleasedState) {
                    // Released: drops the mute observer registration.
                    contentObserver?.let {
                        ObserverRegistry.unregister(context, it)
                    }
                }
                // For example, BufferingState shows the spinner, a PlayingState while
                // vpPlayer.player.isPlaying is false also shows it, and PausingState hides it.
                if (state is PlayerState.BufferingState || (isActive && !vpPlayer.player.isPlaying)) {
                    binding.loadingView.isVisible = true
                    expandedPlayerView.binding.loadingView.isVisible = true
                } else {
                    binding.loadingView.isInvisible = true
                    expandedPlayerView.binding.loadingView.isInvisible = true
                }
                // Runs after every state, so the mute icons and control visibility follow the
                // latest start-button visibility.
                refreshControllerVisibility()
                PlayerViewHelper.updateControlVisibility(expandedPlayerView.controllerBinding)
            }
        }
    }

    @OptIn(UnstableApi::class)
    private fun setupPlayerViews() {
        // Attaches the inflated layout and passes this view to vpPlayer.addObserver. The player
        // starts hidden behind the thumbnail and start button, with the controller disabled.
        addView(binding.root)
        vpPlayer.addObserver(this)
        playerView.useController = false
        binding.playerView.isVisible = false
        binding.thumbnail.isVisible = true
        binding.exoInitPlay.isVisible = true
        binding.exoInitPlay.setOnClickListener {
            // An idle player has nothing prepared, so the manifest is loaded; in any other state
            // playback resumes with play(). After either branch the player view replaces the
            // thumbnail and PLAY is reported, even when manifestUrl is null.
            if (vpPlayer.player.playbackState == Player.STATE_IDLE) {
                manifestUrl?.let {
                    vpPlayer.load(it, true)
                }
            } else {
                vpPlayer.play()
            }
            binding.playerView.isVisible = true
            binding.thumbnail.isInvisible = true
            binding.exoInitPlay.isInvisible = true
            playerView.useController = true
            refreshControllerVisibility()
            playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.PLAY)
        }
        refreshControllerVisibility()
        controllerBinding?.let {
            // Pause is reported only when the player was actually playing, so taps while it is
            // paused do nothing.
            it.pauseButton.setOnClickListener {
                if (vpPlayer.player.isPlaying) {
                    vpPlayer.pause()
                    playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.PAUSE)
                }
            }
            it.seekBar.addListener(
                object : TimeBar.OnScrubListener {
                    // The player position is captured when a drag starts and compared when it
                    // stops.
                    var scrubStartPosition = 0L

                    override fun onScrubMove(
                        timeBar: TimeBar,
                        position: Long,
                    ) {}

                    override fun onScrubStart(
                        timeBar: TimeBar,
                        position: Long,
                    ) {
                        scrubStartPosition = vpPlayer.player.currentPosition
                    }

                    override fun onScrubStop(
                        timeBar: TimeBar,
                        position: Long,
                        canceled: Boolean,
                    ) {
                        // Direction comes from the player's position at stop compared with the
                        // start. Starting at 30000 and ending at 45000 reports SEEK_FORWARD, 30000
                        // then 10000 reports SEEK_BACKWARD, and an unchanged position reports
                        // nothing. The canceled flag is not consulted.
                        val currentPosition = vpPlayer.player.currentPosition
                        if (currentPosition > scrubStartPosition) {
                            playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.SEEK_FORWARD)
                        } else if (currentPosition < scrubStartPosition) {
                            playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.SEEK_BACKWARD)
                        }
                    }
                },
            )
            it.muteButton.setOnClickListener {
                // Toggles mute and the embedded icons only. The overlay's icons are not changed
                // here, and refreshControllerVisibility resets the embedded ones from isMuted on
                // the next state.
                if (vpPlayer.isMuted()) {
                    controllerBinding?.mutedIcon?.isInvisible = true
                    controllerBinding?.unmutedIcon?.isVisible = true
                    vpPlayer.unmute()
                    playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.UNMUTE)
                } else {
                    controllerBinding?.mutedIcon?.isVisible = true
                    controllerBinding?.unmutedIcon?.isInvisible = true
                    vpPlayer.mute()
                    playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.MUTE)
                }
            }
            it.expandButton.setOnClickListener {
                // Expanding detaches the player from the embedded PlayerView, attaches it to the
                // overlay's PlayerView and adds the overlay as a full-screen window. System bars
                // are hidden and can be revealed briefly by a swipe, and the back callback is
                // registered so that back runs closeAction.
                playerView.player = null
                expandedPlayerView.playerView?.player = vpPlayer.player
                windowManager?.addView(expandedPlayerView, windowLayoutParams)
                ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
                val window = (context as? Activity)?.window
                if (window != null) {
                    val insetsController = WindowCompat.getInsetsController(window, this)
                    with(insetsController) {
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        hide(WindowInsetsCompat.Type.systemBars())
                    }
                }
                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.EXPAND)
                // The back dispatcher needs a ComponentActivity; with a plain Activity the
                // callback is not registered.
                val activity = context as? ComponentActivity
                activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
            }
        }
    }

    /**
     * Derives the controller state from the start button. While the button is visible (before
     * play, or after pause or end), the mute, expand, fullscreen, title and seek bar views are
     * made invisible but keep their layout space. The mute icons follow vpPlayer.isMuted, so
     * exactly one of the two is shown.
     */
    private fun refreshControllerVisibility() {
        controllerBinding?.let {
            val isInitPlayButtonVisible = binding.exoInitPlay.isVisible
            // position is true when the playback controls should show, that is, when the start
            // button is hidden.
            val position = !isInitPlayButtonVisible
            it.mutedIcon.isInvisible = !vpPlayer.isMuted()
            it.unmutedIcon.isInvisible = vpPlayer.isMuted()
            it.muteButton.isInvisible = !position
            it.expandButton.isInvisible = !position
            it.fullscreenButton.isInvisible = !position
            it.titleView.isInvisible = !position
            it.seekBar.isInvisible = !position
        }
    }

    /**
     * Show the playback content view
     */
    private fun showPlaybackViews() {
        // Clears an earlier error in both views. The overlay's player view, hidden by
        // showErrorView, is made visible again by the PlayingState branch, not here.
        binding.errorView.isGone = true
        binding.contentView.isVisible = true
        expandedPlayerView.binding.errorView.isGone = true
    }

    /**
     * Used to load a movie using its movieId or refId.
     * Note that one of movieId or refId must be provided as an argument.
     *
     * @param serviceId Service identifier
     * @param movieId Movie identifier
     * @param refId Ref-id if movieId is missing
     */
    @Throws(IllegalArgumentException::class)
    fun loadMovie(
        service: String,
        path: String,
        serviceId: Int,
        movieId: Int,
        refId: String?,
    ) {
        // Validation rejects only movieId 0 combined with a null refId; for example, movieId 0
        // with refId "R1", or movieId 12 with null, both pass to the view model.
        if (movieId == 0 && refId == null) {
            throw IllegalArgumentException("Either movieId or refId must be provided")
        }
        // Accessing playerViewModel here creates it with the current proxy if it does not exist
        // yet. Results arrive through stateFlow, which setLifecycleOwner collects.
        playerViewModel.loadVideo(service, path, serviceId, movieId, refId)
    }

    /**
     * Used to display the video view in the desired ratio.
     *
     * @param videoWidth Video width in pixel
     * @param videoHeight Video height in pixel
     */
    private fun setVideoRatio(
        videoWidth: Int,
        videoHeight: Int,
    ) {
        // In a ConstraintLayout parent the ratio is clamped and given the H prefix, so the height
        // is computed from the width. 2560x1080 (about 2.37) exceeds 16:9 and becomes "H, 16:9",
        // 720x1280 (0.5625) is below 3:4 and becomes "H, 3:4", and 1920x1080 stays "H, 1920:1080".
        if (layoutParams is ConstraintLayout.LayoutParams) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio =
                when {
                    videoWidth > videoHeight && videoWidth.toFloat() / videoHeight > 16f / 9f -> "H, 16:9"
                    videoWidth < videoHeight && videoWidth.toFloat() / videoHeight < 3f / 4f -> "H, 3:4"
                    else -> "H, $videoWidth:$videoHeight"
                }
            // Reassigning layoutParams applies the new ratio through a fresh layout request.
            layoutParams = params
        } else if (layoutParams is RecyclerView.LayoutParams) {
            // Wait for the next layout pass before measuring the height
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Removes itself first, so the height is set once, from the width measured in
                    // that pass.
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        setViewHeightForRatio(videoWidth, videoHeight)
                    }
                },
            )
        } else {
            setViewHeightForRatio(videoWidth, videoHeight)
        }
    }

    /**
     * Used by non-Constraint Layout parents to set the view height
     * for the given aspect ratio
     *
     * @param widthRatio Width ratio
     * @param heightRatio Height ratio
     */
    private fun setViewHeightForRatio(
        widthRatio: Int,
        heightRatio: Int,
    ) {
        // A zero dimension leaves the height unchanged. Otherwise the height is clamped between
        // the 16:9 and 3:4 heights for the current width. At width 1080 the range is 607 to 1440,
        // so 2560x1080 gives 455 and is raised to 607, while 1080x1920 gives 1920 and is lowered
        // to 1440.
        if (widthRatio != 0 && heightRatio != 0) {
            val containerOfRecyclerViewWidth = width
            val containerMinHeight = (containerOfRecyclerViewWidth / (16f / 9f)).toInt() // 16:9
            val containerMaxHeight = (containerOfRecyclerViewWidth / (3f / 4f)).toInt() // 3:4
            val videoViewHeight =
                (containerOfRecyclerViewWidth / (widthRatio.toFloat() / heightRatio.toFloat())).toInt()
            layoutParams.height =
                when {
                    videoViewHeight < containerMinHeight -> containerMinHeight
                    videoViewHeight > containerMaxHeight -> containerMaxHeight
                    else -> videoViewHeight
                }
            // Self-assignment re-applies the params, so the new height triggers a layout.
            layoutParams = layoutParams
        }
    }

    /**
     * Show an error view allowing users to retry
     *
     * @param retryAction A callback to be invoked when the retry button is pressed,
     * failure to specify one will result in retry button not displayed
     */
    fun showErrorView(retryAction: (() -> Unit)? = null) {
        // Reports ERROR first, then swaps the content for the error view in both layouts. Retry
        // listeners are replaced on every call, so the latest action wins, and both buttons report
        // ERROR_RETRY before running it.
        playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.ERROR)
        binding.contentView.isGone = true
        binding.errorView.isVisible = true
        expandedPlayerView.playerView?.isGone = true
        expandedPlayerView.binding.errorView.isVisible = true
        if (null != retryAction) {
            binding.retryButton.isVisible = true
            binding.retryButton.setOnClickListener {
                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.ERROR_RETRY)
                retryAction()
            }
            expandedPlayerView.binding.retryButton.isVisible = true
            expandedPlayerView.binding.retryButton.setOnClickListener {
                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.ERROR_RETRY)
                retryAction()
            }
        } else {
            // Without an action the retry buttons are removed from the layout, as happens for a
            // success response with no data.
            binding.retryButton.isGone = true
            expandedPlayerView.binding.retryButton.isGone = true
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // ON_STOP pauses and reports PAUSE unless the overlay is attached to a window, while
        // ON_PAUSE pauses without reporting. ON_DESTROY releases the player, stops the init
        // collector and unregisters the mute observer; this class does not re-create the player
        // after release.
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                if (!expandedPlayerView.isAttachedToWindow) {
                    playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.PAUSE)
                    vpPlayer.pause()
                }
            }

            Lifecycle.Event.ON_PAUSE -> vpPlayer.pause()

            Lifecycle.Event.ON_DESTROY -> {
                vpPlayer.release()
                stateJob?.cancel()
                contentObserver?.let {
                    ObserverRegistry.unregister(context, it)
                }
                contentObserver = null
            }

            else -> {}
        }
    }

    /**
     * Set the lifecycle owner to register for lifecycle event relevant
     * to the embedded player (e.g. autopausing when the app goes to background)
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Registering the owner enables the pause and release handling above. View-model states
        // are collected in the owner's lifecycleScope, which ends when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
        lifecycleOwner.lifecycleScope.launch {
            playerViewModel.stateFlow.collectLatest { state ->
                binding.loadingView.isInvisible = true
                // Each state first hides the spinner, and LOADING shows it again. SuccessState
                // with data fills in the manifest URL, both thumbnails and the aspect ratio, while
                // null data shows an error without retry. ErrorState passes its own retry action,
                // which may be null.
                if (state == PlaybackState.LOADING) {
                    binding.loadingView.isVisible = true
                } else if (state is PlaybackState.SuccessState) {
                    val data = state.playbackResponse.data
                    if (data != null) {
                        showPlaybackViews()
                        manifestUrl = data.playbackUrl
                        binding.thumbnail.load(data.stillUrl)
                        expandedPlayerView.controllerBinding?.thumbnail?.load(data.thumbnailUrl)
                        setVideoRatio(data.videoRatioWidth, data.videoRatioHeight)
                    } else {
                        showErrorView()
                    }
                } else if (state is PlaybackState.ErrorState) {
                    showErrorView(state.retryAction)
                }
            }
        }
    }
}
