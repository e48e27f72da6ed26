package jp.co.valvilio.android.common.decorator

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Class used to draw item divider in [RecyclerView] which is used with grid layout manager.
 */
open class VerticalGridItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * If never set, onDrawOver draws no dividers; see the isInitialized check there.
     */
    lateinit var divider: Drawable

    /**
     * Draws horizontal dividers in the position indicated by [shouldDrawBottomDivider].
     *
     * @param canvas [Canvas] to draw
     * @param parent [RecyclerView] to draw divider on
     */
    fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        // Each bottom divider is drawn inside the child's lower edge, from bottom - dividerHeight
        // to bottom, so it overlaps the item rather than taking extra space.
        val dividerHeight = divider.intrinsicHeight

        parent.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childPosition = getChildAdapterPosition(child)
                if (shouldDrawBottomDivider(childPosition, parent)) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom = top

                    val left = child.left
                    val right = child.right

                    divider.setBounds(left, bottom - dividerHeight, right, bottom)
                    divider.draw(canvas)
                }
            }
        }
    }

    /**
     * Draws vertical dividers in the position indicated by [shouldDrawVerticalDivider].
     *
     * @param canvas [Canvas] to draw
     * @param parent [RecyclerView] to draw divider on
     * @param layoutManager [GridLayoutManager] layout manager for [RecyclerView]
     */
    fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView, layoutManager: GridLayoutManager) {
        // A single column has no cells side by side, so there are no vertical lines to draw.
        if (layoutManager.spanCount <= 1) {
            return
        }

        val dividerWidth = divider.intrinsicWidth
        parent.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childPosition = getChildAdapterPosition(child)
                if (shouldDrawVerticalDivider(childPosition, parent) && getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Items spanning the whole row have nothing beside them, so they get no
                    // vertical line.
                    if (layoutManager.spanSizeLookup.getSpanSize(getChildAdapterPosition(child)) == layoutManager.spanCount)
                        continue
                    if (layoutManager.spanSizeLookup.getSpanIndex(childPosition, layoutManager.spanCount) + layoutManager.spanSizeLookup.getSpanSize(childPosition) == layoutManager.spanCount) {
                        continue
                    }

                    // The line sits inside the child's right edge, dividerWidth wide, and covers
                    // the child's full height.
                    val right = child.right - params.rightMargin
                    val left = right - dividerWidth

                    val top = child.top
                    val bottom = child.bottom

                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
        }
    }

    /**
     * Drawing happens after the children, so dividers stay visible on top of item content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!::divider.isInitialized) {
            super.onDrawOver(canvas, parent, state)
        } else {
            drawHorizontalDividers(canvas, parent)
            // Vertical dividers need span information, so only a GridLayoutManager gets them;
            // other layout managers get bottom dividers only.
            if (parent.layoutManager is GridLayoutManager) {
                drawVerticalDividers(canvas, parent, parent.layoutManager as GridLayoutManager)
            }
        }
    }

    /**
     * Override to disable some or all bottom dividers. Divider will always be drawn if
     * this method not overridden.
     *
     * @param position of the item being checked if should draw bottom divider
     * @param parent [RecyclerView] to draw divider on
     * @return Boolean flag indicated if bottom divider should be drawn on given item
     */
    open fun shouldDrawBottomDivider(position: Int, parent: RecyclerView): Boolean {
        return true
    }

    /**
     * Tells whether a vertical divider should be drawn on the given item. Always true.
     *
     * @param position of the item being checked if should draw vertical divider
     * @param parent [RecyclerView] to draw divider on
     * @return Boolean flag indicated if vertical divider should be drawn on given item
     */
    fun shouldDrawVerticalDivider(position: Int, parent: RecyclerView): Boolean {
        return true
    }
}
