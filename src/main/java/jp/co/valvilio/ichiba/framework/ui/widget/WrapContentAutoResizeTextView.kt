package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import jp.co.valvilio.ichiba.framework.R

/**
 * Automatically adjust font size based on available space as content grows.
 *
 * In order to work properly in RecyclerViews, this custom View removes
 * the use of AutoSize according to the following algorithm:
 *   1. Disable auto-sizing.
 *   2. Set font size to auto-size's max size.
 *   3. Set the content.
 *   4. Re-enable auto-sizing.
 *
 * Another caveat is this feature is only available on API level >= 26 (i.e. Oreo).
 * Therefore, to support TextViews that uses AutoSize on older devices that will
 * be in the identical RecyclerView, this custom View will use [TextViewCompat]
 * which removes all AutoSize related attributes when the Application's `minSdkVersion`
 * is set below Oreo.
 *
 * Aside from anything mentioned above, it otherwise extends from [AppCompatTextView]
 * for all its functionalities with the addition of extra step taken.
 * Theoretically, it should be able to morph itself into any in-line replaced element
 * [TextView] under the same hierarchy, such as [EditText], [Button], etc.
 */
@Suppress("JoinDeclarationAndAssignment")
class WrapContentAutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, if (defStyleAttr != 0) defStyleAttr else android.R.attr.textViewStyle) {

    /**
     * All three sizes are in pixels. A value of 0 means the attribute was absent, and the defaults
     * are filled in below.
     */
    private var granularity: Int = 1
    private var minTextSize: Int = 0
    private var maxTextSize: Int = 0

    init {
        // The TextView support library does not have access to all of the API methods from Oreo (API 26), so
        // minimum custom attributes must be defined against to detect the min and max font sizes values.
        attrs?.let { attributeSet ->
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.AppCompatTextView,
                defStyleAttr,
                0
            ).also { attrArray ->
                // AppCompatTextView attribute: app:autoSizeMinTextSize
                // Default auto-size's minSize: max size - 1px
                if (attrArray.hasValue(R.styleable.AppCompatTextView_autoSizeMinTextSize))
                    minTextSize = attrArray.getDimensionPixelSize(
                        R.styleable.AppCompatTextView_autoSizeMinTextSize,
                        R.dimen.text_size_12sp
                    )

                // AppCompatTextView attribute: app:autoSizeMaxTextSize
                // Default auto-size's maxSize: TextSize
                if (attrArray.hasValue(R.styleable.AppCompatTextView_autoSizeMaxTextSize))
                    maxTextSize = attrArray.getDimensionPixelSize(
                        R.styleable.AppCompatTextView_autoSizeMaxTextSize,
                        R.dimen.text_size_12sp
                    )

                // AppCompatTextView attribute: app:autoSizeStepGranularity
                // Default auto-size's granularity: 1px
                if (attrArray.hasValue(R.styleable.AppCompatTextView_autoSizeStepGranularity))
                    granularity = attrArray.getDimensionPixelSize(
                        R.styleable.AppCompatTextView_autoSizeStepGranularity,
                        1
                    )

                // Recycled only after all three attributes are read, because a recycled TypedArray
                // must not be read again.
                attrArray.recycle()

                // Ensure the activeMaxTextSize layer has the legitimate value to work with.
                val activeMaxTextSize =
                    (if (maxTextSize != 0) maxTextSize else textSize.toInt()).also {
                        // With no max attribute, the current text size becomes the max. For
                        // example, a textSize of 42px gives a maxTextSize of 42.
                        maxTextSize = it
                    }

                // Setup minimum auto-sizing level
                minTextSize = if (minTextSize != 0) {
                    // With no min attribute, min becomes max minus 1. For example, 42 gives 41, so
                    // setText still sees a valid range.
                    minTextSize
                } else {
                    // Because if there is any other AT_MOST measure specification invoked before reaching
                    // here, including via super.setText(text: CharSequence?, type: BufferType?), it might
                    // shrink down to the absolutely minimum font size which breaks the logic. Therefore,
                    // setting it one pixel below the max activeMaxTextSize would always be the legitimate
                    // default.
                    activeMaxTextSize - 1
                }
            }
        }
    }

    /**
     * The platform TextView ignores setTextSize while auto-sizing is on, so auto-sizing has to be
     * turned off first.
     */
    private fun disableAutoSizing() {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            this@WrapContentAutoResizeTextView,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        )
    }

    private fun enableAutoSizing() {
        // Units are pixels, matching the values read with getDimensionPixelSize.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this@WrapContentAutoResizeTextView,
            minTextSize,
            maxTextSize,
            granularity,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Reset only when there is a real range. Without attributes both sizes stay 0, and equal
        // sizes skip the reset too.
        if (maxTextSize > 0 && maxTextSize > minTextSize) {
            // Text already at the max size needs no reset before the new content is set.
            if (textSize.toInt() != maxTextSize) { // If the TextView currently has a different font size than the maximum auto-size level
                disableAutoSizing()
                // Each new text starts from the max size instead of the size an earlier text
                // shrank to.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize.toFloat())
                super.setText(text, type)
                // Auto-sizing comes back on only after the text is set, so it shrinks from the max
                // to fit this content.
                enableAutoSizing()
            } else {
                super.setText(text, type)
            }
        } else {
            super.setText(text, type)
        }
    }
}
