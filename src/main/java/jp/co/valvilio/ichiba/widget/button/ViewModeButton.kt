/*
 * Provides a clickable button that steps through a ring of view-mode options, drawing the current
 * option's icon above its text and reporting each change to a listener. Callers fill options, set
 * currentOption, then call rebuildOptions to copy options into the internal cycle and refresh the
 * icon; after that, each click moves currentOption to the entry that follows it in the cycle.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonViewModeBinding
import jp.co.valvilio.ichiba.common.datastructure.list.CircularLinkedList

class ViewModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding =
        DataBindingUtil.inflate<ButtonViewModeBinding>(
            LayoutInflater.from(context),
            R.layout.button_view_mode,
            this,
            true
        )

    var options = arrayListOf<ViewModeOption>()
    /**
     * Clicks step through this cycle, which only picks up changes to options when rebuildOptions
     * runs.
     */
    private var optionCycle = CircularLinkedList<ViewModeOption>()
    var defaultOption: ViewModeOption? = null
    var currentOption: ViewModeOption? = null
    var listener: ViewModeChangeListener? = null

    init {
        isClickable = true
        isFocusable = true

        setOnClickListener {
            cycleToNextOption(it)
        }
    }

    // Advances to the option that follows the current one in the circular list.
    private fun cycleToNextOption(v: View) {
        // If currentOption is null, a click leaves it null, clears the icon and notifies no one.
        currentOption = if (currentOption != null) {
            optionCycle.find(currentOption!!)?.next?.value
        } else {
            null
        }
        binding.viewModeText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            currentOption?.displayDrawable,
            null,
            null
        )

        // The listener is called only when a following option was found.
        currentOption?.let { option ->
            listener?.onViewModeChanged(option)
        }
    }

    fun rebuildOptions() {
        optionCycle.clear()
        optionCycle.addAll(options)
        binding.viewModeText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            currentOption?.displayDrawable,
            null,
            null
        )
    }

    interface ViewModeChangeListener {
        fun onViewModeChanged(viewModeOption: ViewModeOption)
    }

    class ViewModeOption(val displayDrawable: Drawable, val value: Any) {
        /**
         * Only value counts here and in hashCode, so two options with the same value but different
         * drawables match when looked up in the cycle.
         */
        override fun equals(other: Any?): Boolean {
            return other is ViewModeOption && this.value == other.value
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "ViewModeOption(displayDrawable=$displayDrawable, value=$value)"
        }
    }
}
