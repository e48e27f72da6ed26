package jp.co.valvilio.ichiba.framework.ui.widget.badge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.WidgetBadgeBinding
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * A generic Badge Widget that accepts text as the display
 *
 * Attributes:
 * [android.R.attr.text] Specifies the value of the badge text to be processed
 * [android.R.attr.maxLength] Specifies the max displayable text string length
 * [R.attr.ellipsis] Specifies the ellipsis string to be appended if the
 * text string length is more than the specified display value in maxLength
 * [android.R.attr.textColor] Specifies the color of the text
 * [android.R.attr.backgroundTint] Specifies the color of the badge background
 */
open class BadgeWidget @JvmOverloads constructor(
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

    private var text: String? = null
    // default value no limit
    private var maxLength: Int = MAX_LENGTH_NO_LIMIT
    private var ellipsis: String = context.getString(R.string.ellipsis_badge)
    // default value white
    @ColorInt
    private var textColor: Int = Color.WHITE
    // default value rakuten red
    @ColorInt
    private var backgroundTint: Int =
        ResourcesCompat.getColor(context.resources, R.color.rakuten_red, null)

    /**
     * This runs after the property initializers above, so XML attributes overwrite those defaults
     * and the view is refreshed once with the final values.
     */
    init {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Returns the final badge text display
     * e.g. "7[ellipsis]"
     */
    private fun getFinalText(): String? {
        // A null text yields null, which notifyDataChanged treats as blank and so hides the badge.
        val cachedText = this.text ?: return text
        val cachedMax = this.maxLength

        // For example, text "12345" with maxLength 3 gives "123" followed by the ellipsis.
        return when {
            // Any negative maxLength disables truncation, not just MAX_LENGTH_NO_LIMIT.
            cachedMax < 0 || cachedText.length <= cachedMax -> cachedText
            // A zero limit returns an empty string, which hides the badge instead of showing the
            // ellipsis alone.
            cachedMax == 0 -> ""
            else -> {
                // truncate the original text then concatenate with the ellipsis
                cachedText.substring(startIndex = 0, endIndex = Math.max(this.maxLength, 0)) +
                    ellipsis
            }
        }
    }

    @CallSuper
    open fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Without attrs, every default declared above is kept.
        attrs?.let {
            val typedAttributes = context.theme.obtainStyledAttributes(
                it,
                R.styleable.BadgeWidget,
                defStyleAttr,
                0
            )

            typedAttributes.apply {
                // Each value is read only when it is set in XML, so missing attributes keep their
                // defaults.
                if (hasValue(R.styleable.BadgeWidget_android_text)) {
                    text = getString(R.styleable.BadgeWidget_android_text)
                }

                if (hasValue(R.styleable.BadgeWidget_android_maxLength)) {
                    maxLength = getInt(
                        R.styleable.BadgeWidget_android_maxLength,
                        MAX_LENGTH_NO_LIMIT
                    )
                }

                if (hasValue(R.styleable.BadgeWidget_ellipsis)) {
                    // A null string keeps the current ellipsis.
                    ellipsis = getString(R.styleable.BadgeWidget_ellipsis) ?: ellipsis
                }

                if (hasValue(R.styleable.BadgeWidget_android_textColor)) {
                    textColor = getColor(R.styleable.BadgeWidget_android_textColor, Color.WHITE)
                }

                if (hasValue(R.styleable.BadgeWidget_android_backgroundTint)) {
                    backgroundTint = getColor(
                        R.styleable.BadgeWidget_android_backgroundTint,
                        backgroundTint
                    )
                }
                // Recycle only after every read, because the typed array must not be used past
                // this point.
                recycle()
            }
        }
        notifyDataChanged()
    }

    /**
     * The setters only store values, so call this afterwards to apply them. A blank result, such
     * as "  ", sets the badge to GONE.
     */
    fun notifyDataChanged() {
        val text = getFinalText()

        binding.text.text = text
        binding.text.setTextColor(textColor)
        binding.text.background.setTint(backgroundTint)
        binding.root.visibleElseGone(text.isNotNullOrBlank())
    }

    fun setText(text: String?) = apply {
        this.text = text
    }

    fun setMaxLength(maxLength: Int) = apply {
        this.maxLength = maxLength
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

    companion object {
        /**
         * getFinalText treats any negative value as no limit.
         */
        const val MAX_LENGTH_NO_LIMIT: Int = -1
    }
}
