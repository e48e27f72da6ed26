/*
 * Button that steps through a list of view-mode options, showing the current option's drawable
 * above its text and reporting each change to listener. Callers set options and currentOption,
 * then call notifyDataSetChanged, which copies options into a circular list and refreshes the
 * icon. Each click then moves currentOption to the entry after it in that list. The three
 * constructors set up the same binding and the same click handling.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.databinding.ButtonViewModeBinding
import jp.co.valvilio.lib.datastructure.CircularLinkedList
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ViewModeButton : FrameLayout {
    private val binding: ButtonViewModeBinding

    /**
     * Changes here have no effect on clicks until notifyDataSetChanged copies them into
     * circularOption.
     */
    var options: List<ViewModeOption> = emptyList()

    private var circularOption = CircularLinkedList<ViewModeOption>()

    var currentOption: ViewModeOption? = null
    var defaultOption: ViewModeOption? = null

    var listener: ViewModeChangeListener? = null

    constructor(context: Context) : super(context) {
        binding = ButtonViewModeBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = true
        isFocusable = true
        onClick {
            // Finds the node equal to the current option and takes the value of the node after it;
            // with options grid and list and grid current, one click makes list current.
            // currentOption must be set and present in options before a click, since the listener
            // receives currentOption!!.
            currentOption = currentOption?.let { circularOption.getNode(it) }?.next?.value
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, currentOption?.displayDrawable, null, null)
            listener?.onViewModeChanged(currentOption!!)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ButtonViewModeBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = true
        isFocusable = true
        onClick {
            currentOption = currentOption?.let { circularOption.getNode(it) }?.next?.value
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, currentOption?.displayDrawable, null, null)
            listener?.onViewModeChanged(currentOption!!)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ButtonViewModeBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = true
        isFocusable = true
        onClick {
            currentOption = currentOption?.let { circularOption.getNode(it) }?.next?.value
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, currentOption?.displayDrawable, null, null)
            listener?.onViewModeChanged(currentOption!!)
        }
    }

    /**
     * Equality and hashing use value only, so an option rebuilt with a different drawable still
     * matches its node in circularOption.
     */
    data class ViewModeOption(val displayDrawable: Drawable, val value: Any) {
        // Options are identified by their value only
        override fun equals(other: Any?): Boolean {
            return other is ViewModeOption && value == other.value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * Clearing first keeps repeated calls from adding the options twice. The icon comes from
     * currentOption, so set currentOption before calling this.
     */
    fun notifyDataSetChanged() {
        circularOption.clear()
        circularOption.addAll(options)
        binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, currentOption?.displayDrawable, null, null)
    }

    interface ViewModeChangeListener {
        fun onViewModeChanged(viewModeOption: ViewModeOption)
    }
}
