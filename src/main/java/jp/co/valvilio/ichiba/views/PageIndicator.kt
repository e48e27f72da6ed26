package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.nineoldandroids.animation.ValueAnimator

/**
 * A view to indicate the current position of a pager.
 */
class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /** The total number of pages (dots) */
    var totalPages: Int = 0
        /**
         * Sets the total number of pages to show
         */
        set(count) {
            // Skipping an unchanged count avoids a needless layout pass, since the count sets the
            // measured width.
            if (field == count) {
                return
            }
            field = count
            // Layout is requested rather than just a redraw because onMeasure derives the width
            // from the page count.
            requestLayout()
        }
    /** The current position of the large dot */
    var currentDot: Float = 0.toFloat()
    /** The color of the active dot */
    var activeColor: Int = 0
        /**
         * Sets the active dot color
         */
        set(activeColor) {
            if (this.activeColor == activeColor) {
                return
            }
            field = activeColor
            // Color changes only what is drawn, not the size, so a redraw is enough.
            invalidate()
        }
    /** The color of inactive dots */
    var inactiveColor: Int = 0
        /**
         * Sets the inactive dot color
         */
        set(inactiveColor) {
            if (this.inactiveColor == inactiveColor) {
                return
            }
            field = inactiveColor
            invalidate()
        }
    /** The space between adjacent dots */
    var dotMargin: Float = 0.toFloat()
        /**
         * Sets the space in between dots
         */
        set(dotMargin) {
            if (this.dotMargin == dotMargin) {
                return
            }
            field = dotMargin
            // The margin feeds the width computed in onMeasure, so layout must be redone.
            requestLayout()
        }
    /** The diameter of the dots */
    var dotSize: Float = 0.toFloat()
        /**
         * Sets the size of the dots
         */
        set(dotSize) {
            if (this.dotSize == dotSize) {
                return
            }
            field = dotSize
            // The dot size sets both measured width and height, so layout must be redone.
            requestLayout()
        }

    /** A [ValueAnimator] to help animate the current position of the large dot */
    private lateinit var animator: ValueAnimator

    /** A [Paint] to draw the dots */
    private val paint = Paint()

    init {
        setWillNotDraw(false)

        // The animator is created before the attributes are read because setDuration below uses
        // it; the lateinit property would throw if it were still unset.
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            setDotPosition(value)
        }

        val array = context
            .obtainStyledAttributes(attrs, R.styleable.PageIndicator, defStyleAttr, 0)

        activeColor = array.getColor(R.styleable.PageIndicator_activeColor, defaultActiveColor)
        inactiveColor = array
            .getColor(R.styleable.PageIndicator_inactiveColor, defaultInactiveColor)
        // getDimension returns pixels, so the integer fallbacks are used as raw pixels, not scaled
        // by density.
        dotSize = array.getDimension(R.styleable.PageIndicator_dotSize, defaultDotSize.toFloat())
        dotMargin = array.getDimension(R.styleable.PageIndicator_dotMargin, defaultDotMargin.toFloat())
        totalPages = array.getInteger(R.styleable.PageIndicator_count, defaultTotalPages)

        setDuration(array.getInteger(R.styleable.PageIndicator_duration, defaultDuration))

        // Values have already been copied into the properties, so the TypedArray can be returned
        // to the pool here.
        array.recycle()
    }

    /**
     * Sets the large dot's position
     */
    private fun setDotPosition(position: Float) {
        // The position is a dot index that may be fractional; 1.5 draws the large dot halfway
        // between the second and third dots.
        this.currentDot = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With dotSize 16 and dotMargin 32, spacing is 48, so dot centers sit at 0, 48, 96 before
        // the translate.
        val spacing = dotSize + dotMargin
        var x: Float
        paint.flags = Paint.ANTI_ALIAS_FLAG
        // Shifting by half a dot moves the first center to (8, 8) for size 16, keeping every
        // circle inside the top and left bounds.
        canvas.translate(dotSize / 2, dotSize / 2)

        for (i in 0 until totalPages) {
            x = spacing * i
            paint.color = inactiveColor
            paint.style = Paint.Style.FILL
            canvas.drawCircle(x, 0f, dotSize / 2, paint)
        }

        // draw big dot
        x = spacing * currentDot
        // The large dot is drawn after the inactive ones so it covers the dot at its position.
        paint.color = activeColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(x, 0f, dotSize / 2, paint)

        canvas.save()
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Three pages of size 16 with margin 32 give 3*16 + 2*32 = 112 px wide and 16 px high.
        val width = ((totalPages * dotSize) + ((totalPages - 1) * dotMargin)).toInt().coerceAtLeast(0)
        val height = dotSize.toInt()
        setMeasuredDimension(width, height)
    }

    /**
     * Set the time duration of the animation.
     * @param duration The length of the animation.
     */
    fun setDuration(duration: Int) {
        animator.setDuration(duration.toLong())
    }

    /**
     * Sets the position of the large dot, animated or instantly
     * @param page 0 until [totalPages]
     */
    fun setPage(page: Int, animate: Boolean) {
        // With totalPages at 0, every page index throws.
        if (page < 0 || page >= totalPages) {
            throw IndexOutOfBoundsException("Value $page out of bounds")
        }

        if (!animate) {
            // Any running animation is stopped first so it cannot overwrite the position set next.
            animator.cancel()
            setDotPosition(page.toFloat())
        } else {
            animator.cancel()
            animator.setFloatValues(currentDot, page.toFloat())
            animator.start()
        }
    }

    companion object {

        /** The default total pages */
        private val defaultTotalPages = 3

        /** The default active color */
        private val defaultActiveColor = -0x10000

        /** The default inactive color */
        private val defaultInactiveColor = 0xff888888.toInt()

        /** The default dot size */
        private val defaultDotSize = 16

        /** The default dot margin */
        private val defaultDotMargin = 32

        /** The default animation duration */
        private val defaultDuration = 300
    }
}
