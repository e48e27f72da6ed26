/*
 * Custom ConstraintLayout that wraps an inflated media3 player view together with a thumbnail,
 * loading indicator, play and pause buttons and an error container. Callers switch these on and
 * off through the show and hide methods. The binding is inflated lazily on first use and attached
 * to this view, so the first method that touches binding also builds the layout. A Player is
 * attached with setPlayer and detached with clearPlayer. The two layout methods change the root's
 * top and bottom margins and the player's resize mode.
 */
package jp.co.valvilio.ichiba.feature.video.player.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.SimplePlayerViewBinding

class SimplePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding by lazy { SimplePlayerViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * getDimension returns the toolbar height in pixels, which toInt truncates toward zero.
     */
    private val topBarHeightInDp by lazy {
        resources.getDimension(jp.co.valvilio.ichiba.framework.R.dimen.toolbar_height).toInt()
    }

    @OptIn(UnstableApi::class)
    fun applyAspectRatio(widthRatio: Int, heightRatio: Int) {
        // A zero in either ratio leaves the layout untouched. A landscape or square ratio, e.g.
        // 16:9 or 1:1, reserves a toolbar-height margin above and below the player. A portrait
        // ratio such as 9:16 clears both margins. In every non-zero case the player keeps a fixed
        // width.
        if (widthRatio != 0 && heightRatio != 0) {
            val params = binding.root.layoutParams as LayoutParams
            if (widthRatio >= heightRatio) {
                params.topMargin = topBarHeightInDp
                params.bottomMargin = topBarHeightInDp
            } else {
                params.topMargin = 0
                params.bottomMargin = 0
            }
            binding.root.layoutParams = params
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
        }
    }

    fun setPlayer(player: Player) {
        binding.playerView.setPlayer(player)
    }

    @OptIn(UnstableApi::class)
    fun setFullScreen() {
        val params = binding.root.layoutParams as LayoutParams
        params.topMargin = 0
        params.bottomMargin = 0

        binding.root.layoutParams = params
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
    }

    fun hideLoading() {
        binding.loadingIndicator.visibleElseGone(false)
    }

    fun hidePauseButton() {
        binding.pauseButton.visibleElseGone(false)
    }

    /**
     * With dismissWithPause, the pause button is shown briefly and then hidden after one second.
     */
    fun hidePlayButton(dismissWithPause: Boolean = false) {
        binding.playButton.visibleElseGone(false)

        if (dismissWithPause) {
            showPauseButton()
            postDelayed({ hidePauseButton() }, 1000)
        }

    }

    fun hideErrorView() {
        binding.errorContainer.visibleElseGone(false)
    }

    fun hideThumbnail() {
        binding.thumbnail.visibleElseGone(false)
    }

    fun showLoading() {
        binding.loadingIndicator.visibleElseGone(true)
    }

    fun setThumbnailImageUrl(url: String) {
        binding.thumbnail.setImageUrl(url)
    }

    fun showPauseButton() {
        binding.playButton.visibleElseGone(false)
        binding.pauseButton.visibleElseGone(true)
    }

    fun showPlayButton() {
        binding.pauseButton.visibleElseGone(false)
        binding.playButton.visibleElseGone(true)
    }

    fun showErrorView() {
        binding.errorContainer.visibleElseGone(true)
    }

    fun clearPlayer() {
        binding.playerView.setPlayer(null)
    }
}
