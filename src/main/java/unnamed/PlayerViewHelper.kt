package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import coil3.load
import jp.co.valvilio.rvideoplatform.listener.PlayerViewEventListener

class PlayerViewHelper {

    companion object {

        /**
         * Reports seek direction by comparing the player's position when a scrub starts and when
         * it stops, ignoring the position arguments and the canceled flag.
         */
        class ScrubListener(
            private val player: Player?,
            private val playerViewEventListener: PlayerViewEventListener
        ) :
            TimeBar.OnScrubListener {
            var lastPosition: Long = 0

            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                // With no player both readings are 0, so no seek event is ever sent.
                lastPosition = player?.currentPosition ?: 0L
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // nothing to do here
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // only send seek events for a change in position, not for a click
                val currentPosition = player?.currentPosition ?: 0L
                // Equal positions, as after a tap that leaves playback where it was, send no
                // event.
                if (currentPosition > lastPosition) {
                    playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.SEEK_FORWARD)
                } else if (currentPosition < lastPosition) {
                    playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.SEEK_BACKWARD)
                }
            }
        }

        // Function to bind values to the player controls
        fun bind(
            activity: AppCompatActivity?,
            player: Player?,
            playerView: PlayerView?,
            controllerBinding: PlayerControllerBinding?,
            thumbNailUrl: String?,
            playerViewEventListener: PlayerViewEventListener,
            closeAction: () -> Unit
        ) {
            // Control visibility follows the play button's visibility at the moment bind runs.
            updateControlVisibility(controllerBinding)

            // Let the controller hide on touch only while the play button is not shown
            playerView?.setControllerHideOnTouch(
                controllerBinding?.playButton?.visibility != View.VISIBLE
            )

            // Without a binding only hide-on-touch is set; no listeners or icons are configured.
            controllerBinding?.let { binding ->

                thumbNailUrl?.let { url ->
                    binding.thumbnail.load(url)
                }

                // Initialize mutedIcon visibility based on whether the player's muted
                binding.mutedIcon.visibility = if (player?.isMuted() == true) View.VISIBLE else View.INVISIBLE

                // Initialize unmutedIcon visibility based on whether the player's not muted
                binding.unmutedIcon.visibility = if (player?.isMuted() == true) View.INVISIBLE else View.VISIBLE

                // Show landscapeRotateIcon while the activity is in portrait
                binding.landscapeRotateIcon.visibility = if (activity?.isPortrait() == true) View.VISIBLE else View.INVISIBLE

                // Show portraitRotateIcon while the activity is not in portrait
                binding.portraitRotateIcon.visibility = if (activity?.isPortrait() == true) View.INVISIBLE else View.VISIBLE

                // Set up the close button to close the media player when clicked
                binding.closeButton.setOnClickListener { closeAction() }

                // Set a click listener on the play button to start video playback
                binding.playButton.setOnClickListener {
                    // Hide the thumbnail image and play button
                    binding.thumbnail.visibility = View.INVISIBLE
                    // Must be hidden before updateControlVisibility below, which reads it to
                    // decide whether to show the other controls.
                    binding.playButton.visibility = View.INVISIBLE

                    // Let the controller hide on touch again
                    playerView?.setControllerHideOnTouch(true)

                    // Start playback
                    player?.play()

                    // Runs after the play button is hidden, so the seek and play/pause controls
                    // become visible.
                    updateControlVisibility(controllerBinding)

                    playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.PLAY)
                }

                // Set a click listener on the mute button and define what should happen when the button is clicked
                binding.muteButton.setOnClickListener { _ ->

                    // Check if the player is muted, if so, unmute it. If it isn't muted, mute it.
                    if (player?.isMuted() == true) {
                        unmuteAudio(player, controllerBinding, playerViewEventListener)
                    } else {
                        muteAudio(player, controllerBinding, playerViewEventListener)
                    }
                }

                // Set a click listener on the rotate icon and define what should happen when the button is clicked
                binding.rotateButton.setOnClickListener { _ ->
                    activity?.apply {
                        // The rotate event is sent before the new orientation is assigned, from
                        // inside the branch that chooses it.
                        requestedOrientation =
                            if (isPortrait()) {
                                playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.ROTATE_LANDSCAPE)
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            } else {
                                playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.ROTATE_PORTRAIT)
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                    }
                }

                // Handle a click on the play/pause button to toggle playback
                binding.playPauseButton.setOnClickListener {
                    // A null player takes the else branch, so PLAY is reported even though nothing
                    // plays.
                    if (player?.isPlaying == true) {
                        player.pause()
                        playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.PAUSE)
                    } else {
                        player?.play()
                        playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.PLAY)
                    }
                }

                // Handle a click on the seek forward button to fast-forward playback
                binding.seekForwardButton.setOnClickListener {
                    // With a player from createPlayer this moves 5000 ms; the event is sent even
                    // when the player is null.
                    player?.seekForward()
                    playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.SEEK_FORWARD)
                }

                // Handle a click on the seek back button to rewind playback
                binding.seekBackButton.setOnClickListener {
                    player?.seekBack()
                    playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.SEEK_BACKWARD)
                }

                // Report seek events when the user scrubs the time bar
                binding.timeBar.addListener(ScrubListener(player, playerViewEventListener))
            }
        }

        /**
         * Seek and play/pause controls are shown exactly when the play button is not, and vice
         * versa.
         */
        fun updateControlVisibility(controllerBinding: PlayerControllerBinding?) {
            controllerBinding?.apply {
                // Initialize controls visibility based on whether the player's play button is visible
                val controlVisibility = if (playButton.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                seekBackButton.visibility = controlVisibility
                seekForwardButton.visibility = controlVisibility
                playPauseButton.visibility = controlVisibility
            }
        }

        // Create a MediaItem from a given manifest url, specifying the media type as "application/x-mpegURL"
        fun createMediaItem(manifestUrl: String): MediaItem {
            // The MIME type is forced to HLS whatever the URL looks like, so the player treats the
            // manifest as an HLS playlist.
            return MediaItem.Builder()
                .setUri(Uri.parse(manifestUrl))
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
        }

        // Configure and return an ExoPlayer
        @UnstableApi
        fun createPlayer(applicationContext: Context, isMuted: Boolean): ExoPlayer {
            val bandwidthMeter =
                DefaultBandwidthMeter.Builder(applicationContext)
                    .build() // Initialize bandwidth meter for managing adaptive streaming

            val trackSelector = DefaultTrackSelector(applicationContext) // Track selector to choose the best video/audio tracks

            val renderersFactory =
                DefaultRenderersFactory(applicationContext).apply {
                    // Extension renderers are used when present, ranked after the built-in
                    // renderers.
                    setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                    // If a decoder fails to initialise, the player tries the next matching decoder
                    // instead of failing.
                    setEnableDecoderFallback(true)
                }

            // Audio focus is handled by the player, and playback pauses when audio becomes noisy,
            // such as when headphones disconnect.
            return ExoPlayer.Builder(applicationContext)
                .setBandwidthMeter(bandwidthMeter)
                .setTrackSelector(trackSelector)
                .setRenderersFactory(renderersFactory)
                .setSeekBackIncrementMs(5000)
                .setSeekForwardIncrementMs(5000)
                .setAudioAttributes(AudioAttributes.Builder().build(), true)
                .setHandleAudioBecomingNoisy(true)
                .setLoadControl(
                    DefaultLoadControl.Builder()
                        .setBufferDurationsMs(
                            15000,  // Minimum buffer size
                            50000,  // Maximum buffer size
                            2500,   // Min buffer size needed before starting playback
                            5000    // Min buffer size needed to resume playback
                        )
                        .build()
                )
                .build()
                .apply {

                    // The current item loops forever instead of ending playback.
                    repeatMode = Player.REPEAT_MODE_ONE

                    // Set initial volume to muted
                    if (isMuted) {
                        // Muting is done through player volume, so an unmuted player keeps the
                        // default volume.
                        volume = 0f
                    }
                }
        }


        // Function to mute the player
        fun muteAudio(
            player: Player?,
            controllerBinding: PlayerControllerBinding?,
            playerViewEventListener: PlayerViewEventListener
        ) {
            // Icons change and MUTE is reported even when the player is null.
            controllerBinding?.mutedIcon?.visibility = View.VISIBLE
            controllerBinding?.unmutedIcon?.visibility = View.INVISIBLE
            player?.volume = 0f // Set volume to 0 to mute the player
            playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.MUTE)
        }

        // Function to unmute the player
        fun unmuteAudio(
            player: Player?,
            controllerBinding: PlayerControllerBinding?,
            playerViewEventListener: PlayerViewEventListener
        ) {
            controllerBinding?.mutedIcon?.visibility = View.INVISIBLE
            controllerBinding?.unmutedIcon?.visibility = View.VISIBLE
            // Always restores full volume, not whatever volume was set before muting.
            player?.volume = 1f // Set volume to 1 to unmute the player
            playerViewEventListener.onPlayerViewEvent(PlayerViewEvent.UNMUTE)
        }
    }
}
