/*
 * Presents a filter action whose icon, text color, opacity and clickability follow one of three
 * states. Assigning state stores the value and calls updateAppearance. That method rewrites the
 * filterText child's drawable and color, along with this container's clickable and focusable
 * flags. Active and InActive always make the container clickable. Disabled dims the text and makes
 * the container clickable only when clickableWhenDisabled is set.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonFilterBinding

/**
 *  A filter button whose appearance follows its [state].
 */
class FilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding: ButtonFilterBinding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.button_filter, this, true)

    /**
     * Read only in the Disabled branch of updateAppearance. Changing it while the button is
     * already Disabled has no effect until state is reassigned or updateAppearance is called.
     */
    var clickableWhenDisabled = false

    /**
     * The initial InActive value does not go through the setter. The layout's own appearance shows
     * until the first assignment or updateAppearance call.
     */
    var state: State = State.InActive
        set(value) {
            field = value
            updateAppearance()
        }

    sealed class State {
        object Active : State()
        object InActive : State()
        object Disabled : State()
    }


    /**
     * Makes the container clickable before any state is assigned, which matches the default
     * InActive state.
     */
    init {
        isClickable = true
        isFocusable = true
    }

    fun updateAppearance() {
        with(binding.filterText) {
            when (state) {
                State.Active -> {
                    this@FilterButton.isClickable = true
                    this@FilterButton.isFocusable = true
                    alpha = 1f
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        context.getDrawable(R.drawable.ic_filters_active),
                        null,
                        null
                    )
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.action_menu_color_active,
                            null
                        )
                    )
                }
                State.InActive -> {
                    this@FilterButton.isClickable = true
                    this@FilterButton.isFocusable = true
                    alpha = 1f
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        context.getDrawable(R.drawable.ic_filters),
                        null,
                        null
                    )
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.action_menu_color_inactive,
                            null
                        )
                    )
                }
                State.Disabled -> {
                    this@FilterButton.isClickable = clickableWhenDisabled
                    this@FilterButton.isFocusable = clickableWhenDisabled

                    // Alpha is applied to the text view only, so the container's own alpha is left
                    // unchanged.
                    alpha = 0.6f
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        context.getDrawable(R.drawable.ic_filters),
                        null,
                        null
                    )
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.action_menu_color_inactive,
                            null
                        )
                    )
                }
            }
        }
    }
}
