/*
 * Provides a small chip-style text view that paints its own rounded, coloured background before
 * drawing its text. Its height is fixed at a mini-icon size, and its width follows the measured
 * text plus horizontal padding. When the text is wider than the space offered and a
 * TextWidthMeasurer is set, the chip ellipsizes to one line and lets that measurer pick the width.
 * Selected and unselected styles change only the text colour and the background colour used in
 * onDraw.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import unnamed.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.math.ceil
import unnamed.TextWidthMeasurer
import unnamed.StringResourceIds17

class TextChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Optional: when null, an over-wide chip keeps its full text width instead of being truncated.
     */
    private var ellipsisStrategy: TextWidthMeasurer? = null
    private val bounds: RectF = RectF()
    private val cornerRadius: Float = context.resources.getDimension(R.dimen.spacing_medium)

    /**
     * Read in drawBackground on each draw, so a style change shows on the next redraw.
     */
    private var backgroundColor: Int = ContextCompat.getColor(context, R.color.color_F7F7F7)

    private val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

    init {
        setTypeface(ResourcesCompat.getFont(context, R.font.m_1r_regular))

        setTextColor(ContextCompat.getColor(context, R.color.color_717171))
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.text_size_extra_extra_micro)
        )

        gravity = Gravity.CENTER

        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    fun setEllipsisStrategy(strategy: TextWidthMeasurer) {
        ellipsisStrategy = strategy
    }

    fun setChipText(chipText: String, isSelected: Boolean) {
        text = chipText

        if (isSelected) {
            setSelectedStyle()
        } else {
            setUnselectedStyle()
        }
    }

    fun setUnselectedStyle() {
        setTextColor(ContextCompat.getColor(context, R.color.color_717171))
        backgroundColor = ContextCompat.getColor(context, R.color.color_F7F7F7)
    }

    fun setSelectedStyle() {
        setTextColor(Color.WHITE)
        backgroundColor = ContextCompat.getColor(context, R.color.color_9c9c9c)
    }

    /**
     * Fills the whole measured area with a rounded rectangle, reusing the text paint and the
     * bounds RectF instead of allocating per draw.
     */
    private fun drawBackground(canvas: Canvas) {
        bounds.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())

        paint.style = Paint.Style.FILL

        paint.color = backgroundColor

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first, so the text from super.onDraw lands on top of it.
        drawBackground(canvas)

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size of the spec is used, and its mode is ignored, so this value acts as the
        // space available to the chip.
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val minWidth = context.resources.getDimensionPixelSize(R.dimen.mini_icon_16)
        val minHeight = context.resources.getDimensionPixelSize(R.dimen.mini_icon_16)

        // For example, a text measuring 80.3px with 8px padding on each side gives ceil(96.3) =
        // 97.
        val textWidth = ceil(paint.measureText(text.toString()) + (horizontalPadding * 2))
            .toInt()

        val exceedsPixels = textWidth > width

        if (exceedsPixels && ellipsisStrategy != null) {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1

            // Passed to the measurer as whether this chip is the first child of its parent.
            val position = ((parent as ViewGroup).indexOfChild(this) == 0)

            ellipsisStrategy?.let {
                // The measurer receives the full text width and the width left after reserving
                // room for the ellipsis string, and its result becomes the chip width.
                setMeasuredDimension(
                    it.measure(
                        textWidth,
                        width - paint.measureText(context.getString(StringResourceIds17.ellipse)).toInt(),
                        position
                    ),
                    minHeight
                )
            } ?: setMeasuredDimension(textWidth.coerceAtLeast(minWidth), minHeight)
        } else {
            // Short texts are widened to at least the mini-icon size, so a chip is never narrower
            // than it is tall.
            setMeasuredDimension(textWidth.coerceAtLeast(minWidth), minHeight)
        }
    }
}
