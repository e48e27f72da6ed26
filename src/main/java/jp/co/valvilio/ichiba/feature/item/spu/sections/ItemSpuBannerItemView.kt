/*
 * A FrameLayout that inflates a banner image and fixes its shape. bind sets the image URL and,
 * when a non-empty URL is given, makes a click open that URL through the caller's webNavigator
 * callback.
 */
package jp.co.valvilio.ichiba.feature.item.spu.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemSpuBannerItemViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class ItemSpuBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ItemSpuBannerItemViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // Fixes the banner at a 9:1 width-to-height ratio while it is blank, so it keeps its space
        // before the image arrives.
        pointRateImageBanner.setFixedAspectRatioForBlank(ASPECT_RATIO_WIDTH, ASPECT_RATIO_HEIGHT)
    }

    fun bind(
        imageUrl: String?,
        url: String?,
        webNavigator: (url: String) -> Unit,
    ) {
        binding.pointRateImageBanner.apply {
            setImageUrl(imageUrl)
            // A click handler is attached only for a non-empty url. Binding again with a null or
            // empty url leaves any handler from an earlier bind in place.
            if (url.isNullOrEmpty().not()) {
                onClick { url?.let { webNavigator(url) } }
            }
        }
    }

    companion object {
        private const val ASPECT_RATIO_WIDTH = 9
        private const val ASPECT_RATIO_HEIGHT = 1
    }
}
