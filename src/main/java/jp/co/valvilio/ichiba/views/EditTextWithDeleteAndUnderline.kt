/*
 * Draws a filled strip as an underline along the bottom of an EditTextWithDelete. After the parent
 * constructor runs, loadAttributes reads the strip's stroke width, color and three insets from
 * styled attributes. It widens those insets by a nine-patch background's padding and builds the
 * paint only when both color and width are nonzero. onDraw then paints the strip on each draw. The
 * class also records the last TextWatcher passed to addTextChangedListener.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.text.TextWatcher
import android.util.AttributeSet

class EditTextWithDeleteAndUnderline : EditTextWithDelete {
    private var underlinePaint: Paint? = null
    private var underlineColor = 0
    private var underlineStrokeWidth = 0
    private var underlineLeftPadding = 0
    private var underlineRightPadding = 0
    private var underlineBottomPadding = 0
    /**
     * Set by addTextChangedListener to the watcher most recently passed in; each call replaces the
     * previous value.
     */
    var textWatcherDelegate: TextWatcher? = null

    constructor(context: Context) : super(context) {
        loadAttributes(context, null, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs) {
        loadAttributes(context, attrs, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyle: Int
    ) : super(context, attrs, defStyle) {
        loadAttributes(context, attrs, defStyle)
    }

    override fun addTextChangedListener(textWatcher: TextWatcher?) {
        textWatcherDelegate = textWatcher
        // The watcher is still registered with the framework as usual; this override only records
        // it first.
        super.addTextChangedListener(textWatcher)
    }


    fun loadAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        run {
            // The single-argument constructor passes null, so width, color and insets stay 0 and
            // no paint is created.
            if (attrs == null) {
                return@run
            }
            // Layout values win over the defStyle values; each getter below falls back to 0 when
            // neither supplies the attribute.
            val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.EditTextWithDeleteAndUnderline, defStyle, 0
            )
            try {
                underlineStrokeWidth = array.getDimensionPixelSize(
                    R.styleable.EditTextWithDeleteAndUnderline_underlineStrokeWidth, 0
                )
                underlineColor = array.getColor(R.styleable.EditTextWithDeleteAndUnderline_underlineColor,  0)
                underlineBottomPadding = array.getDimensionPixelSize(
                    R.styleable.EditTextWithDeleteAndUnderline_underlineBottomPadding, 0
                )
                underlineLeftPadding = array.getDimensionPixelSize(
                    R.styleable.EditTextWithDeleteAndUnderline_underlineLeftPadding, 0
                )
                underlineRightPadding = array.getDimensionPixelSize(
                    R.styleable.EditTextWithDeleteAndUnderline_underlineRightPadding, 0
                )
            } finally {
                // Recycling in finally returns the TypedArray even if a getter throws.
                array.recycle()
            }
        }
        val background = background
        // The underline is inset past the nine-patch's content padding, e.g. an attribute left
        // inset of 4 plus a padding left of 8 starts the strip 12 px in.
        if (background is NinePatchDrawable) {
            val p = Rect()
            background.getPadding(p)
            underlineLeftPadding += p.left
            underlineRightPadding += p.right
            underlineBottomPadding += p.bottom
        }
        // A color of 0 is fully transparent, and a width of 0 draws nothing; either leaves
        // underlinePaint null so onDraw skips the strip.
        if (underlineColor != 0 && underlineStrokeWidth != 0) {
            underlinePaint = Paint(0)
            underlinePaint!!.color = underlineColor
            underlinePaint!!.style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = underlinePaint
        if (p != null) {
            // The canvas is translated by the scroll offset, so adding scrollX keeps the strip
            // fixed over the visible area when the text scrolls sideways.
            val s = scrollX
            val height = canvas.height
            val width = canvas.width
            // E.g. height 100, bottom inset 6, stroke 2 gives a strip from y 92 to y 94.
            val bottom = height - underlineBottomPadding
            val top = bottom - underlineStrokeWidth
            val left = underlineLeftPadding + s
            val right = width - underlineRightPadding + s
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), p)
        }
    }
}
