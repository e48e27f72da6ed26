/*
 * A clickable frame showing a filter label whose top icon, text color, alpha and clickability
 * follow one of three states. Icons default to filter drawables, and init can override each one
 * from XML attributes. Assigning state redraws through updateUI. The first draw happens in init
 * only when attrs is non-null, so a view built in code keeps the layout's own look until state is
 * assigned.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ButtonFilterBinding

class FilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The setter redraws on every assignment, including repeats of the same state.
     */
    var state: State = State.Inactive
        set(value) {
            field = value

            updateUI()
        }

    /**
     * This is read only when updateUI handles Disabled, so changing it while already disabled has
     * no effect until state is assigned again.
     */
    var isClickableWhenDisabled = false

    private val binding: ButtonFilterBinding

    /**
     * These default to theme-resolved drawables and may be replaced by XML attributes. Null leaves
     * that state without a top icon.
     */
    private var activeDrawable: Drawable? = null
    private var inactiveDrawable: Drawable? = null
    private var disableDrawable: Drawable? = null

    init {
        binding = ButtonFilterBinding.inflate(LayoutInflater.from(context), this, true)

        activeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_filters_active)
        inactiveDrawable = ContextCompat.getDrawable(context, R.drawable.ic_filters)
        // The disabled state shares the inactive drawable unless the disableDrawable attribute is
        // set.
        disableDrawable = ContextCompat.getDrawable(context, R.drawable.ic_filters)

        isClickable = true
        isFocusable = true

        // Passing defStyleAttr lets a theme-supplied default style provide these attributes as
        // well. The TypedArray is recycled before updateUI, which no longer needs it.
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FilterButton,
                defStyleAttr,
                0
            )

            if (array.hasValue(R.styleable.FilterButton_inactiveDrawable)) {
                inactiveDrawable = array.getDrawable(R.styleable.FilterButton_inactiveDrawable)
            }

            if (array.hasValue(R.styleable.FilterButton_activeDrawable)) {
                activeDrawable = array.getDrawable(R.styleable.FilterButton_activeDrawable)
            }

            if (array.hasValue(R.styleable.FilterButton_disableDrawable)) {
                disableDrawable = array.getDrawable(R.styleable.FilterButton_disableDrawable)
            }

            array.recycle()

            // state is still Inactive here, so this applies the inactive look with any overridden
            // drawable.
            updateUI()
        }
    }

    /**
     * Active and Inactive both restore clickability and focus, undoing what Disabled may have
     * removed.
     */
    private fun updateUI() {
        when (state) {
            State.Active -> {
                isClickable = true
                isFocusable = true

                isSelected = true
                binding.textView.apply {
                    alpha = 1f

                    setCompoundDrawablesWithIntrinsicBounds(null, activeDrawable, null, null)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_active
                        )
                    )
                }
            }
            State.Inactive -> {
                isClickable = true
                isFocusable = true

                isSelected = false
                binding.textView.apply {
                    alpha = 1f

                    setCompoundDrawablesWithIntrinsicBounds(null, inactiveDrawable, null, null)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_inactive
                        )
                    )
                }
            }
            // If isClickableWhenDisabled is false, the view stops taking clicks and focus.
            State.Disabled -> {
                isClickable = isClickableWhenDisabled
                isFocusable = isClickableWhenDisabled

                binding.textView.apply {
                    // Alpha dims the whole text view, including its top icon, to 60 percent.
                    alpha = 0.6f

                    setCompoundDrawablesWithIntrinsicBounds(null, disableDrawable, null, null)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_inactive
                        )
                    )
                }
            }
        }
    }

    /**
     * The states are singleton objects, so the when in updateUI is exhaustive without an else
     * branch.
     */
    sealed class State {
        object Active : State()
        object Inactive : State()
        object Disabled : State()
    }
}
