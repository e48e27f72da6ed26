package jp.co.valvilio.ichiba.framework.ui.viewpager

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import jp.co.valvilio.ichiba.framework.R
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Displays dot indicators based on the [selectedPage].
 *
 * Setting the page will animate the transition.
 *
 * The basic idea is that if we have more than 5 pages we reserve 7 dot indicators.
 *
 * There are 3 full-sized dots, and two dots on the left and right that are transitioning to
 * invisible. The selected dot has a border.
 */
class DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_DOT_SIZE_DP = 6f
        private const val DEFAULT_SPACING_DP = 4f
        private const val ANIMATION_DURATION = 150L
        private const val SELECTED_DOT_BORDER_WIDTH_DP = 0.5f
        private const val DEFAULT_MAX_DOTS = 7
        private const val NUMBER_OF_FIXED_SIZE_DOTS = 5
        private const val DEFAULT_CENTER_DOTS = 3
        private const val DOT_LARGE_SCALE = 1f
        private const val DOT_MEDIUM_SCALE = 0.75f
        private const val DOT_SMALL_SCALE = 0.5f
    }

    /**
     * Selecting a page inside the current window of centerDots only moves the highlight. Selecting
     * outside it scrolls the window so the selection keeps its slot. E.g. with 3 center dots,
     * window 0..2 and page 2 selected (centerOffset 2), selecting 3 animates pageOffset to 1.
     */
    var selectedPage: Int = 0
        set(value) {
            if (field == value) return
            field = value
            showSelectedPage()
        }

    private fun showSelectedPage() {
        invalidate()
        if (isSelectionOfOtherCenterNode()) {
            // If we are centering the selected node, just move the offset along
            centerOffset = selectedPage - pageOffset
            return
        } else {
            animatePageOffset(selectedPage - centerOffset)
        }
    }

    /**
     * Total number of pages.
     * No indicator is displayed for 0 or 1 pages.
     */
    var totalNumberOfPages: Int = 0

    private var maxDots = DEFAULT_MAX_DOTS
    private var centerDots = DEFAULT_CENTER_DOTS

    private val dotColor = context.resources.getColor(R.color.gray3, null)
    private val selectedColor = context.resources.getColor(R.color.rakuten_red, null)
    private val dotSize = context.resources.displayMetrics.density * DEFAULT_DOT_SIZE_DP
    private val dotSpacing = context.resources.displayMetrics.density * DEFAULT_SPACING_DP

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.displayMetrics.density * SELECTED_DOT_BORDER_WIDTH_DP
        color = Color.WHITE
    }

    private var pageChangeCallback: OnPageChangeCallback? = null
    private var attachedViewPager: ViewPager2? = null
    /**
     * pageOffset is the first page of the center window and changes only when an animation ends.
     * animatedPageOffset follows it frame by frame for drawing. centerOffset is the selected
     * page's slot inside the window.
     */
    private var pageOffset: Int = 0
    private var animatedPageOffset: Float = 0f
    private var pageOffsetAnimator: ValueAnimator? = null
    private var centerOffset: Int = 0

    init {
        // Draw in a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun animatePageOffset(targetOffset: Int) {
        pageOffsetAnimator?.cancel()

        pageOffsetAnimator = ValueAnimator.ofFloat(animatedPageOffset, targetOffset.toFloat()).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                animatedPageOffset = animator.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    pageOffset = targetOffset
                    animatedPageOffset = targetOffset.toFloat()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        pageOffsetAnimator?.start()
    }

    /**
     * True when the selected page lies in [pageOffset, pageOffset + centerDots).
     */
    private fun isSelectionOfOtherCenterNode(): Boolean {
        val pageOffsetDifference = selectedPage - pageOffset
        return pageOffsetDifference in 0..< centerDots
    }

    private fun setInitialPage(viewPager: ViewPager2) {
        // The setter skips an unchanged page, so the first page is shown directly.
        val page = viewPager.currentItem
        if (selectedPage != page) {
            selectedPage = page
        } else {
            showSelectedPage()
        }
    }

    /**
     * With 5 or fewer pages every page is a center dot, so the window does not scroll and all dots
     * are drawn full size.
     */
    private fun setupNumberOfDots() {
        if (shouldShowFixedSizeDots()) {
            maxDots = NUMBER_OF_FIXED_SIZE_DOTS
            centerDots = totalNumberOfPages
        } else {
            maxDots = DEFAULT_MAX_DOTS
            centerDots = DEFAULT_CENTER_DOTS
        }
    }

    private fun shouldNotShowIndicator(): Boolean {
        return totalNumberOfPages < 2
    }

    private fun shouldShowFixedSizeDots(): Boolean {
        return totalNumberOfPages <= NUMBER_OF_FIXED_SIZE_DOTS
    }

    /**
     * Attach dot indicator to view pager.  This also handles removing any previously attached
     * listener, if any.
     */
    fun attachTo(viewPager: ViewPager2) {
        // Offsets are reset first, so the initial selection is placed relative to a window
        // starting at page 0.
        clearFromPreviousViewPager()

        // With no adapter the old pager is still detached, but visibility is left as it was.
        val adapter = viewPager.adapter ?: return

        // The page count is read only here. Later adapter changes show up only after attachTo runs
        // again.
        totalNumberOfPages = adapter.itemCount

        // we don't show the indicator for 0 or 1 pages
        if (shouldNotShowIndicator()) {
            visibility = GONE
            return
        }

        visibility = VISIBLE

        // we only show 5 max, or 7 if we have more pages
        setupNumberOfDots()

        setInitialPage(viewPager)

        attachedViewPager = viewPager
        pageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedPage = position
            }
        }.also {
            viewPager.registerOnPageChangeCallback(it)
        }
    }

    /**
     * Clears existing reference to [ViewPager2] instance if one exists.
     */
    fun clearFromPreviousViewPager() {
        pageChangeCallback?.let { callback ->
            attachedViewPager?.unregisterOnPageChangeCallback(callback)
        }
        pageChangeCallback = null
        attachedViewPager = null
        pageOffsetAnimator?.cancel()
        centerOffset = 0
        pageOffset = 0
        animatedPageOffset = 0F
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = dotSize / 2
        val centerY = height / 2f

        // Empty slots on each side of the center dots: (7 - 3) / 2 = 2 with the defaults.
        val blankIndices = (maxDots - centerDots) / 2
        // Shifts the row so page pageOffset starts blankIndices slots from the left. E.g. with 6px
        // dots, 4px spacing and offset 0, the shift is 2 × 10 = 20px.
        val animatedOffsetRemainder = (-animatedPageOffset + blankIndices) * (dotSize + dotSpacing)
        // Paddings
        val startingX = centerX + borderPaint.strokeWidth + animatedOffsetRemainder

        // We calculate the center point of the dots, and the neighbors on either side.
        val dotAtMinus2 = (animatedPageOffset + centerDots / 2) - 1
        val dotAtPlus2 = (animatedPageOffset + centerDots / 2 + 1)

        // These bounds only limit the loop to pages near the window; the scale below decides what
        // is visible.
        val startingIndex = floor(dotAtMinus2 - maxDots / 2f).toInt().coerceAtLeast(0)
        val endingIndex = ceil(dotAtPlus2 + maxDots / 2f).toInt().coerceAtMost(totalNumberOfPages - 1)

        (startingIndex..endingIndex).forEach {
            val targetX = startingX + it * (dotSize + dotSpacing)

            // centerDots / 2 is integer division, so with 3 center dots the center is pageOffset +
            // 1, the middle dot.
            val center = animatedPageOffset + centerDots / 2
            // Truncation rounds a fractional distance down during animation, so the dot takes the
            // larger scale.
            val rawDistanceFromCenter = abs(it - center).toInt()
            val dotScale = when {
                rawDistanceFromCenter > maxDots / 2 -> 0f
                else -> {
                    // With the defaults, distances 0–1 are full size, 2 medium, 3 small, and
                    // beyond that hidden. Negative values, as in fixed-size mode, count as full
                    // size.
                    val distanceFromCenter = rawDistanceFromCenter - (centerDots / 2)
                    when (distanceFromCenter.coerceIn(0, 3)) {
                        0 -> DOT_LARGE_SCALE
                        1 -> DOT_MEDIUM_SCALE
                        2 -> DOT_SMALL_SCALE
                        else -> 0f
                    }
                }
            }

            if (dotScale > 0) {
                val scaledSize = dotSize / 2f * dotScale
                paint.color = if (it == selectedPage) selectedColor else dotColor

                // Draw the main dot
                canvas.drawCircle(targetX, centerY, scaledSize, paint)

                if (it == selectedPage) {
                    // Draw the border outside the main dot, adjusting for stroke width
                    val borderRadius = scaledSize + borderPaint.strokeWidth / 2
                    canvas.drawCircle(targetX, centerY, borderRadius, borderPaint)
                }
            }
        }
    }

    /**
     * Must set a width and height for the view, which is determined by how many dots we want to fill
     * and including the stroke width of the border.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the maxDots set by attachTo. With defaults at density 1 this is 7 × 6 + 6 × 4 + 2 ×
        // 0.5 = 67px wide and 6 + 0.5 + 4 = 10.5px high, truncated to ints.
        val totalWidth = maxDots * dotSize + (maxDots - 1) * dotSpacing + 2 * borderPaint.strokeWidth
        val totalHeight = dotSize + borderPaint.strokeWidth + dotSpacing

        setMeasuredDimension(
            resolveSize(totalWidth.toInt(), widthMeasureSpec),
            resolveSize(totalHeight.toInt(), heightMeasureSpec)
        )
    }
}
