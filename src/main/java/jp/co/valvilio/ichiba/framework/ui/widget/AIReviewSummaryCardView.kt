/*
 * Draws a card with a border by inset: the outer CardView is made transparent with no elevation,
 * and the inflated inner contentCardView sits inside it with margins equal to the border width.
 * Corner radius and border width come from attributes in init. They are then applied as those
 * margins and as matching outer and inner radii. Children added after construction go into the
 * inner card.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ViewAiReviewSummaryCardBinding
import jp.co.valvilio.lib.util.ViewUtil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A [CardView] that has a background with border color.
 */
class AIReviewSummaryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Stays true while the binding inflates its layout into this view, so those children land on
     * the outer card; init clears it before any later child is added.
     */
    private var isInflating = true
    private val binding: ViewAiReviewSummaryCardBinding =
        ViewAiReviewSummaryCardBinding.inflate(LayoutInflater.from(context), this)

    private var cornerRadiusInPx = 0f
    private var borderWidthInPx = 0f

    init {
        isInflating = false
        makeBaseCardTransparent()
        setAttrs(attrs)
        applyBorderWidth()
        applyCornerRadius()
    }

    private fun applyBorderWidth() {
        (binding.contentCardView.layoutParams as MarginLayoutParams).apply {
            // Margins use whole pixels, so a border of 0.4px becomes 1px rather than vanishing.
            val sizeInPx = borderWidthInPx.toDimensionPixelSize()
            setMargins(sizeInPx, sizeInPx, sizeInPx, sizeInPx)
            binding.contentCardView.layoutParams = this
        }
    }

    private fun applyCornerRadius() {
        val borderSize = borderWidthInPx.toDimensionPixelSize()
        // The inner radius shrinks by the border so both curves stay concentric; e.g. a 24px outer
        // radius and a 1.5px border (rounded to 2) give 22px, and a border larger than the radius
        // yields 0.
        val contentCardCornerRadius = (cornerRadiusInPx - borderSize).coerceAtLeast(0f)
        radius = cornerRadiusInPx
        binding.contentCardView.radius = contentCardCornerRadius
    }

    private fun makeBaseCardTransparent() {
        setCardBackgroundColor(Color.TRANSPARENT)
        cardElevation = 0f
    }

    private fun setAttrs(attrs: AttributeSet?) {
        with(
            context.obtainStyledAttributes(
                attrs,
                R.styleable.AIReviewSummaryCardView,
                0,
                0
            )
        ) {
            cornerRadiusInPx = getDimension(
                R.styleable.AIReviewSummaryCardView_cardCornerRadius,
                ViewUtil.dpToPx(DEFAULT_CORNER_RADIUS_DP)
            )
            borderWidthInPx = getDimension(
                R.styleable.AIReviewSummaryCardView_borderWidth,
                ViewUtil.dpToPx(DEFAULT_BORDER_WIDTH_DP)
            )
            // The TypedArray has to be recycled once both dimensions have been read.
            recycle()
        }
    }

    /**
     * Converts pixel value to integer representing its actual screen dimension.
     * @return 0 if [this] less than or equal to 0, at least 1 pixel if [this] greater than 0
     */
    private fun Float.toDimensionPixelSize() = roundToInt().let { roundedPx ->
        if (this <= 0) 0 else max(roundedPx, 1)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (isInflating) {
            super.addView(child, index, params)
        } else {
            binding.contentCardView.addView(child, index, params)
        }
    }

    companion object {
        const val DEFAULT_BORDER_WIDTH_DP = 0.5f
        const val DEFAULT_CORNER_RADIUS_DP = 8f
    }
}
