/*
 * Shrinks its text in steps until it fits the laid-out area. When even the minimum size does not
 * fit, it cuts the text at the last visible line and appends an ellipsis. A size change sets
 * needsResize, and a text change also restores the size last set through setTextSize. onLayout
 * then calls autoResizeText with the content area. autoResizeText measures candidate sizes with
 * StaticLayout on a copy of the original paint, applies the result through the superclass setter
 * so storedTextSize keeps the configured value, and reports the old and new sizes to an optional
 * listener.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that support auto resize text feature.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * The paint is copied at construction. Measurements run on further copies of it, so trying
     * sizes never changes the view's own paint.
     */
    private val originalPaint = TextPaint(paint)
    private var needsResize = false
    /**
     * The size in pixels last set through setTextSize. Each resize starts from it, and a text
     * change restores it.
     */
    private var storedTextSize: Float = textSize
    private var spacingMult = 1.0f
    private var spacingAdd = 0.0f
    /**
     * An upper bound in pixels, where 0 or less means no bound beyond storedTextSize. The setters
     * of this field and the next two request a new layout.
     */
    var maxTextSize: Float = 0.toFloat()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    /**
     * The lower bound in pixels where the step-down stops. It defaults to 20 and can be overridden
     * by the minTextSize attribute.
     */
    var minTextSize: Float = DEFAULT_MIN_TEXT_SIZE
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    /**
     * When this is false, text that still overflows at the minimum size is left uncut.
     */
    private var ellipsizeEnabled: Boolean = true
    var ellipsis: String = "..."
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    private var resizeListener: OnTextResizeListener? = null

    val originalTextSize: Float
        get() = originalPaint.textSize

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AutoResizeTextView,
            defStyle,
            0
        )
        // getDimensionPixelSize returns whole pixels, and the current minimum is passed as the
        // default when the attribute is unset.
        minTextSize =
            array.getDimensionPixelSize(R.styleable.AutoResizeTextView_minTextSize, minTextSize.toInt()).toFloat()
        ellipsizeEnabled = array.getBoolean(R.styleable.AutoResizeTextView_isEllipsize, true)
        val ellipsisIndex = R.styleable.AutoResizeTextView_ellipsis
        if (array.hasValue(ellipsisIndex)) {
            var ellipsisValue = "..."
            try {
                // A null or unreadable value falls back to three dots.
                ellipsisValue = array.getString(ellipsisIndex) ?: "..."
            } catch (ignored: Exception) {
                // Ignore this exception
            }
            ellipsis = ellipsisValue
        }
        // The typed array has to be recycled after all reads.
        array.recycle()
    }

    private fun setTruncatedText(text: CharSequence, end: Int) {
        // This keeps the characters before end. For example, "abcdef" with end 3 and "..." gives
        // "abc...".
        var builder: CharSequence = text.subSequence(0, end).toString() + ellipsis
        if (text is Spanned) { // Preserve only spans that are still in range.
            val spanned = Spannable.Factory.getInstance().newSpannable(builder)
            for (span in text.getSpans(0, text.length, Any::class.java)!!) {
                val spanStart = text.getSpanStart(span)
                var spanEnd = text.getSpanEnd(span)
                // Spans that start after the cut are dropped. A span crossing the cut is ended at
                // the new text's length minus 1, for example 5 for "abc...".
                if (spanStart <= end) {
                    if (spanEnd > end) {
                        spanEnd = spanned.length - 1
                    }
                    spanned.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            builder = spanned
        }
        setText(builder)
    }

    private fun measureTextHeight(source: CharSequence, paint: TextPaint, width: Int, textSize: Float): Int {
        paint.textSize = textSize
        paint.typeface = typeface
        // The current line spacing is used so the measured height matches what the TextView draws.
        // The result is the full layout height in pixels.
        val staticLayout = StaticLayout(source, paint, width, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, true)
        return staticLayout.height
    }

    /**
     * Reset the text to the original size.
     */
    fun restoreOriginalTextSize() {
        // A stored size of 0 or less is not applied. maxTextSize is reset to the stored size, so
        // later resizes never start above it.
        if (storedTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, storedTextSize)
            maxTextSize = storedTextSize
        }
    }

    /**
     * Resize the text
     *
     * @param width  width of the text
     * @param height height of the text
     */
    fun autoResizeText(width: Int, height: Int) {
        val text = getText()
        // When there is no text, no space or no stored size, the size and text stay as they are
        // and needsResize stays set.
        if (text == null || text.isEmpty() || height <= 0 || width <= 0 || storedTextSize == 0.0f) {
            return
        }

        val textPaint = TextPaint(originalPaint)
        val currentTextSize = getPaint().textSize
        // The start is the stored size, capped by maxTextSize when that is positive. For example,
        // stored 40 with max 30 starts at 30.
        var newTextSize = if (maxTextSize > 0) Math.min(storedTextSize, maxTextSize) else storedTextSize
        var availableHeight = measureTextHeight(text, textPaint, width, newTextSize)
        while (availableHeight > height) {
            if (newTextSize > minTextSize) {
                // The size steps down by 2 pixels without going below the minimum. For example, 25
                // with minimum 20 goes to 23, 21, then 20, and the loop then stops even if the
                // text is still too tall.
                newTextSize = Math.max(newTextSize - 2, minTextSize)
                availableHeight = measureTextHeight(text, textPaint, width, newTextSize)
            } else {
                break
            }
        }

        // Only text that is still too tall at the minimum size is cut.
        if (newTextSize == minTextSize && availableHeight > height) {
            textPaint.textSize = newTextSize

            val staticLayout = StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, false)

            if (staticLayout.lineCount > 0) {
                val lastLine = staticLayout.getLineForVertical(height) - 1
                if (lastLine < 0) {
                    setText("")
                } else {
                    val lineStart = staticLayout.getLineStart(lastLine)
                    // This is the index of the line's last character, one before its end.
                    var endIndex = staticLayout.getLineEnd(lastLine) - 1

                    // Shortens the last visible line, followed by the ellipsis, until it fits the
                    // width.
                    if (endIndex < text.length) {
                        // One character at a time is dropped from the end until that line plus the
                        // ellipsis is narrower than the width, stopping at the line start.
                        while (endIndex > lineStart) {
                            val truncated = text.subSequence(lineStart, endIndex).toString() + ellipsis
                            val testWidth = StaticLayout.getDesiredWidth(truncated, 0, truncated.length, textPaint)
                            if (testWidth < width) {
                                break
                            }
                            endIndex--
                        }

                        // Setting the cut text runs onTextChanged, which restores the stored size
                        // and sets needsResize before the chosen size below is applied.
                        if(endIndex > 0 && ellipsizeEnabled) {
                            setTruncatedText(text, endIndex)
                        }
                    } else {
                        setText(text)
                    }
                }
            }
        }

        // The superclass setter is used so the stored size stays the configured one.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
        // Reapplies the spacing used for measuring. The override also keeps spacingMult and
        // spacingAdd in step.
        setLineSpacing(spacingAdd, spacingMult)
        setGravity(getGravity())

        var listener = resizeListener
        // currentTextSize was read before any change, so the listener gets the size before this
        // pass and the chosen size.
        listener?.onTextResize(this, currentTextSize, newTextSize)

        // This is cleared last, which also undoes the flag set by onTextChanged when the text was
        // cut above.
        needsResize = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (changed || needsResize) {
            // Compound padding is subtracted, so padding and drawables are not counted as space
            // for text.
            val widthLimit = right - left - compoundPaddingLeft - compoundPaddingRight
            val heightLimit = bottom - top - compoundPaddingBottom - compoundPaddingTop
            autoResizeText(widthLimit, heightLimit)
        }
        // The resize runs before the superclass layout, so the new size is the one laid out.
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only a real change in size marks a resize.
        if (w != oldw || h != oldh) {
            needsResize = true
        }
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        after: Int
    ) {
        needsResize = true
        restoreOriginalTextSize()  // Make sure next text will be calculate for original text size
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        spacingMult = mult
        spacingAdd = add
    }

    /**
     * Set a listener which will be called when the text is resized.
     *
     * @param listener listener
     */
    fun setOnResizeListener(listener: OnTextResizeListener) {
        resizeListener = listener
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        // textSize reads back in pixels after unit conversion, so the stored value is always in
        // pixels. For example, 14sp at a font scale of 2 stores 28.
        storedTextSize = textSize
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        storedTextSize = textSize
    }

    /**
     * Callback interface for resizing the text.
     */
    interface OnTextResizeListener {
        fun onTextResize(textView: TextView, oldSize: Float, newSize: Float)
    }

    companion object {
        /**
         * This is in pixels, since it is compared with paint sizes in pixels.
         */
        private const val DEFAULT_MIN_TEXT_SIZE = 20f
    }
}
