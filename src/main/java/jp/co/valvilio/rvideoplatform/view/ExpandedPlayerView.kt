/*
 * A ConstraintLayout that inflates an expanded player layout, finds the control bar inside its
 * PlayerView, and wires that bar's buttons to a VpPlayer, reporting each user action to a
 * PlayerViewEventListener. Controller listeners are bound once at construction and again on every
 * window attach; the previous scrub listener is removed first, so only one stays registered.
 * Attaching also creates an AutoRotateController when the context is a ComponentActivity, and
 * detaching stops it and requests portrait. The mute and rotate icons follow player state and
 * screen orientation on binding, on click and on configuration change.
 */
package jp.co.valvilio.rvideoplatform.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ComponentActivity
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import jp.co.valvilio.rvideoplatform.listener.PlayerViewEventListener
import unnamed.AutoRotateController
import unnamed.ExpandedPlayerLayoutBinding
import unnamed.PlayerControllerBinding
import unnamed.PlayerViewEvent
import unnamed.PlayerViewHelper
import unnamed.PlayerViewProvider
import unnamed.VpPlayer

/**
 * ExpandedPlayerView is a full-screen video player view that supports
 * orientation switching (portrait/landscape), custom controls, mute toggling,
 * and event forwarding via [PlayerViewEventListener].
 *
 * Use this view for expanded or fullscreen playback scenarios.
 *
 * @param context Android context
 * @param attrs Optional attribute set (XML)
 */
class ExpandedPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), PlayerViewProvider {
    /**
     * Every use goes through safe calls, so while this is null the buttons still change icons and
     * still send their events.
     */
    var vpPlayer: VpPlayer? = null

    /**
     * Lambda to execute when the close button is clicked.
     */
    var closeAction: (() -> Unit)? = null

    /**
     * Listener to observe player events like play, pause, etc.
     */
    var playerViewEventListener: PlayerViewEventListener? = null
    /**
     * Inflated with attachToParent false and added to this layout in init.
     */
    var binding: ExpandedPlayerLayoutBinding = ExpandedPlayerLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Resolved once, on first access: the first PlayerControlView child of the PlayerView, then
     * that view's first ConstraintLayout child. If either is missing the cached result is null and
     * every controller step is skipped.
     */
    private val controllerBindingLazy: Lazy<PlayerControllerBinding?> = lazy {
        val playerControlView = binding.fullscreenPlayerView.children.filterIsInstance<PlayerControlView>().firstOrNull()
        // Disable the controller's show/hide animation
        playerControlView?.setAnimationEnabled(false)

        playerControlView
            ?.children
            ?.filterIsInstance<ConstraintLayout>()
            ?.firstOrNull()?.let { PlayerControllerBinding.bind(it) }
    }

    /**
     * Gets the binding for the embedded player controller layout.
     */
    val controllerBinding: PlayerControllerBinding?
        get() = controllerBindingLazy.value

    /**
     * Created on attach and stopped and cleared on detach, so a reattached view gets a fresh
     * controller.
     */
    private var orientationLockManager: AutoRotateController? = null

    /**
     * Holds the current scrub listener so that rebinding removes it before adding a new one;
     * otherwise each attach would add another listener and one scrub would report the same seek
     * several times.
     */
    private var scrubListener: TimeBar.OnScrubListener? = null

    init {
        addView(binding.root)
        bindControllerListeners()
    }

    /**
     * Returns the internal [PlayerView] used for rendering video.
     */
    override val playerView: PlayerView?
        get() = binding.fullscreenPlayerView

    @OptIn(markerClass = [UnstableApi::class])
    private fun bindControllerListeners() {
        // event listeners should be set on every attach
        controllerBinding?.apply {
            // The play button hides itself and the thumbnail overlay, then starts playback.
            playButton.setOnClickListener { onPlayClick(playButton, thumbnail) }
            playPauseButton.setOnClickListener { togglePlayPause() }
            scrubListener?.let { timeBar.removeListener(it) }
            timeBar.addListener(
                object : TimeBar.OnScrubListener {
                    // The direction is judged by the player's currentPosition at start and stop,
                    // not by the scrub position argument. Example: start at 10000 ms, stop at
                    // 25000 ms gives SEEK_FORWARD; equal positions send no event. A cancelled
                    // scrub is compared the same way.
                    var scrubStartPosition = 0L

                    override fun onScrubStart(timeBar: TimeBar, position: Long) {
                        scrubStartPosition = vpPlayer?.player?.currentPosition ?: 0L
                    }

                    override fun onScrubMove(
                        timeBar: TimeBar,
                        position: Long,
                    ) {
                        // no-func
                    }

                    override fun onScrubStop(
                        timeBar: TimeBar,
                        position: Long,
                        canceled: Boolean,
                    ) {
                        val endPosition = vpPlayer?.player?.currentPosition ?: 0L
                        when {
                            endPosition > scrubStartPosition -> {
                                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.SEEK_FORWARD)
                            }

                            endPosition < scrubStartPosition -> {
                                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.SEEK_BACKWARD)
                            }
                        }
                    }
                }.also { scrubListener = it },
            )
            // A null player counts as unmuted, so only the unmuted icon shows.
            mutedIcon.visibility = if (vpPlayer?.isMuted() == true) VISIBLE else INVISIBLE
            unmutedIcon.visibility = if (vpPlayer?.isMuted() == true) INVISIBLE else VISIBLE
            muteButton.setOnClickListener { onMuteToggleClick(mutedIcon, unmutedIcon) }
            closeButton.setOnClickListener { onCloseClick() }
            // The rotate icons are set from the current resources configuration when binding
            // happens.
            portraitRotateIcon.visibility = if (isPortrait()) VISIBLE else INVISIBLE
            landscapeRotateIcon.visibility = if (isPortrait()) INVISIBLE else VISIBLE
            rotateButton.setOnClickListener { onRotateClick(landscapeRotateIcon, portraitRotateIcon) }
            seekForwardButton.setOnClickListener { onSeekForwardClick() }
            seekBackButton.setOnClickListener { onSeekBackClick() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The orientation controller is set up before the listeners are rebound.
        initOrientationLock()
        bindControllerListeners()
    }

    /**
     * This reads the orientation from newConfig rather than from resources. A null config or an
     * undefined orientation leaves both rotate icons invisible.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        controllerBinding?.apply {
            portraitRotateIcon.visibility = if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) VISIBLE else INVISIBLE
            landscapeRotateIcon.visibility = if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) VISIBLE else INVISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        // The controller is released before the view leaves the window. The activity is then asked
        // for portrait, whatever orientation it was in.
        releaseOrientationLock()
        super.onDetachedFromWindow()
    }

    @SuppressLint("RestrictedApi")
    private fun initOrientationLock() {
        // Only a ComponentActivity context gets a controller. The null check creates at most one
        // per attach. If the constructor throws IllegalStateException the field stays null, and
        // the next attach tries again.
        val activity = context as? ComponentActivity ?: return

        try {
            if (orientationLockManager == null) {
                orientationLockManager =
                    AutoRotateController(
                        context,
                        activity.lifecycleScope,
                        ActivityOrientationHost(activity),
                        true,
                    )
            }
        } catch (e: IllegalStateException) {
            // orientation handling stays off if the controller cannot be created
        }
    }

    private fun isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * This is called from onDetachedFromWindow. Any Activity context, not only a
     * ComponentActivity, is asked for portrait.
     */
    private fun releaseOrientationLock() {
        orientationLockManager?.stop()
        orientationLockManager = null

        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun onPlayClick(
        btnPlay: View,
        playOverlay: View,
    ) {
        playOverlay.visibility = INVISIBLE
        btnPlay.visibility = INVISIBLE
        // Once playback has started, touching the player can hide the controller.
        playerView?.controllerHideOnTouch = true
        vpPlayer?.play()
        PlayerViewHelper.updateControlVisibility(controllerBinding)
        playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.PLAY)
    }

    private fun togglePlayPause() {
        // A null player or a missing isPlaying reading is treated as not playing, so the click
        // takes the play path and sends PLAY.
        if (vpPlayer?.player?.isPlaying == true) {
            vpPlayer?.pause()
            playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.PAUSE)
        } else {
            vpPlayer?.play()
            playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.PLAY)
        }
    }

    private fun onMuteToggleClick(
        btnMute: ImageView,
        btnVolume: ImageView,
    ) {
        // A null player counts as unmuted, so a click shows the muted icon and sends MUTE.
        if (vpPlayer?.isMuted() == true) {
            btnMute.visibility = INVISIBLE
            btnVolume.visibility = VISIBLE
            vpPlayer?.unmute()
            playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.UNMUTE)
        } else {
            btnMute.visibility = VISIBLE
            btnVolume.visibility = INVISIBLE
            vpPlayer?.mute()
            playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.MUTE)
        }
    }

    private fun onCloseClick() {
        closeAction?.invoke()
    }

    private fun onRotateClick(
        btnRotateLandscape: View,
        btnRotatePortrait: View,
    ) {
        (context as? Activity)?.let {
            // The event is sent before the new orientation is requested. Landscape switches to
            // portrait, and any other orientation to landscape.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.ROTATE_LANDSCAPE)
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.ROTATE_PORTRAIT)
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // These read the configuration right after the request, which may still be the old
        // orientation. onConfigurationChanged sets the icons again once the change is applied.
        btnRotatePortrait.visibility = if (isPortrait()) VISIBLE else INVISIBLE
        btnRotateLandscape.visibility = if (isPortrait()) INVISIBLE else VISIBLE
    }

    private fun onSeekForwardClick() {
        // Media3's seekForward moves by the player's seek-forward increment. The event is sent
        // even when no player is set.
        vpPlayer?.player?.seekForward()
        playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.SEEK_FORWARD)
    }

    private fun onSeekBackClick() {
        // This mirrors onSeekForwardClick, using the player's seek-back increment and sending
        // SEEK_BACKWARD.
        vpPlayer?.player?.seekBack()
        playerViewEventListener?.onPlayerViewEvent(PlayerViewEvent.SEEK_BACKWARD)
    }

}
