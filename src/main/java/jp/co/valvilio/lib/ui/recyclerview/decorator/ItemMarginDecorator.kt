/*
 * Computes per-item offsets that space RecyclerView items by one pixel margin, resolved once from
 * a dimension resource. getItemOffsets first lets dontApplyIf skip an item by position and view
 * type. It then branches on the layout manager. Grids split the horizontal spacing across columns
 * and drop the top margin on the first row and the bottom margin on the last. Linear lists either
 * pad every side or, when side margins are removed, leave the list's outer ends bare.
 */
package jp.co.valvilio.lib.ui.recyclerview.decorator

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

/**
 * Sets a margin around the items of a [GridLayoutManager] or a [LinearLayoutManager].
 *
 * @param context The Context the item is running within.
 * @param itemMargin Dimen Resource id for the margin between list items
 * @param removeMarginFromSideItems If true, margins are removed from the outer sides of the edge items.
 * @param dontApplyIf Given the position and the view type, returns true if no margin should be applied. */
public class ItemMarginDecorator(
        context: Context,
        @DimenRes itemMargin: Int,
        private val removeMarginFromSideItems: Boolean = false,
        private val dontApplyIf: (Int, Int) -> Boolean = { _, _ -> false }
) : RecyclerView.ItemDecoration() {

    private val margins: Int = context.resources.getDimensionPixelSize(itemMargin)

    @Suppress("MagicNumber")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val position = parent.getChildAdapterPosition(view)

        // The adapter must be a SimpleAdapter; any other adapter type makes this cast throw
        // ClassCastException.
        val adapter = parent.adapter as SimpleAdapter<*>
        val type = adapter.getItemViewType(position)

        // Skipped items get no offset from this decorator.
        if (dontApplyIf.invoke(position, type)) {
            return
        }

        if (layoutManager is GridLayoutManager) {
            val spanCount: Int = layoutManager.spanCount
            val spansLeft = spanCount - 1
            val itemCount: Int = layoutManager.itemCount
            val index: Int = position % spanCount

            // Get item count from last row
            var spansLastRow = itemCount % spanCount
            // A full last row leaves a remainder of 0, so it counts as spanCount items. For
            // example, 7 items in 3 spans gives 1, so the threshold is 6 and only position 6 is in
            // the last row.
            spansLastRow = if (spansLastRow > 0) spansLastRow else spanCount
            val lastRowTreshold = itemCount - spansLastRow

            val isLastRow = lastRowTreshold < position + 1 // position starts at 0
            // Positions 0 through spanCount - 1 form the first row and get no top margin.
            val marginTop: Int = if ((spansLeft - position) >= 0) 0 else margins
            val marginBottom: Int = if (isLastRow) 0 else margins

            // A single column needs no horizontal spacing, only the vertical margins.
            if (spansLeft == 0) {
                outRect[0, marginTop, 0] = marginBottom
                return
            }

            // True for the first column (index 0) and the last (index spansLeft). With two spans,
            // every index qualifies.
            val isLastIndex = index % spansLeft == 0
            // Each gap between neighbouring columns totals 2 * margins. With 3 spans and margins
            // 12, the edge columns get 16 and the middle column gets 8, so 16 + 8 = 24.
            val horizontalMargin = 2 * margins * (spansLeft - (if (isLastIndex) 0 else 1)) / spanCount
            if (isLastIndex) {
                val marginStart = if (removeMarginFromSideItems) 0 else horizontalMargin
                val marginEnd = horizontalMargin
                // Index 0 is the first column, so its outer side is the start; the last column
                // mirrors the pair so its outer side is the end.
                if ((index / spansLeft) == 0) {
                    outRect[marginStart, marginTop, marginEnd] = marginBottom
                } else {
                    outRect[marginEnd, marginTop, marginStart] = marginBottom
                }
            } else {
                outRect[horizontalMargin, marginTop, horizontalMargin] = marginBottom
            }
        } else if (layoutManager is LinearLayoutManager) {
            val isFirst = position == 0
            val isLast: Boolean = position >= layoutManager.itemCount - 1
            when (layoutManager.orientation) {
                LinearLayoutManager.HORIZONTAL -> {
                    if (removeMarginFromSideItems) {
                        when {
                            isFirst && isLast -> outRect[0, 0, 0] = 0
                            isFirst -> outRect[0, 0, margins] = 0
                            isLast -> outRect[margins, 0, 0] = 0
                            else -> outRect[margins, 0, margins] = 0
                        }
                    } else {
                        // Without side removal, every item is padded on all four sides, so gaps
                        // between items total 2 * margins.
                        outRect[margins, margins, margins] = margins
                    }
                }
                LinearLayoutManager.VERTICAL -> {
                    if (removeMarginFromSideItems) {
                        when {
                            isFirst && isLast -> outRect[0, 0, 0] = 0
                            // The first item gets only a bottom margin and the last only a top
                            // one, so each gap between rows totals 2 * margins while the list ends
                            // stay flush.
                            isFirst -> outRect[0, 0, 0] = margins
                            isLast -> outRect[0, margins, 0] = 0
                            else -> outRect[0, margins, 0] = margins
                        }
                    } else {
                        outRect[margins, margins, margins] = margins
                    }
                }
            }
        }
    }

    public fun getMargins(): Int {
        return margins
    }
}
