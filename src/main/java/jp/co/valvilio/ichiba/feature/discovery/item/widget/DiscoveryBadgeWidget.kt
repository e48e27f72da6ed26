/*
 * Shows a short text badge that cuts its text to a maximum length, adds an ellipsis and hides
 * itself when nothing is left to show. Setting text, ellipsis or maxLength recomputes the
 * displayed string through refreshView. The two color properties are applied straight to the
 * inflated badge view instead. Layout attributes read in init go through the same setters, so a
 * badge declared in XML is rendered as soon as it is constructed.
 */
package jp.co.valvilio.ichiba.feature.discovery.item.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import jp.co.valvilio.android.R
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.max
import unnamed.BadgeWidgetBinding
import unnamed.IdResources
import unnamed.StringResources

@IgnoreTestReportGenerated(reason = "It is UI related")
class DiscoveryBadgeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    @Suppress("RedundantSetter")
    var text: String? = null
        set(value) {
            field = value
            // Each change re-runs truncation and visibility, so the badge always shows the latest
            // text.
            refreshView()
        }

    private val binding: BadgeWidgetBinding =
        BadgeWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    var ellipsis: String = context.getString(StringResources.ellipsis_badge)
        set(value) {
            field = value
            refreshView()
        }

    /**
     * Any negative value, including the default -1, turns truncation off.
     */
    var maxLength: Int = -1
        set(value) {
            field = value
            refreshView()
        }

    @ColorInt
    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            // The color is set directly because it does not affect the truncated text.
            binding.badgeText.setTextColor(value)
        }

    @ColorInt
    var borderColor: Int = Color.BLACK
        set(value) {
            // The border is tinted only when the background is a LayerDrawable; any other
            // background leaves this setter with nothing to do.
            field = value
            (binding.badgeText.background as? LayerDrawable?)
                ?.findDrawableByLayerId(IdResources.border)
                ?.setTint(borderColor)
        }

    /**
     * This block must stay below the binding property, since the setters it triggers call
     * refreshView, which uses binding.
     */
    init {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DiscoveryBadgeWidget,
                defStyleAttr,
                0
            )

            if (array.hasValue(R.styleable.DiscoveryBadgeWidget_android_text)) {
                text = array.getString(R.styleable.DiscoveryBadgeWidget_android_text)
            }
            if (array.hasValue(R.styleable.DiscoveryBadgeWidget_android_maxLength)) {
                maxLength =
                    array.getInt(R.styleable.DiscoveryBadgeWidget_android_maxLength, -1)
            }
            if (array.hasValue(R.styleable.DiscoveryBadgeWidget_ellipsis)) {
                // If the attribute resolves to null, the string resource default is kept.
                ellipsis = array.getString(R.styleable.DiscoveryBadgeWidget_ellipsis) ?: ellipsis
            }
            if (array.hasValue(R.styleable.DiscoveryBadgeWidget_android_textColor)) {
                textColor = array.getColor(R.styleable.DiscoveryBadgeWidget_android_textColor, textColor)
            }
            if (array.hasValue(R.styleable.DiscoveryBadgeWidget_borderColor)) {
                borderColor = array.getColor(R.styleable.DiscoveryBadgeWidget_borderColor, borderColor)
            }
            array.recycle()
        }
    }

    /**
     * Text longer than maxLength is cut and the ellipsis is added after it, so the result can
     * exceed maxLength. For example, "ABCDEFG" with maxLength 5 and "…" gives "ABCDE…". With
     * maxLength 0 the result is "", which hides the badge.
     */
    private fun getFinalText(): String? {
        var finalText: String? = text
        if (maxLength >= 0) {
            finalText?.let {
                if (it.length > maxLength) {
                    finalText = finalText?.substring(0, max(maxLength, 0))
                    finalText += if (maxLength == 0) {
                        ""
                    } else {
                        ellipsis
                    }
                }
            }
        }

        return finalText
    }

    fun refreshView() {
        val finalText = getFinalText()

        binding.apply {
            badgeText.text = finalText
            // A null or blank result collapses the whole badge.
            root.visibleElseGone(finalText.isNotNullOrBlank())
        }
    }
}
