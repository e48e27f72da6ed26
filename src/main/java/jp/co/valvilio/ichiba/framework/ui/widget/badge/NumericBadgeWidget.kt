package jp.co.valvilio.ichiba.framework.ui.widget.badge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.math.MathUtils
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.WidgetBadgeBinding
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * A generic Badge Widget that accepts numerical count as the display
 *
 * Attributes:
 * [R.attr.maxCount] Specifies the max displayable number. If a max value is not set,
 * the max number will default to _Integer.MAX_VALUE_
 * [R.attr.count] Specifies the value of the badge number to be rendered and displayed
 * [R.attr.ellipsis] Specifies the ellipsis string to be appended if the count is more than
 * the specified display value in maxCount
 * [android.R.attr.textColor] Specifies the color of the text
 * [android.R.attr.backgroundTint] Specifies the color of the badge background
 */

class NumericBadgeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared before the init block, so the binding already exists when init calls
     * notifyDataChanged.
     */
    private val binding =
        WidgetBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    // default value no limit
    private var maxCount: Int = Integer.MAX_VALUE
    // default value empty string
    private var count: Int = -1
    private var ellipsis: String = context.getString(R.string.ellipsis_number)
    // default value white
    @ColorInt
    private var textColor: Int = Color.WHITE
    // default value rakuten red
    @ColorInt
    private var backgroundTint: Int =
        ResourcesCompat.getColor(context.resources, R.color.rakuten_red, null)

    /**
     * This runs after the property initializers, so XML attributes replace the defaults before the
     * first refresh.
     */
    init {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Returns the final badge text display
     * e.g. "7[ellipsis]"
     */
    private fun getFinalText(): String {
        val cachedCount = this.count
        return when {
            // Zero, negative values and the default -1 all give an empty string, which hides the
            // badge.
            cachedCount <= 0 -> ""
            // For example, count 120 with maxCount 99 shows "99" followed by the ellipsis. With
            // the default Integer.MAX_VALUE, this branch is never taken.
            cachedCount > maxCount ->
                "${MathUtils.clamp(this.count, 0, maxCount)}$ellipsis"
            else -> "$cachedCount"
        }
    }

    @CallSuper
    fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        attrs.let {
            val arr = context.theme.obtainStyledAttributes(
                it,
                R.styleable.NumericBadgeWidget,
                defStyleAttr,
                defStyleRes
            )

            arr.apply {
                // Each value is read only when it is set in XML, so missing attributes keep their
                // defaults.
                if (hasValue(R.styleable.NumericBadgeWidget_count)) {
                    count = getInt(R.styleable.NumericBadgeWidget_count, -1)
                }

                if (hasValue(R.styleable.NumericBadgeWidget_maxCount)) {
                    maxCount = getInt(R.styleable.NumericBadgeWidget_maxCount, Int.MAX_VALUE)
                }

                if (hasValue(R.styleable.NumericBadgeWidget_ellipsis)) {
                    // A null string keeps the current ellipsis.
                    ellipsis = getString(R.styleable.NumericBadgeWidget_ellipsis) ?: ellipsis
                }

                if (hasValue(R.styleable.NumericBadgeWidget_android_textColor)) {
                    textColor = getColor(R.styleable.NumericBadgeWidget_android_textColor, Color.WHITE)
                }

                if (hasValue(R.styleable.NumericBadgeWidget_android_backgroundTint)) {
                    backgroundTint = getColor(R.styleable.NumericBadgeWidget_android_backgroundTint, backgroundTint)
                }
                // Recycle only after every read, because the typed array must not be used past
                // this point.
                recycle()
            }
        }
        notifyDataChanged()
    }

    /**
     * The setters only store values, so call this afterwards to apply them. An empty result sets
     * the badge to GONE.
     */
    fun notifyDataChanged() {
        val text = getFinalText()

        binding.text.text = text
        binding.text.setTextColor(textColor)
        binding.text.background.setTint(backgroundTint)
        binding.root.visibleElseGone(text.isNotNullOrBlank())
    }

    /**
     * This takes effect only after notifyDataChanged, and counts of zero or less hide the badge.
     */
    fun setCount(count: Int) = apply {
        this.count = count
    }

    fun setMaxCount(maxCount: Int) = apply {
        this.maxCount = maxCount
    }

    fun setEllipsis(ellipsis: String) = apply {
        this.ellipsis = ellipsis
    }

    fun setTextColor(@ColorInt textColor: Int) = apply {
        this.textColor = textColor
    }

    fun setBackgroundTint(@ColorInt backgroundTint: Int) = apply {
        this.backgroundTint = backgroundTint
    }
}
