/*
 * A FrameLayout with a single sort label whose icon and text colour flip between active and
 * inactive. The label starts with the text of the first SortBasicButton attribute, or the standard
 * sort string, and that text is kept as defaultString; setSortText then shows the active style
 * whenever the new text differs from it.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonSortBinding

class SortBasicButton : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Property initializers run before this body, so binding already exists here; a null attrs
        // still yields a TypedArray, letting the fallback string apply.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortBasicButton)
        isClickable = true
        isFocusable = true
        // first attribute of R.styleable.SortBasicButton
        defaultString = typedArray.getString(0)
            ?: context.getString(R.string.search_sort_standard)
        binding.sortButton.text = defaultString

        typedArray.recycle()
    }

    private val binding: ButtonSortBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.button_sort, this, true)

    /**
     * Assigned in the constructor body and compared against in setSortText; reassigning it changes
     * which text counts as inactive.
     */
    var defaultString: String

    /**
     * Changes only icon and colour; the text is left as it is.
     */
    fun setActive() {
        binding.sortButton.also {
            it.setCompoundDrawablesWithIntrinsicBounds(
                null,
                it.context.getDrawable(
                    R.drawable.ic_sort_active
                ),
                null,
                null
            )
            it.setTextColor(
                ResourcesCompat.getColor(
                    it.resources,
                    R.color.action_menu_color_active,
                    null
                )
            )
        }
    }

    fun setInActive() {
        binding.sortButton.also {
            it.setCompoundDrawablesWithIntrinsicBounds(
                null,
                it.context.getDrawable(
                    R.drawable.ic_sort
                ),
                null,
                null
            )
            it.setTextColor(
                ResourcesCompat.getColor(
                    it.resources,
                    R.color.action_menu_color_inactive,
                    null
                )
            )
        }
    }

    fun setSortText(text: String) {
        binding.sortButton.text = text
        // With defaultString "Standard", setSortText("Price") shows the active style and
        // setSortText("Standard") the inactive one; the comparison is exact and case-sensitive.
        if (text != defaultString) {
            setActive()
        } else {
            setInActive()
        }
    }
}
