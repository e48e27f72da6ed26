/*
 * Draws a small round color swatch split into equal pie slices, one per color, outlined with a
 * thin gray border. setColors stores the colors and selection flag and requests a redraw, and
 * onDraw picks one of two paths. Unselected, drawSegments fills the whole view. Selected,
 * drawSelected first strokes a thicker outer ring and then calls drawSegments for a smaller disc
 * inset by the spacing. onMeasure sets a fixed square size that depends on the selection flag.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import unnamed.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import jp.co.valvilio.lib.util.ViewUtil
class ColorChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var selected = false
    private val bounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fixed side lengths: 14 dp when unselected and 16 dp when selected, so a selected chip has
     * room for its outer ring.
     */
    private val unselectedSize = ViewUtil.dpToPx(14)
    private val selectedSize = ViewUtil.dpToPx(16)
    private val borderWidth = resources.getDimensionPixelSize(R.dimen.border_height)
    private val smallBorderWidth = resources.getDimensionPixelSize(R.dimen.border_height_small)
    private val borderColor = ContextCompat.getColor(context, R.color.color_B6B6B6)
    /**
     * One pie slice is drawn per entry; with an empty list the slice loop draws nothing, so only
     * the border appears.
     */
    private var colors: List<Int> = emptyList()
    private val spacing = resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)

    fun setColors(@ColorInt colorList: List<Int>, isSelected: Boolean) {
        selected = isSelected
        colors = colorList
        invalidate()
    }

    /**
     * Draws the slices inside the box l, t, r, b after shrinking it by the thin border width on
     * every side, then strokes that border over the slice edges.
     */
    fun drawSegments(canvas: Canvas, l: Int, t: Int, r: Int, b: Int) {
        val adjustRight = r - smallBorderWidth
        val adjustLeft = l + smallBorderWidth
        val adjustTop = t + smallBorderWidth
        val adjustBottom = b - smallBorderWidth
        bounds.left = adjustLeft.toFloat()
        bounds.top = adjustTop.toFloat()
        bounds.right = adjustRight.toFloat()
        bounds.bottom = adjustBottom.toFloat()
        // Each slice gets an equal share of the circle, starting at 135 degrees (lower left, since
        // angles run clockwise from three o'clock). With two colors each slice spans 180 degrees,
        // so the split runs diagonally from lower left to upper right.
        val degreesPerSegment = (360f / colors.size.toFloat())
        colors.forEachIndexed { i, color ->
            paint.style = Paint.Style.FILL
            paint.color = color
            canvas.drawArc(bounds, 135f + degreesPerSegment * i, degreesPerSegment, true, paint)
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = smallBorderWidth.toFloat()
        paint.color = borderColor
        // The radius is half the right edge. When l is 0 that is half the width, so the rounded
        // rect is drawn as a circle.
        canvas.drawRoundRect(bounds, adjustRight / 2f, adjustRight / 2f, paint)
    }

    /**
     * Strokes the outer ring inset by the full border width, then draws the segmented disc a
     * further spacing inside it, so a gap shows between ring and slices.
     */
    fun drawSelected(canvas: Canvas, l: Int, t: Int, r: Int, b: Int) {
        val adjustRight = r - borderWidth
        val adjustLeft = l + borderWidth
        val adjustTop = t + borderWidth
        val adjustBottom = b - borderWidth
        bounds.set(
            adjustLeft.toFloat(),
            adjustTop.toFloat(),
            adjustRight.toFloat(),
            adjustBottom.toFloat()
        )
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth.toFloat()
        paint.color = borderColor
        canvas.drawRoundRect(bounds, adjustRight / 2f, adjustRight / 2f, paint)
        drawSegments(
            canvas, (adjustLeft + spacing).toInt(), (adjustTop + spacing).toInt(),
            (adjustRight - spacing).toInt(), (adjustBottom - spacing).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (selected) {
            drawSelected(canvas, 0, 0, measuredWidth, measuredHeight)
        } else {
            drawSegments(canvas, 0, 0, measuredWidth, measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size ignores what the parent offers and always reports an exact square for the
        // current selection state.
        val dimension = if (selected) selectedSize else unselectedSize
        val measureSpec = MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY)
        setMeasuredDimension(measureSpec, measureSpec)
    }
}
