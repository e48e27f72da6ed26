/*
 * Plays one video full screen from the launch extras. onCreate checks the ids and starts two
 * collectors before asking the view model to load playback info. The view-model collector sets the
 * media item, binds the controls and watches system volume. The player-state collector, fed
 * through the shared PlayerStateHolder, drives the progress bar, the end-of-playback buttons and
 * the error screen. The player and view model are created lazily, and the view model factory reads
 * `player`, so first touching `viewModel` also builds the player.
 */
package jp.co.valvilio.rvideoplatform

import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import jp.co.valvilio.rvideoplatform.VideoPlaybackViewModel.PlaybackState
import jp.co.valvilio.rvideoplatform.listener.PlayerViewEventListener
import jp.co.valvilio.rvideoplatform.view.ActivityOrientationHost
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityBinding
import unnamed.AutoRotateController
import unnamed.PlayerControllerBinding
import unnamed.ObserverRegistry
import unnamed.PlayerState
import unnamed.PlayerStateHolder
import unnamed.PlayerStateListener
import unnamed.PlayerViewEvent
import unnamed.PlayerViewHelper
import unnamed.PlayerViewProvider

/**
 * Standalone full screen video player activity
 *
 * This activity contains the full-screen video player
 */
public open class FullscreenPlayerActivity :
    AppCompatActivity(), PlayerViewProvider, PlayerViewEventListener {
    
    public companion object

    /**
     * Null before onCreate inflates the layout and after onDestroy clears it, so every use goes
     * through safe calls.
     */
    private var binding: ActivityBinding? = null
    /**
     * Fed by the PlayerStateListener attached in playerLazy and collected by the first coroutine
     * in onCreate.
     */
    private val playerEvents = PlayerStateHolder()
    /**
     * Finds the PlayerControlView among the PlayerView children, turns off its animation, then
     * binds its first ConstraintLayout child. Lazy evaluates once, so a first access while binding
     * is null yields null for good.
     */
    private val controlLayoutLazy = lazy {
        (binding?.playerView?.children?.find { it is PlayerControlView } as PlayerControlView?)
            ?.also { it.setAnimationEnabled(false) }
            ?.let { playerControlView ->
                (playerControlView.children.find { it is ConstraintLayout } as ConstraintLayout?)
                    ?.let { PlayerControllerBinding.bind(it) }
            }
    }
    private val playerLazy =
        lazy {
            // With no extra the player starts muted.
            val isMuted = this.intent.getBooleanExtra("BUNDLE_PARAM_IS_MUTED", true)
            val player =
                PlayerViewHelper.createPlayer(applicationContext, isMuted)
            // The listener pushes player states into playerEvents; its callback sends INITIALIZED,
            // which onPlayerViewEvent drops.
            player.addListener(
                PlayerStateListener(player, playerEvents) {
                    onPlayerViewEvent(PlayerViewEvent.INITIALIZED)
                }
            )
            player
        }

    private val player: Player by playerLazy
    private val controlLayout: PlayerControllerBinding? by controlLayoutLazy
    override val playerView: PlayerView? get() = binding?.playerView

    private var contentObserver: ContentObserver? = null

    /**
     * Receives INITIALIZED from the player listener and BUFFERING, PLAY_END and ERROR from the
     * state collector. Every event ends here.
     */
    override fun onPlayerViewEvent(playerViewEvent: PlayerViewEvent) {
        // Events are not forwarded from the fullscreen player
    }

    private var autoRotateController: AutoRotateController? = null

    /**
     * A missing proxy host becomes an empty string and a missing port 0. Building the factory
     * evaluates `player`, creating it on first view model access.
     */
    private val viewModelLazy: Lazy<VideoPlaybackViewModel> = lazy {
        val host =
            this.intent.getStringExtra("BUNDLE_PARAM_PROXY_HOST") ?: ""
        val port =
            this.intent.getIntExtra("BUNDLE_PARAM_PROXY_PORT", 0)
        ViewModelProvider(
            this.viewModelStore,
            VideoPlaybackViewModel.VideoPlaybackViewModelFactory(player, host, port),
        )[VideoPlaybackViewModel::class.java]
    }

    private val viewModel: VideoPlaybackViewModel by viewModelLazy

    private fun showPlayer() {
        binding?.playerContainer?.visibility = View.VISIBLE
        binding?.errorLayout?.visibility = View.GONE
    }

    /**
     * Portrait shows the rotate button and hides the lock button; landscape does the reverse.
     * INVISIBLE keeps their layout space, so the control bar does not shift.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val showRotateButton = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        controlLayout?.apply {
            rotateButton.visibility = if (showRotateButton) View.VISIBLE else View.INVISIBLE
            lockButton.visibility = if (showRotateButton) View.INVISIBLE else View.VISIBLE
        }
        // Hide the system bars again after the configuration change
        setupWindowInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars, leaving margins to the insets listener set up in
        // setupWindowInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityBinding.inflate(
            layoutInflater,
        )
        setContentView(binding?.root)
        setupWindowInsets()

        val baseUrl = this.intent.getStringExtra("BUNDLE_PARAM_BASE_URL") ?: ""
        val path = this.intent.getStringExtra("BUNDLE_PARAM_PATH") ?: ""
        val serviceId = this.intent.getIntExtra("BUNDLE_PARAM_SERVICE_ID", 0)
        val movieId = this.intent.getIntExtra("BUNDLE_PARAM_MOVIE_ID", 0)
        val refId = this.intent.getStringExtra("BUNDLE_PARAM_REF_ID")
        val isAutoPlay = this.intent.getBooleanExtra("BUNDLE_PARAM_IS_AUTO_PLAY", false)

        // Missing extras read as 0 or null, so a launch without a service id always fails. For
        // example, serviceId 5 with movieId 0 and a null refId shows the fatal error. The same
        // call with a non-empty refId goes on to load.
        if (serviceId == 0 || (movieId == 0 && refId.isNullOrEmpty())) {
            showFatalError()
            return
        }

        // Create auto rotate controller
        try {
            // If construction throws IllegalStateException, the controller stays null.
            // onWindowFocusChanged and onDestroy then skip rotation handling.
            if (autoRotateController == null) {
                autoRotateController = AutoRotateController(this, lifecycleScope, ActivityOrientationHost(this), true)
            }
        } catch (_: IllegalStateException) {
        }

        lifecycleScope.launch {
            playerEvents.states.collectLatest { event ->
                val showProgressBar = (event is PlayerState.BufferingState)
                // On ErrorState the retry re-prepares and plays the current media item rather than
                // reloading it through the view model.
                when (event) {
                    is PlayerState.PlayingState -> showPlayer()
                    is PlayerState.BufferingState -> onPlayerViewEvent(PlayerViewEvent.BUFFERING)
                    is PlayerState.PlayEndedState -> {
                        // At the end, playback is paused and replay and play are shown. Touch no
                        // longer hides the controller, so those buttons stay reachable.
                        player.pause()
                        controlLayout?.apply {
                            replayButton.visibility = View.VISIBLE
                            playButton.visibility = View.VISIBLE
                        }
                        binding?.playerView?.setControllerHideOnTouch(false)
                        onPlayerViewEvent(PlayerViewEvent.PLAY_END)
                    }

                    is PlayerState.ErrorState -> showError { player.prepare();player.play();onPlayerViewEvent(PlayerViewEvent.ERROR) }

                    else -> {}
                }
                // The spinner shows while buffering, or when a PlayingState arrives but the player
                // is not actually playing yet. Any other state hides it.
                binding?.progressBar?.visibility = if (showProgressBar || (event is PlayerState.PlayingState && !player.isPlaying)) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                // Control visibility is recomputed after every player state, whichever branch ran.
                PlayerViewHelper.updateControlVisibility(controlLayout)
            }
        }

        lifecycleScope.launch {
            // Each state first hides the spinner; only LOADING turns it back on.
            viewModel.stateFlow.collectLatest { state ->
                binding?.progressBar?.visibility = View.INVISIBLE
                when (state) {
                    PlaybackState.LOADING -> {
                        binding?.progressBar?.visibility = View.VISIBLE
                    }

                    is PlaybackState.ErrorState -> {
                        // Retry repeats loadVideo with the same extras, and the outcome comes back
                        // through this collector.
                        showError {
                            viewModel.loadVideo(baseUrl, path, serviceId, movieId, refId)
                        }
                    }

                    is PlaybackState.SuccessState -> {
                        // A SuccessState whose data is null takes the elvis branch below and shows
                        // the error screen.
                        state.playbackResponse.data?.let { playbackResponse ->
                            binding?.errorLayout?.visibility = View.GONE
                            binding?.playerContainer?.visibility = View.VISIBLE
                            player.setMediaItem(PlayerViewHelper.createMediaItem(playbackResponse.playbackUrl))
                            player.prepare()
                            // Without auto play the player is prepared but waits for the user, and
                            // the play and replay buttons keep their state.
                            if (isAutoPlay) {
                                player.play()
                                controlLayout?.apply {
                                    playButton.visibility = View.INVISIBLE
                                    replayButton.visibility = View.INVISIBLE
                                }
                            }
                            // The trailing lambda given to bind closes the activity.
                            PlayerViewHelper.bind(
                                this@FullscreenPlayerActivity,
                                player,
                                binding?.playerView,
                                controlLayout,
                                playbackResponse.stillUrl,
                                this@FullscreenPlayerActivity
                            ) {
                                finish()
                            }

                            // The PlayerView is attached only once a playback URL is known.
                            binding?.playerView?.player = player

                            // A Handler on the main looper is passed in. The callback mutes at
                            // volume 0 or below and unmutes above it, keeping the player and the
                            // mute control in line with the device volume.
                            contentObserver = ObserverRegistry.register(this@FullscreenPlayerActivity, Handler(Looper.getMainLooper())) { volume ->
                                if (volume <= 0) {
                                    PlayerViewHelper.muteAudio(
                                        player,
                                        controlLayout,
                                        this@FullscreenPlayerActivity
                                    )
                                } else {
                                    PlayerViewHelper.unmuteAudio(
                                        player,
                                        controlLayout,
                                        this@FullscreenPlayerActivity
                                    )
                                }
                            }

                        } ?: showError {
                            viewModel.loadVideo(baseUrl, path, serviceId, movieId, refId)
                        }
                    }

                    else -> {}
                }
            }
        }

        // Runs after both collectors are launched, so the states it causes reach them.
        viewModel.loadVideo(baseUrl, path, serviceId, movieId, refId)
    }

    override fun onDestroy() {
        // The volume observer is removed and the player detached from the view before the binding
        // reference is dropped.
        contentObserver?.let { ObserverRegistry.unregister(this, it) }
        binding?.playerView?.player = null
        binding = null
        super.onDestroy()
        autoRotateController?.stop()
        autoRotateController = null
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized check avoids creating a player just to pause it, for example after
        // onCreate returned early on bad extras.
        if (playerLazy.isInitialized()) player.pause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Screen rotation is enabled only while the window has focus.
        autoRotateController?.enableScreenRotation(hasFocus)
    }

    private fun setupWindowInsets() {
        binding?.root?.let { root ->
            val windowInsetsController =
                WindowCompat.getInsetsController(window, root)
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Sets the root margins to the system bar insets, then hides the bars on every inset
            // dispatch, so bars that reappear are hidden again. Swiping shows them only
            // transiently.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsets ->
                val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = systemBarInsets.left
                    topMargin = systemBarInsets.top
                    bottomMargin = systemBarInsets.bottom
                    rightMargin = systemBarInsets.right
                }
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                ViewCompat.onApplyWindowInsets(view, windowInsets)
            }
        }
    }

    private fun showFatalError() {
        // An empty retry action with the retry button hidden leaves close as the only way out.
        showError {}.also {
            binding?.retryButton?.visibility = View.GONE
        }
    }

    /**
     * Each call swaps in new click listeners, so only the latest retry action is active.
     */
    private fun showError(retryListener: () -> Unit) {
        binding?.playerContainer?.visibility = View.GONE
        binding?.errorLayout?.visibility = View.VISIBLE
        binding?.closeButton?.setOnClickListener {
            finish()
        }
        binding?.retryButton?.setOnClickListener {
            retryListener()
        }
    }
}
