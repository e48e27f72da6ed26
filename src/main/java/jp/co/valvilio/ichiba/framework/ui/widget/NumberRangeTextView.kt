package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import java.util.Locale
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView
import jp.co.valvilio.lib.util.NumberUtil
import kotlin.properties.Delegates

/**
 * A [TextView] that displays a range of numbers.
 *
 * The range can optionally be decorated with a unit string, a range indicator, a prefix and a suffix.
 * The values are formatted with [NumberUtil.formatRange].
 */
class NumberRangeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoResizeTextView(context, attrs, defStyleAttr) {

    /**
     * Read once at construction, so a later locale change is not picked up by this view.
     */
    private val currentLocale = resources.configuration.locales[0]

    private var minValue: Int? = null
    private var maxValue: Int? = null
    private var unitText: String? = null

    private val defaultRangeIndicatorText = context.getString(R.string.range_indicator)
    private var rangeIndicatorText: String? = null
    private var showRangeIndicator = true

    private var emptySpan = SpannedString(context.getString(R.string.empty_dash))
    private var prefixSpan: SpannedString? = null
    private var suffixSpan: SpannedString? = null

    private var unitSize = textSize.toInt()
    private var rangeIndicatorSize = textSize.toInt()
    /**
     * Must be assigned in init, before updateText() reads it, or the notNull delegate throws.
     * update() also reads these as its defaults.
     */
    private var unitScalingFactor by Delegates.notNull<Float>()
    private var rangeScalingFactor by Delegates.notNull<Float>()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberRangeTextView, defStyleAttr, 0)

        if (a.hasValue(R.styleable.NumberRangeTextView_minValue)) {
            // The -1 fallback is never used because hasValue() guards the read. A null minValue
            // means the end is not displayed.
            minValue = a.getInt(R.styleable.NumberRangeTextView_minValue, -1)
        }

        if (a.hasValue(R.styleable.NumberRangeTextView_maxValue)) {
            maxValue = a.getInt(R.styleable.NumberRangeTextView_maxValue, -1)
        }

        unitSize = a.getDimensionPixelSize(R.styleable.NumberRangeTextView_unitSize, textSize.toInt())
        unitText = a.getString(R.styleable.NumberRangeTextView_unit) ?: unitText

        // Defaults to unitSize rather than the text size, so this must be read after unitSize.
        rangeIndicatorSize = a.getDimensionPixelSize(R.styleable.NumberRangeTextView_rangeIndicatorSize, unitSize)
        rangeIndicatorText = a.getString(R.styleable.NumberRangeTextView_rangeIndicator)
        showRangeIndicator = a.getBoolean(R.styleable.NumberRangeTextView_showRangeIndicator, true)

        // Keeps the value the field already holds when the attribute is absent.
        emptySpan = a.getString(R.styleable.NumberRangeTextView_emptyText)?.run { SpannedString(this) } ?: emptySpan
        prefixSpan = a.getString(R.styleable.NumberRangeTextView_prefixText)?.run { SpannedString(this) } ?: prefixSpan
        suffixSpan = a.getString(R.styleable.NumberRangeTextView_suffixText)?.run { SpannedString(this) } ?: suffixSpan

        // Must run before recycle(), because it reads the TypedArray. It must also run before
        // updateText(), which needs both factors.
        initializeScaleProperties(a)

        a.recycle()

        updateText()
    }

    private fun getMaxFormattedStringValue(): String? {
        return maxValue?.let { NumberUtil.formatNumber(context, it, true) }
    }

    private fun getMinFormattedStringValue(): String? {
        return minValue?.let { NumberUtil.formatNumber(context, it, true) }
    }

    private fun getRangeIndicator(): String {
        // The "starting from" wording replaces the indicator only when it equals the default text
        // and shouldStartRangeIndicator holds. The comparison is by string, so a custom text equal
        // to the default also switches.
        return if (getRangeIndicatorText() == defaultRangeIndicatorText && shouldStartRangeIndicator) {
            context.getString(R.string.range_indicator_starting_from)
        } else {
            getRangeIndicatorText()
        }
    }

    @VisibleForTesting
    fun getRangeIndicatorText(): String {
        return rangeIndicatorText ?: defaultRangeIndicatorText
    }

    /**
     * Does not redraw. The new text shows on the next update() call.
     */
    fun setRangeIndicatorText(rangeIndicatorText: String?) {
        this.rangeIndicatorText = rangeIndicatorText
    }

    private val shouldStartRangeIndicator: Boolean
        get() {
            val v = getMaxFormattedStringValue()
            // True only with no formatted max value and an English primary locale.
            return (v == null || v.isEmpty()) && currentLocale?.language == Locale.ENGLISH.language
        }

    /**
     * Determine the appropriate scaling factors based on the output text size or layout based scaling factors (if specified).
     *
     * If no scaling factor is set, the factor is derived from the unit / range indicator size relative to the base text size.
     */
    private fun initializeScaleProperties(ta: TypedArray) {
        // When both sizes are -1F the current textSize is the base. Otherwise the larger of the
        // two is used.
        val baseTextSize = if (originalTextSize == -1F && maxTextSize == -1F) {
            textSize
        } else {
            maxOf(originalTextSize, maxTextSize)
        }

        // Float.MIN_VALUE marks "attribute not set", so an explicit value equal to it is also
        // treated as unset. The fallback is float division: a unitSize of 24px over a base of 48px
        // gives 0.5.
        unitScalingFactor = ta.getFloat(
            R.styleable.NumberRangeTextView_unitScalingFactor,
            Float.MIN_VALUE
        ).takeUnless { it == Float.MIN_VALUE } ?: (unitSize / baseTextSize)

        rangeScalingFactor = ta.getFloat(
            R.styleable.NumberRangeTextView_rangeScalingFactor,
            Float.MIN_VALUE
        ).takeUnless { it == Float.MIN_VALUE } ?: (rangeIndicatorSize / baseTextSize)
    }

    private fun updateText() {
        val builder = SpannableStringBuilder()
        // An empty prefix is skipped rather than appended.
        prefixSpan?.takeUnless { it.isEmpty() }?.let(builder::append)

        val unit = unitText?.let {
            val span = SpannableStringBuilder()
            // Scales the unit relative to the surrounding text size by unitScalingFactor.
            val boldSpan = RelativeSizeSpan(unitScalingFactor)
            span.append(unitText, boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(span)
        }

        val rangeIndicatorValue: SpannedString?

        if (showRangeIndicator) {
            val span = SpannableStringBuilder()
            val boldSpan = RelativeSizeSpan(rangeScalingFactor)
            span.append(getRangeIndicator(), boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            rangeIndicatorValue = SpannedString(span)
        } else {
            rangeIndicatorValue = null
        }

        // The same start flag that chose the indicator wording is passed on, so the two stay
        // consistent.
        val numberValue = NumberUtil.formatRange(
            getMinFormattedStringValue(),
            getMaxFormattedStringValue(),
            unit,
            rangeIndicatorValue,
            emptySpan,
            shouldStartRangeIndicator
        )

        builder.append(numberValue)
        suffixSpan?.takeUnless { it.isEmpty() }?.let(builder::append)
        showTextElseGone(SpannableString.valueOf(SpannedString(builder)))
    }

    /**
     * Update the text to display new range. A [suffixSpan], [prefixSpan], [unitText], and [rangeIndicatorText] can optionally be included.
     *
     * @param minValue       The minimum value in range. If null, is ignored/not displayed
     * @param maxValue       The maximum value in range. If null, is ignored/not displayed
     * @param unitText       An optional unit string to attach to the value.
     * @param rangeIndicatorText The range indicator to display between two values. If null is provided, the default indicator will be displayed
     * @param showRangeIndicator whether to show the range indicator
     * @param emptySpan   The text to show when there is no value to display
     * @param prefixSpan  An optional prefix string to attach before the range
     * @param suffixSpan  An optional suffix string to attach after the range
     * @param unitScalingFactor an optional scaling factor for the unit span; if null, the current factor is kept
     * @param rangeScalingFactor an optional scaling factor for the range span; if null, the current factor is kept
     */
    fun update(
        minValue: Int? = this.minValue,
        maxValue: Int? = this.maxValue,
        unitText: String? = this.unitText,
        rangeIndicatorText: String? = getRangeIndicatorText(),
        showRangeIndicator: Boolean = this.showRangeIndicator,
        emptySpan: SpannedString = this.emptySpan,
        prefixSpan: SpannedString? = this.prefixSpan,
        suffixSpan: SpannedString? = this.suffixSpan,
        unitScalingFactor: Float? = this.unitScalingFactor,
        rangeScalingFactor: Float? = this.rangeScalingFactor
    ) {
        this.minValue = minValue
        this.maxValue = maxValue
        this.unitText = unitText
        // The default argument resolves null to the default indicator text, so after update() this
        // field holds that string rather than null.
        this.rangeIndicatorText = rangeIndicatorText
        this.showRangeIndicator = showRangeIndicator
        this.emptySpan = emptySpan
        this.prefixSpan = prefixSpan
        this.suffixSpan = suffixSpan

        // A null factor keeps the current one, so a factor can never be reset to null.
        this.unitScalingFactor = unitScalingFactor ?: this.unitScalingFactor
        this.rangeScalingFactor = rangeScalingFactor ?: this.rangeScalingFactor

        updateText()
    }

    /**
     * Shows a single [price]; with [hasPriceRange] the range indicator follows it ("1,000~"),
     * marking the lowest of several prices.
     */
    fun update(price: Int?, hasPriceRange: Boolean) {
        update(minValue = price, maxValue = null, showRangeIndicator = hasPriceRange)
    }
}
