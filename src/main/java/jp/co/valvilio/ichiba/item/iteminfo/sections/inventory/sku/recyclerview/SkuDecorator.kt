/*
 * Gives the SKU list rows their rounded border backgrounds by adapter position and leaves outRect
 * unchanged. Position 0 is the title row and gets no background.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R

internal class SkuDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val recyclerView = parent
        val children = recyclerView.getChildViewHolder(view)
        val position = children.adapterPosition
        val adapter = recyclerView.adapter ?: return
        val lastItem = adapter.itemCount - 1

        // Branches are tried in order, so with two items position 1 takes the top border rather
        // than the bottom one. With five items, position 1 is top, positions 2 and 3 are middle
        // and position 4 is bottom.
        when (position) {
            0 -> {
                // Sku Title
            }
            1 -> {
                view.setBackgroundResource(R.drawable.sh_sku_rounded_black_border_top)
            }
            lastItem -> {
                view.setBackgroundResource(R.drawable.sh_sku_rounded_black_border_bottom)
            }
            else -> {
                view.setBackgroundResource(R.drawable.sh_sku_rounded_black_border_middle)
            }
        }
    }
}
