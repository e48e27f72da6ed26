/*
 * Shows a message with a confirm label after it, underlined, with the label text passed to
 * setFontFamily along with a font resource. setText(String?) stores the raw text, strips the label
 * from it and flags a remeasure. onMeasure then rebuilds the styled text for the content width and
 * applies it through the CharSequence setText, which leaves sourceText alone. Rebuilds happen only
 * on a width change or new text, so the layout pass that this inner call triggers does not loop.
 */
package jp.co.valvilio.ichiba.feature.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.extensions.getStringWithLocale
import jp.co.valvilio.lib.extensions.setFontFamily
import jp.co.valvilio.lib.logger.Logger

class RakumaBannerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {
    private var sourceText: String? = ""
    private var displayText: String = ""
    /**
     * Japanese-locale label, with the default-locale string used when that lookup returns null.
     */
    private var confirmLabel: String = context.getStringWithLocale(R.string.rakuma_confirm, Locale.JAPAN) ?: context.getString(R.string.rakuma_confirm)

    private var combinedText: CharSequence = ""


    private var needsRemeasure = false

    private var textPaint = paint
    private fun buildCombinedText(availableWidth: Int): CharSequence {
        Logger.d("xxxxx buildCombinedText $availableWidth")
        val sb = StringBuilder()
        val allTextWidth = textPaint.measureText("$displayText $confirmLabel ").toInt()
        // Even when the text and label fit on one line, the label is still put on its own line.
        if (allTextWidth < availableWidth) {
            sb.append(displayText)
                .append("\n")
                .append(confirmLabel)
        } else if (availableWidth > 0) {
            // The remainder approximates the width of the last wrapped line: a text width of 250
            // in 100 available gives 50.
            val widthToUseForDisplayText = allTextWidth % availableWidth
            sb.append(displayText)
                .append(" ")
            val widthToUseForConfirmText = textPaint.measureText(confirmLabel).toInt()
            // With that 50 and a label width of 60, 60 > 50, so the label starts a new line.
            if (widthToUseForConfirmText > widthToUseForDisplayText || widthToUseForConfirmText + widthToUseForDisplayText > availableWidth) {
                sb.append("\n")
            }
            sb.append(confirmLabel)
        }
        // Trimming drops edge whitespace, so the label stays the final characters and the
        // underline can start at the length minus the label length.
        val showText = sb.toString().trim { it <= ' ' }
        val result = SpannableString(showText)
        result.setSpan(UnderlineSpan(), showText.length - confirmLabel.length, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val context = context
        val localizedTemplate = context.getStringWithLocale(R.string.rakuma_confirm, Locale.JAPAN)
            ?: getContext().getString(R.string.rakuma_confirm)
        result.setFontFamily(
            listOf(localizedTemplate),
            getContext(), R.font.m_1r_medium
        )
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val availableWidth = measuredWidth - paddingLeft - paddingRight
        Logger.d("xxxxx onMeasure $availableWidth")
        // The width check plus the reset flag make the second onMeasure, caused by the setText
        // below, skip the rebuild.
        if (availableWidth > 0 && (availableWidth != lastMeasuredWidth || needsRemeasure)) {
            combinedText = buildCombinedText(availableWidth)
            this.setText(combinedText)
            lastMeasuredWidth = availableWidth
            needsRemeasure = false
        }
    }

    private var lastMeasuredWidth: Int = -1

    fun setText(newString: String?) {
        // sourceText starts as an empty string, so setting "" does nothing while null is still
        // applied.
        if (newString == sourceText) {
            return
        }
        Logger.d("xxxxx setText ${newString}")
        sourceText = newString
        needsRemeasure = true
        displayText = if (newString != null) {
            // Keeps only the text before the first occurrence of the label, so the label is not
            // shown twice.
            if (newString.contains(confirmLabel)) {
                newString.substringBefore(confirmLabel)
            } else {
                newString
            }
        } else {
            ""
        }
        requestLayout()
        invalidate()
    }
}
