/*
 * Drives playback of one feed video. bind must run before startVideo, because both lateinit fields
 * are read there. startVideo borrows a player from the pool and stopVideo gives it back. Player
 * callbacks and taps become FeedAction events for the optional handler.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.feed.FeedAction
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class FeedVideoViewHelper(
    private val playerPool: PlayerPool,
    private val feedEventHandler: ((FeedAction) -> Unit)?
) : SimplePlayer.PlayerListener {

    private lateinit var videoBinding: VideoMediaBinding
    private lateinit var videoMetaData: MediaItem.Video
    /**
     * Null until startVideo and after stopVideo, so pause, resume, setMuted and taps do nothing
     * then.
     */
    private var player: SimplePlayer? = null

    override fun onPlaybackStarted() {
        feedEventHandler?.invoke(FeedAction.VideoPlay(videoMetaData.movieId))
    }

    /**
     * A repeat is reported as a completed view of the video.
     */
    override fun onPlaybackRepeated() {
        feedEventHandler?.invoke(FeedAction.VideoComplete(videoMetaData.movieId))
    }

    fun pause() {
        player?.let {
            if (it.isPlaying()) {
                it.pause()
                videoBinding.playerView.showPlayButton()
            }
        }
    }

    fun resume() {
        player?.let {
            if (!it.isPlaying()) {
                it.play()
                videoBinding.playerView.hidePlayButton(true)
            }
        }
    }

    fun setMuted(isMuted: Boolean) {
        player?.let {
            if (isMuted) {
                it.mute()
            } else {
                it.unmute()
            }
        }
    }

    fun bind(binding: VideoMediaBinding, metaData: MediaItem.Video) {
        this.videoBinding = binding
        this.videoMetaData = metaData
        // A tap toggles playback. Only a pause by tap sends VideoPause; the resume path sends no
        // event here.
        binding.playerView.onClick {
            player?.let {
                if (it.isPlaying()) {
                    pause()
                    feedEventHandler?.invoke(FeedAction.VideoPause(videoMetaData.movieId))
                } else {
                    resume()
                }
            }
        }
    }

    fun startVideo() {
        Logger.d(TAG, "startVideo")
        val playerView = videoBinding.playerView
        playerView.applyAspectRatio(videoMetaData.videoRatioWidth, videoMetaData.videoRatioHeight)
        // If the pool gives null, run is skipped and no view or listener is attached.
        player = playerPool.acquire()
        player?.run {
            attachView(playerView)
            setListener(this@FeedVideoViewHelper)
            prepare(videoMetaData.playbackUrl, true)
        }
    }

    fun stopVideo() {
        Logger.d(TAG, "stopVideo")
        // The listener is cleared before stop and release, so the pooled player no longer calls
        // back into this helper.
        player?.run {
            clearListener()
            stop()
            detachView()
            playerPool.release(this)
        }
        // Cleared so a second stopVideo cannot release the same player again.
        player = null
    }

    companion object {
        private const val TAG = "FeedVideoViewHelper"
    }
}
