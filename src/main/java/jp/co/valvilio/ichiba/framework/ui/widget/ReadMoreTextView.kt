/*
 * Shows text that collapses to a set number of lines with a bold, underlined "… Read more" label,
 * and that expands to full length when the label is tapped. Attributes are read in init, and then
 * updateText uses the main view's laid-out line count to decide whether to move the last collapsed
 * line into its own view and show the label. updateTextStyle pushes size, color and font to the
 * child views. Both run again in a pre-draw pass, because line counts exist only after layout, and
 * a listener hears when the label appears and when it is tapped.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.WidgetReadMoreTextviewBinding
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * defStyleAttr is passed only to obtainStyledAttributes, not to the ConstraintLayout constructor.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs) {

    interface ReadMoreTextListener {

        /**
         * Called when "Read more .." is clicked
         */
        fun onReadMoreClicked()

        /**
         * Called when "Read more .." becomes visible
         */
        fun onReadMoreAppeared()
    }

    /**
     * Inflated with attachToParent set to true, so the child views become children of this layout,
     * and every other member reaches them through this binding.
     */
    private val binding =
        WidgetReadMoreTextviewBinding.inflate(LayoutInflater.from(context), this, true)

    private var readMoreTextListener: ReadMoreTextListener? = null

    /**
     * True while the label is shown for the current text; updateText compares against it so that
     * onReadMoreAppeared fires once per change from hidden to shown.
     */
    private var isReadMoreShown = false

    /**
     * Lines visible when collapsed: collapsedLines - 1 in the main view, plus one in the last-line
     * view next to the label.
     */
    private var collapsedLines = DEFAULT_COLLAPSED_LINES

    @StringRes
    private var readMoreText = DEFAULT_READ_MORE_TEXT

    /**
     * Held in sp, not px, because the default dimension is divided by scaled density and
     * updateTextStyle hands the value to TextView.textSize, which takes sp.
     */
    @Dimension
    private var textSizePx: Float =
        resources.getDimension(R.dimen.read_more_default_text_size) / resources.displayMetrics.scaledDensity

    /**
     * Null leaves the child views' own colors unchanged; a non-null value is applied to the main
     * and last-line views straight away.
     */
    @ColorInt
    var textColor: Int? = null
        set(value) {
            field = value
            updateTextStyle()
        }

    @FontRes
    private var fontFamilyValue = 0

    private var isTextSelectable = DEFAULT_IS_TEXT_SELECTABLE

    /**
     * Setting this directly does not refresh the views; setTextExpanded and the label click both
     * call updateText after setting it.
     */
    var isExpanded = false

    var text: CharSequence? = null
        set(value) {
            field = value
            // Clearing the flag lets onReadMoreAppeared fire again if the new text also overflows.
            isReadMoreShown = false
            updateText()
        }

    // region styleable attrs

    @get:FontRes
    @setparam:FontRes
    var fontFamily: Int
        get() = fontFamilyValue
        set(value) {
            this.fontFamilyValue = value
            updateTextStyle()
        }

    /**
     * Gets the text size in scaled pixels (sp); the setter takes pixels and converts them.
     */
    @get:Dimension
    @setparam:Dimension
    var textSize: Float
        get() = textSizePx
        set(textSize) {
            // Pixels are stored as sp, because TextView.textSize takes scaled units. For example,
            // 42px at scaled density 3 is stored as 14, and the getter returns 14.
            this.textSizePx = textSize / this.resources.displayMetrics.scaledDensity
            updateTextStyle()
        }

    // endregion

    init {

        // Attributes are read before initReadMoreButton runs, so a custom readMoreText is already
        // in place when the label is built; text, color, size and font go through their setters,
        // which refresh the views at once.
        if (null != attrs) {
            val styledAttributes = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0
            )
            if (styledAttributes.hasValue(R.styleable.ReadMoreTextView_collapsedLines)) {
                collapsedLines = styledAttributes.getInt(
                    R.styleable.ReadMoreTextView_collapsedLines, DEFAULT_COLLAPSED_LINES
                )
            }
            if (styledAttributes.hasValue(R.styleable.ReadMoreTextView_readMoreText)) {
                readMoreText = styledAttributes.getResourceId(
                    R.styleable.ReadMoreTextView_readMoreText, DEFAULT_READ_MORE_TEXT
                )
            }
            if (styledAttributes.hasValue(R.styleable.ReadMoreTextView_android_text)) {
                text = styledAttributes.getText(R.styleable.ReadMoreTextView_android_text)
            }
            if (styledAttributes.hasValue(R.styleable.ReadMoreTextView_android_textColor)) {
                textColor = styledAttributes.getColor(
                    R.styleable.ReadMoreTextView_android_textColor,
                    ContextCompat.getColor(context, R.color.rakuten_black)
                )
            }
            if (styledAttributes.hasValue(R.styleable.ReadMoreTextView_android_textSize)) {
                // getDimension returns px, and the textSize setter converts that value to sp.
                textSize = styledAttributes.getDimension(
                    R.styleable.ReadMoreTextView_android_textSize,
                    styledAttributes.resources.getDimension(R.dimen.read_more_default_text_size)
                )
            }
            if (styledAttributes.hasValue(R.styleable.ReadMoreTextView_android_fontFamily)) {
                fontFamily = styledAttributes.getResourceId(
                    R.styleable.ReadMoreTextView_android_fontFamily, 0
                )
            }
            if (styledAttributes.hasValue(R.styleable.ReadMoreTextView_isTextSelectable)) {
                isTextSelectable =
                    styledAttributes.getBoolean(R.styleable.ReadMoreTextView_isTextSelectable, false)
            }
            // Returns the TypedArray for reuse, so it must not be read after this point.
            styledAttributes.recycle()
        }

        initReadMoreButton()
        // The view has no layout yet, so line counts are unknown; text and style are applied again
        // just before the first draw.
        doOnPreDraw {
            updateText()
            updateTextStyle()
        }
    }

    private fun initReadMoreButton() {
        with(SpannableStringBuilder()) {
            // Append ellipsis to have "….. Read more"
            append(DEFAULT_ELLIPSIS_TEXT)
            // A non-breaking space keeps the ellipsis and the label on the same line when the text
            // wraps.
            append("\u00A0")
            // All three spans start at the same offset, after the ellipsis and the space, so only
            // the label text is black, bold and underlined.
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldSpanStart = length
            val underlineSpan = UnderlineSpan()
            val underlineStart = length
            val textColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black))
            val textColorSpanStart = length
            this.apply {
                append(context.resources.getString(readMoreText))
                setSpan(textColorSpan, textColorSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(underlineSpan, underlineStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(boldSpan, boldSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Frozen into an immutable SpannedString and set on both the tappable label and the
            // anchor view; only the label gets a click handler.
            SpannedString(this).let { readMoreText ->
                binding.readMoreCollapsedReadMore.text = readMoreText
                binding.readMoreCollapsedReadMoreAnchor.text = readMoreText
            }
        }

        // Tapping expands the text and lays it out again through updateText, and only after that
        // tells the listener.
        binding.readMoreCollapsedReadMore.onClick {
            isExpanded = true
            updateText()
            readMoreTextListener?.onReadMoreClicked()
        }
    }

    /**
     * Reads lineCount from the layout currently attached to the main view; before the first layout
     * that is null, counts as zero and takes the fitting branch. Example with collapsedLines 3 and
     * text that lays out as 5 lines: when collapsed, the main view is capped at 2 lines, the
     * characters from getLineStart(2) to getLineEnd(2) go to the last-line view, and the label
     * shows. When expanded, the cap becomes Int.MAX_VALUE and the last-line view is given null.
     */
    internal fun updateText() {
        binding.readMoreMainText.text = text
        if ((binding.readMoreMainText.layout?.lineCount ?: 0) > collapsedLines) {
            val collapsedLineLastText = if (isExpanded) null
            else {
                val lastCollapsedLineLastTextStart = binding.readMoreMainText.layout?.getLineStart(collapsedLines - 1) ?: 0
                val lastCollapsedLineEnd = binding.readMoreMainText.layout?.getLineEnd(collapsedLines - 1) ?: 0
                // maxOf keeps the end from falling below the start, which would make subSequence
                // throw. A blank last line becomes null, which hides the last-line view only.
                text?.subSequence(lastCollapsedLineLastTextStart, maxOf(lastCollapsedLineEnd, lastCollapsedLineLastTextStart))?.toString().takeUnless {
                    it.isNullOrBlank()
                }
            }
            binding.readMoreMainText.maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines - 1

            binding.readMoreCollapsedLineLast.showTextElseGone(collapsedLineLastText)
            binding.readMoreCollapsedReadMore.visibleElseGone(!isExpanded)

            // For overflowing text, selectability follows isExpanded and isTextSelectable is
            // ignored.
            binding.readMoreMainText.setTextViewSelectable(isExpanded)
            if (!isExpanded && !isReadMoreShown) {

                // Fires only when the label goes from hidden to shown.
                readMoreTextListener?.onReadMoreAppeared()
            }
            // Stored after the check, so the next call can tell whether the label was already
            // showing.
            isReadMoreShown = !isExpanded
        } else {
            // Text fits within collapsedLines: both extra views are hidden and the shown flag is
            // cleared, so a later overflow fires onReadMoreAppeared again.
            binding.readMoreCollapsedLineLast.visibleElseGone(false)
            binding.readMoreCollapsedReadMore.visibleElseGone(false)
            isReadMoreShown = false

            binding.readMoreMainText.setTextViewSelectable(isTextSelectable)
        }
    }

    /**
     * make sure text color/fontfamily/textsize are updated properly.
     */
    internal fun updateTextStyle() {
        // TextView.textSize takes sp, which matches how textSizePx is stored; all four child views
        // share one size.
        this.binding.readMoreMainText.textSize = textSizePx
        this.binding.readMoreCollapsedLineLast.textSize = textSizePx
        this.binding.readMoreCollapsedReadMore.textSize = textSizePx
        this.binding.readMoreCollapsedReadMoreAnchor.textSize = textSizePx
        // set main text view text color
        textColor?.let { textColor ->
            binding.readMoreMainText.setTextColor(textColor)
            // The label view keeps its own color: the label text carries a black span, and the
            // ellipsis uses the view's color.
            binding.readMoreCollapsedLineLast.setTextColor(textColor)
        }

        // a font resource of 0 means no font family was set
        fontFamilyValue.takeIf { it != 0 }?.let { fontRes ->
            runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()?.let {
                // Failures in font lookup are caught by runCatching, which leaves the current
                // typeface on all four views.
                this.binding.readMoreMainText.typeface = it
                this.binding.readMoreCollapsedLineLast.typeface = it
                this.binding.readMoreCollapsedReadMore.typeface = it
                this.binding.readMoreCollapsedReadMoreAnchor.typeface = it
            }
        }
    }

    /**
     * Sets the flag and recomputes the line cap, the visibility of the last-line view and label,
     * and selectability.
     */
    fun setTextExpanded(expanded: Boolean) {
        isExpanded = expanded
        updateText()
    }

    /**
     * Only one listener is held, so each call replaces the one before.
     */
    fun setReadMoreTextListener(readMoreTextListener: ReadMoreTextListener) {
        this.readMoreTextListener = readMoreTextListener
    }

    companion object {
        /**
         * Three collapsed lines means two lines in the main view and one next to the label.
         */
        private const val DEFAULT_COLLAPSED_LINES = 3

        @StringRes
        private val DEFAULT_READ_MORE_TEXT = R.string.read_more
        private const val DEFAULT_ELLIPSIS_TEXT = "…"

        private const val DEFAULT_IS_TEXT_SELECTABLE = false
    }
}
