/*
 * Sets the horizontal offsets of each item in a gallery list: a lone item is centred on the
 * screen, the first and last items get a wider outer margin, and every other item gets the small
 * spacing on both sides.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class GallerySpacingDecoration (val context: Context, var galleryViewSize: Int) : RecyclerView.ItemDecoration() {
    val smallSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).adapterPosition
        val leftMostSpacing =
            ItemGalleryDimensions.getContentOffset(context) + context.resources.getDimensionPixelSize(
                R.dimen.mini_icon_20
            )

        // With a single item, each side gets half of the screen width left over after the gallery
        // view; for example, a width of 1080 and a gallery size of 600 give 240 on each side.
        if (state.itemCount == 1) {
            outRect.right = (context.resources.displayMetrics.widthPixels - galleryViewSize) / 2
            outRect.left = (context.resources.displayMetrics.widthPixels - galleryViewSize) / 2
        } else if (position == 0) {
            outRect.left = leftMostSpacing
            outRect.right = smallSpacing
        } else if (position == state.itemCount - 1) {
            outRect.right = leftMostSpacing
            outRect.left = smallSpacing
        } else {
            outRect.right = smallSpacing
            outRect.left = smallSpacing
        }
    }
}
