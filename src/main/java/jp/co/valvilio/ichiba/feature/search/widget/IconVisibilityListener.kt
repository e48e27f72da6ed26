/*
 * Shows the label's icon only when an image load delivers a bitmap, and collapses it when the
 * loaded result is null.
 */
package jp.co.valvilio.ichiba.feature.search.widget

import android.graphics.Bitmap
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.ichiba.framework.databinding.ViewRakutenSimLabelBinding

class IconVisibilityListener(private val binding: ViewRakutenSimLabelBinding) :
    NetworkImageView.ImageLoadedListener {
    override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
        binding.icon.visibleElseGone(bitmap != null)
    }
}
