package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The review media gallery's page transformer (MediaGalleryFragment sets it on its pager and
 * tells it on each scroll whether the swipe goes into another review's media): a swipe within one
 * review slides plainly, a swipe into another review fades the pages with the offset.
 */
class GalleryPageTransformer : ViewPager2.PageTransformer {

    private var isCrossItem = false

    fun setCrossItem(isCrossItem: Boolean) {
        this.isCrossItem = isCrossItem
    }

    override fun transformPage(page: View, position: Float) {
        page.alpha = if (isCrossItem) (1f - abs(position)).coerceIn(0f, 1f) else 1f
    }
}
