package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlin.math.roundToInt

@Deprecated(
    message = "Delete this class and use [MaterialDividerItemDecoration] when related bug is solved",
    replaceWith = ReplaceWith("MaterialDividerItemDecoration", imports = ["com.google.android.material.divider.MaterialDividerItemDecoration"])
)
/**
 * Subclasses pick which positions get a divider through shouldDrawDivider. Drawing uses this
 * class's own drawable, tinted with the divider colour.
 */
abstract class LegacyDividerItemDecoration(context: Context, orientation: Int) :
    MaterialDividerItemDecoration(context, orientation) {

    private val bounds = Rect()

    private val dividerDrawable: Drawable = ShapeDrawable()

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        // save/restore keeps canvas state changes from leaking into later drawing.
        canvas.save()
        val adapter = parent.adapter
        for (child in parent.children) {
            val index = parent.getChildAdapterPosition(child)
            // Children being removed or animated out have no adapter position and get no divider.
            if (index == RecyclerView.NO_POSITION) {
                continue
            }
            if (!shouldDrawDivider(index, adapter)) {
                continue // apply vertical divider for each column
            }
            // The bounds include decorations and margins. The Rect is reused so no allocation
            // happens per child.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the translation keeps the divider on the item while it animates. For example,
            // right 300, translationX 12.4 and a thickness of 2 give right 312 and left 310.
            val right: Int = bounds.right + child.translationX.roundToInt()
            val left: Int = right - dividerThickness
            dividerDrawable.setBounds(left, bounds.top, right, bounds.bottom)
            dividerDrawable.draw(canvas)
        }
        canvas.restore()
    }

    // copy `drawVerticalDividers` with change `right/left` to `bottom/top`
    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val adapter = parent.adapter
        for (child in parent.children) {
            val index = parent.getChildAdapterPosition(child)
            if (index == RecyclerView.NO_POSITION) {
                continue
            }
            if (!shouldDrawDivider(index, adapter)) {
                continue // apply horizontal divider for each row
            }
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val bottom: Int = bounds.bottom + child.translationY.roundToInt()
            val top: Int = bottom - dividerThickness
            dividerDrawable.setBounds(bounds.left, top, bounds.right, bottom)
            dividerDrawable.draw(canvas)
        }
        canvas.restore()
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without a layout manager nothing is laid out, so there is nothing to draw.
        if (parent.layoutManager == null) {
            return
        }
        dividerDrawable.setTint(dividerColor)
        // A HORIZONTAL list gets vertical dividers between its columns. Any other value gets
        // horizontal dividers between rows.
        if (orientation == MaterialDividerItemDecoration.HORIZONTAL) {
            drawVerticalDividers(canvas, parent)
        } else {
            drawHorizontalDividers(canvas, parent)
        }
    }
}
