/*
 * Spaces the items of a horizontal RecyclerView inside a CardWithHorizontalScrollView: each item
 * gets a minimum width and half the medium spacing on its left, while the first and last items are
 * pushed in by a full spacing plus the card body's side margin. cardView must be set before
 * layout, since getItemOffsets reads its context and body layout params.
 */
package jp.co.valvilio.android.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R

class CardHorizontalDecoration : RecyclerView.ItemDecoration() {
    /**
     * Must be assigned before the first layout pass; reading it while uninitialized throws.
     */
    lateinit var cardView: CardWithHorizontalScrollView

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val resources = cardView.context.resources
        val position: Int = parent.getChildAdapterPosition(view)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        //set view's minimum width for list content
        val width = resources.getDimensionPixelSize(R.dimen.horizontal_list_item_image_size)
        view.minimumWidth = width
        //update offsets
        outRect.left = spacing / 2
        // Example: with spacing 16 and body leftMargin 8, the first item's left offset is 24 and
        // the others get 8. A single item takes only this branch, so its right offset stays 0.
        if (position == 0) {
            outRect.left =
                spacing + cardView.bodyLayoutParams.leftMargin
        } else if (position == state.itemCount - 1) {
            outRect.right =
                spacing + cardView.bodyLayoutParams.rightMargin
        }
    }
}
