/*
 * A button that flips a boolean on each click and swaps its background between two drawables read
 * from XML attributes. The constructor takes the starting state and both drawable IDs from styled
 * attributes, with the state defaulting to false and missing IDs to 0, and registers the button as
 * its own click listener. A click toggles the state, notifies the listener with the new value, and
 * then updates the background. applyState changes the state and background without notifying,
 * while setState changes only the stored state and leaves the background as it is.
 */
package jp.co.valvilio.ichiba.feature.video.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import jp.co.valvilio.android.R

@IgnoreTestReportGenerated(reason = "It is UI related")
class CustomToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Maps each state to its background resource ID, and init fills both keys, so the lookups in
     * applyState and onClick always find an entry.
     */
    private val backgroundResources = HashMap<Boolean, Int>()
    private var state = true
    private var listener: CustomToggleListener? = null

    init {

        context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomToggleButton,
            defStyleAttr,
            0
        ).apply {

            state = getBoolean(
                R.styleable.CustomToggleButton_default_value,
                false
            )

            if (state) setBackgroundResource(getResourceId(R.styleable.CustomToggleButton_true_src, 0)) else
                setBackgroundResource(getResourceId(R.styleable.CustomToggleButton_false_src, 0))

            backgroundResources[true] =
                getResourceId(R.styleable.CustomToggleButton_true_src, 0)
            backgroundResources[false] =
                getResourceId(R.styleable.CustomToggleButton_false_src, 0)
            recycle()
        }
        setOnClickListener(this)
    }

    fun applyState(flag: Boolean) {
        state = flag
        backgroundResources[state]?.let {
            setBackgroundResource(it)
        }
    }

    fun getCustomToggleListener(): CustomToggleListener? = listener

    fun getState(): Boolean = state

    override fun onClick(v: View) {
        state = !state
        listener?.onClick(state)
        backgroundResources[state]?.let {
            setBackgroundResource(it)
        }
    }

    fun setCustomToggleListener(listener: CustomToggleListener?) {
        this.listener = listener
    }

    fun setState(state: Boolean) {
        this.state = state
    }

    interface CustomToggleListener {
        fun onClick(value: Boolean)
    }
}
