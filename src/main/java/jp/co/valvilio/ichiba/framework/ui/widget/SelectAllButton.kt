package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ButtonSelectAllBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.properties.Delegates

/**
 * A custom button to let user switch from select-all state to unselect-all state.
 * If user has selected all items, then it should toggle to be unselect all. Vice versa.
 * [State.Initial] is the initial state of button.
 * [State.SelectAll] is the state for select all.
 * [State.UnselectAll] is the state for unselect all.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class SelectAllButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    sealed class State(open val notify: Boolean) {
        data class Initial(override val notify: Boolean = true) : State(notify)
        data class SelectAll(override val notify: Boolean = true) : State(notify)
        data class UnselectAll(override val notify: Boolean = true) : State(notify)
    }

    private val binding = ButtonSelectAllBinding.inflate(LayoutInflater.from(context), this, true)
    private var totalCount: Int = 0
    /**
     * Setting the same value again does nothing, so a later setTotalCount alone never re-evaluates
     * the state.
     */
    var count: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            onCountChanged(newValue)
        }
    }
    /**
     * notify is part of data-class equality, so SelectAll(false) and SelectAll() differ, and
     * switching between them still reruns updateUi.
     */
    private var state: State by Delegates.observable(State.Initial(notify = false)) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Notify the listener only if the new state asks for it.
            if (newValue.notify) {
                notifyStateChange(newValue)
            }
            updateUi(newValue)
        }
    }

    init {
        /**
         * Update the state when user clicks the button.
         */
        binding.root.setOnClickListener {
            // Switch the state when user click the button.
            state = when (state) {
                is State.SelectAll -> State.UnselectAll()
                is State.UnselectAll -> State.SelectAll()
                is State.Initial -> State.SelectAll()
            }
        }
        // The observable does not fire for its initial value, so the Initial look is applied here
        // by hand.
        with(binding.textView) {
            text = context.getString(R.string.button_select_all_text)
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.select_all_outline,
                0,
                0
            )
            setTextColor(ContextCompat.getColor(context, R.color.color_bh_bookmark_button_active))
        }
    }

    /**
     * This is the listener to notify when the state is changed.
     */
    interface OnStateChangeListener {
        fun onStateChange(isSelectAll: Boolean)
    }

    private var onStateChangeListener: OnStateChangeListener? = null

    /**
     * Register the listener to known when the state is changed.
     */
    fun addOnStateChangeListener(listener: OnStateChangeListener) {
        // Replaces any earlier listener; only one is kept.
        onStateChangeListener = listener
    }

    /**
     * Notify the listener when the state is changed.
     */
    @VisibleForTesting
    internal fun notifyStateChange(newState: State) {
        // Initial is never reported; clicks only produce SelectAll or UnselectAll.
        when (newState) {
            is State.Initial -> Unit // Nothing
            is State.SelectAll -> onStateChangeListener?.onStateChange(true)
            is State.UnselectAll -> onStateChangeListener?.onStateChange(false)
        }
    }

    /**
     * Set the total count. This is needed for deciding the state when the [onCountChanged] is called.
     */
    fun setTotalCount(count: Int) {
        // This does not recompute the state; it takes effect on the next count change.
        totalCount = count
    }

    /**
     * It is the callback when the count is changed.
     * The state will be toggled according to the change of count.
     */
    @VisibleForTesting
    internal fun onCountChanged(newCount: Int) {
        // Order matters: the total is checked first, so with totalCount 0 any count of 0 or more
        // gives SelectAll. With totalCount 5, count 5 gives SelectAll, 0 gives UnselectAll, 3
        // gives Initial.
        state = when {
            // Count-driven states carry notify = false, so they refresh the UI without calling the
            // listener.
            newCount >= totalCount -> State.SelectAll(false)
            newCount <= 0 -> State.UnselectAll(false)
            else -> State.Initial(false)
        }
    }

    /**
     * Update the ui according to the input state.
     */
    @VisibleForTesting
    internal fun updateUi(newState: State) {
        with(binding.textView) {
            when (newState) {
                is State.SelectAll -> {
                    text = context.getString(R.string.button_unselect_all_text)
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.select_all_filled,
                        0,
                        0
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.color_bh_bookmark_button_active))
                }
                is State.UnselectAll, is State.Initial -> {
                    text = context.getString(R.string.button_select_all_text)
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.select_all_outline,
                        0,
                        0
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.color_bh_bookmark_button_active))
                }
            }
        }
    }

    /**
     * Count changes still update the UI after this; only listener calls and clicks stop.
     */
    fun dispose() {
        onStateChangeListener = null
        binding.root.setOnClickListener(null)
    }
}
