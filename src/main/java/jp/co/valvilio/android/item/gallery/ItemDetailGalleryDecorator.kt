/*
 * Sets the horizontal offsets of gallery items in a RecyclerView. A lone item is centred on the
 * screen width, the first and last items get an inset on their outer side only, and middle items
 * get small spacing on both sides.
 */
package jp.co.valvilio.android.item.gallery

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.gallery.GalleryUtil

/**
 * Gallery item decorator for item detail activity.
 */
class ItemDetailGalleryDecorator(val context: Context, var galleryViewSize: Int) : RecyclerView.ItemDecoration() {

    private val spacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).bindingAdapterPosition
        // The edge inset is the gallery offset plus the size of a small icon.
        val galleryOffset = GalleryUtil.getGalleryOffset(context) +
                context.resources.getDimensionPixelSize(R.dimen.mini_icon_20)

        when {
            state.itemCount == 1 -> {
                // For example, a 1080 px wide screen and a galleryViewSize of 800 give 140 px on
                // each side.
                outRect.left = (context.resources.displayMetrics.widthPixels - galleryViewSize)/2
                outRect.right = (context.resources.displayMetrics.widthPixels - galleryViewSize)/2
            }
            position == 0 -> outRect.left = galleryOffset
            position == state.itemCount - 1 -> outRect.right = galleryOffset
            else -> with(outRect) {
                left = spacing
                right = spacing
            }
        }
    }
}
