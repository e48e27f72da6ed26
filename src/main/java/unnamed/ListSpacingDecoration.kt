/*
 * Spaces horizontal list items, using the small outer gap at the list's ends and the tighter inner
 * gap between items.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class ListSpacingDecoration(
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val context = view.context
        val innerGap = context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)
        val outerGap = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        // Top and bottom always get the outer gap. With a single item, position 0 takes the first
        // branch, so its right side gets only the inner gap.
        when(parent.getChildAdapterPosition(view)) {
            0 -> outRect.set(outerGap, outerGap, innerGap, outerGap)
            state.itemCount-1 -> outRect.set(innerGap, outerGap, outerGap, outerGap)
            else -> outRect.set(innerGap, outerGap, innerGap, outerGap)
        }
    }
}
