/*
 * Shows a sort label with an icon above it, and switches between active and inactive styling by
 * comparing the shown text with a default label. The default comes from the defaultSortText
 * attribute, or else from a string resource. setSortText is the entry point that keeps text and
 * styling consistent.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import unnamed.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.StringResourceIds17
import unnamed.SortButtonBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class SortBasicButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SortButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the label that means no sort is chosen; any other text passed to setSortText counts as
     * an active sort.
     */
    var defaultString: String

    init {
        // The typed array must be recycled once the attribute is read, which the end of this block
        // does.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortBasicButton)

        isClickable = true
        isFocusable = true

        defaultString = typedArray.getString(R.styleable.SortBasicButton_defaultSortText)
            ?: context.getString(StringResourceIds17.search_filter_sort_type)

        binding.text.text = defaultString

        typedArray.recycle()
    }

    /**
     * Swaps the top compound drawable to the active sort icon and applies the active text colour.
     */
    fun setActive() {
        with(binding.text) {
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(context, R.drawable.ic_sort_active),
                null,
                null
            )
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_sort_button_active,
                    null
                )
            )
        }
    }

    /**
     * Restores the plain sort icon and the default text colour.
     */
    fun setInActive() {
        with(binding.text) {
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(context, R.drawable.ic_sort),
                null,
                null
            )
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_sort_button,
                    null
                )
            )
        }
    }

    /**
     * The comparison is exact string equality, so text that differs from defaultString only by
     * case or spacing still shows as active.
     */
    fun setSortText(text: String) {
        binding.text.text = text
        if (text != defaultString) {
            setActive()
        } else {
            setInActive()
        }
    }
}
