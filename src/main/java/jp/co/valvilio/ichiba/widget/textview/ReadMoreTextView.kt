/*
 * Shows text clipped to a set number of lines with a styled read more label, and shows all of it
 * once that label is clicked. Init reads the layout attributes and then builds the shared label
 * span. A one-shot pre-draw listener then reruns the collapse logic and styling once the inner
 * TextView has a layout to measure. While collapsed, the main TextView is limited to one line
 * fewer than the limit, and the last visible line is copied into a separate view next to the
 * label. Setting text recomputes the collapsed state, and setting size, color or font reapplies
 * styling to the child views.
 */
package jp.co.valvilio.ichiba.widget.textview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.WidgetReadMoreTextviewBinding
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible

/**
 *
 * A text view that collapses long text behind a read more link
 *
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs) {

    /**
     * Set to true by the label click; the class itself never sets it back to false.
     */
    var expanded = false

    @StringRes
    private var readMoreTextRes = R.string.review_read_more

    /**
     * Number of lines shown while collapsed, counting the line placed beside the label; it is 3
     * unless collapsedLines is given.
     */
    private var maxLines = 3

    @Dimension
    var textSize: Float = resources.getDimension(R.dimen.text_size_13sp)
        set(value) {
            // setTextSize(Float) reads its argument as sp, so pixels are divided by scaled density;
            // for example, 26px at scaled density 2.0 stores 13.
            field =
                value / resources.displayMetrics.scaledDensity
            applyTextStyle()
        }

    var text: CharSequence? = null
        set(value) {
            field = value
            updateCollapsedState()
        }

    @ColorRes
    var textColor: Int? = null
        set(value) {
            field = value
            applyTextStyle()
        }

    @FontRes
    var fontFamily: Int = 0
        set(value) {
            field = value
            applyTextStyle()
        }

    /**
     * Declared after the styled properties and before init, so the setters called while reading
     * attributes can already reach the child views.
     */
    private val binding: WidgetReadMoreTextviewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_read_more_textview,
            this,
            true
        )

    init {
        if (attrs != null) {
            context
                .theme
                .obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0)
                .apply {
                    if (hasValue(R.styleable.ReadMoreTextView_collapsedLines)) {
                        maxLines = getInt(R.styleable.ReadMoreTextView_collapsedLines, 3)
                    }
                    // Read before setupReadMoreSpan runs, so a custom label from the layout ends
                    // up in the span.
                    if (hasValue(R.styleable.ReadMoreTextView_readMoreText)) {
                        readMoreTextRes = getResourceId(
                                R.styleable.ReadMoreTextView_readMoreText,
                                R.string.review_read_more
                            )
                    }
                    if (hasValue(R.styleable.ReadMoreTextView_android_text)) {
                        text = getText(R.styleable.ReadMoreTextView_android_text)
                    }
                    if (hasValue(R.styleable.ReadMoreTextView_android_textColor)) {
                        textColor = getColor(
                                R.styleable.ReadMoreTextView_android_textColor,
                                resources.getColor(R.color.color_333333, context.theme)
                            )
                    }
                    if (hasValue(R.styleable.ReadMoreTextView_android_textSize)) {
                        textSize = getDimension(
                                R.styleable.ReadMoreTextView_android_textSize,
                                resources.getDimension(R.dimen.text_size_13sp)
                            )
                    }
                    if (hasValue(R.styleable.ReadMoreTextView_android_fontFamily)) {
                        fontFamily =
                            getResourceId(
                                R.styleable.ReadMoreTextView_android_fontFamily,
                                0
                            )
                    }
                }.recycle()
        }

        setupReadMoreSpan()

        // Before the first layout pass the TextView has no layout and its line count reads as 0,
        // so the state and styling are computed again just before the first draw.
        OneShotPreDrawListener.add(this) {
            updateCollapsedState()
            applyTextStyle()
        }
    }

    private fun setupReadMoreSpan() {
        with(binding) {
            val spannableBuilder = SpannableStringBuilder().apply {
                append("…")
                // non-breaking space
                append("\u00A0")
                // All three spans start after the ellipsis and the non-breaking space, so only the
                // label text is bold, underlined and black.
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldSpanStart = length
                val linkSpan = UnderlineSpan()
                val linkSpanStart = length
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.black
                    )
                )
                val colorSpanStart = length
                append(context.resources.getString(readMoreTextRes))
                setSpan(colorSpan, colorSpanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(linkSpan, linkSpanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(boldSpan, boldSpanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Freezes the builder into an immutable copy that both label views share.
            val spannedString = SpannedString(spannableBuilder)
            readMoreCollapsedReadMore.text = spannedString
            readMoreCollapsedReadMoreAnchor.text = spannedString
            // Only this view reacts to clicks; the anchor gets the same text but no listener.
            readMoreCollapsedReadMore.setOnClickListener(this@ReadMoreTextView::onReadMoreClick)
        }
    }

    protected fun onReadMoreClick(view: View) {
        expanded = true
        updateCollapsedState()
    }

    private fun updateCollapsedState() {
        with(binding) {
            readMoreMainText.text = text

            // A null layout counts as 0 lines, which takes the else branch and hides both the
            // last-line view and the label.
            if ((readMoreMainText.layout?.lineCount ?: 0) > maxLines) {
                val lineLast = takeIf { !expanded }
                    ?.run {
                        val lineLastStart = readMoreMainText.layout?.getLineStart(maxLines - 1) ?: 0
                        // Keeps the end at or after the start, so subSequence never gets an
                        // inverted range.
                        val lineLastEnd = (readMoreMainText.layout?.getLineEnd(maxLines - 1) ?: 0).coerceAtLeast(lineLastStart)
                        // A blank last line becomes null, which also keeps the label hidden.
                        text?.subSequence(lineLastStart, lineLastEnd)?.toString()?.ifBlank { null }
                    }
                readMoreMainText.maxLines = if (expanded) Int.MAX_VALUE else maxLines - 1
                setTextAndVisible(readMoreCollapsedLineLast, lineLast)
                readMoreCollapsedReadMore.setVisibleOrGone(!expanded && lineLast != null)
            } else {
                readMoreCollapsedLineLast.gone()
                readMoreCollapsedReadMore.gone()
            }
        }
    }

    private fun applyTextStyle() {
        with(binding) {
            val textSize = textSize
            readMoreMainText.setTextSize(textSize)
            readMoreCollapsedLineLast.setTextSize(textSize)
            readMoreCollapsedReadMore.setTextSize(textSize)
            readMoreCollapsedReadMoreAnchor.setTextSize(textSize)

            // Color goes only to the main and last-line views, so the label keeps the black set by
            // its span.
            textColor?.also {
                readMoreMainText.setTextColor(it)
                readMoreCollapsedLineLast.setTextColor(it)
            }

            // A value of 0 is the default meaning no font was given, so the typeface is replaced
            // only for a positive resource id.
            fontFamily.takeIf { it > 0 }?.also {
                readMoreMainText.typeface = ResourcesCompat.getFont(context, it)
                readMoreCollapsedLineLast.typeface = ResourcesCompat.getFont(context, it)
                readMoreCollapsedReadMore.typeface = ResourcesCompat.getFont(context, it)
                readMoreCollapsedReadMoreAnchor.typeface = ResourcesCompat.getFont(context, it)
            }
        }
    }
}
