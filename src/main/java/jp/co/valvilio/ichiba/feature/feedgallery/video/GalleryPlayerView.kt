/*
 * Wraps a media3 player view and a thumbnail image in one layout, so callers can attach a player
 * and switch the thumbnail's visibility around playback. The player comes from outside, and this
 * view never creates or releases one.
 */
package jp.co.valvilio.ichiba.feature.feedgallery.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.visible
import unnamed.PlayerViewBinding

/**
 * Holds a media3 player view together with a thumbnail image.
 */
class GalleryPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * attachToRoot is true, so the inflated children are added straight into this
     * ConstraintLayout.
     */
    private val binding = PlayerViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun hideThumbnail() {
        binding.thumbnailView.invisible()
    }

    fun loadThumbnail(thumbnailUrl: String?) {
        binding.thumbnailView.setRequestOptions(
            RequestOptions().centerCrop())
        binding.thumbnailView.setImageUrl(thumbnailUrl)
        // Loading always makes the thumbnail visible again, even after hideThumbnail.
        showThumbnail()
    }

    fun showThumbnail() {
        binding.thumbnailView.visible()
    }

    fun getPlayer(): Player? {
        return binding.playerView.player
    }

    fun setPlayer(player: Player?) {
        // Passing null detaches the player view from its current player without stopping that
        // player.
        binding.playerView.player = player
    }

    /**
     * Sets the ImageLoadedListener on the underlying thumbnail view.
     */
    fun setThumbnailLoadedListener(listener: NetworkImageView.ImageLoadedListener?) {
        binding.thumbnailView.setImageLoadedListener(listener)
    }

    fun setThumbnailTag(tag: String) {
        binding.thumbnailView.tag = tag
    }
}
