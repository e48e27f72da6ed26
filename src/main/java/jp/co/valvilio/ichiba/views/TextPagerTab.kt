/*
 * Renders one segment of a segmented tab strip as a checkable TextView whose look follows two
 * pieces of state. checkedState picks the text color and the fallback text size, and position
 * picks a left-rounded, plain or right-rounded background. setChecked, toggle and setPosition
 * change that state and then call updateAppearance, which reapplies color, size, background and
 * formatted text. Checked changes also refresh the drawable state, so onCreateDrawableState can
 * add state_checked.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Checkable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import jp.co.valvilio.ichiba.common.utils.StringUtils

class TextPagerTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr), Checkable, PagerTabHost.PositionAware {
    enum class TabPosition(backgroundResource: Int) {
        FIRST(R.drawable.btn_flat_left_rounded_border_red),
        OTHER(R.drawable.btn_flat_rectangle_border_red),
        LAST(R.drawable.btn_flat_right_rounded_border_red);

        @field:DrawableRes
        var backgroundResource: Int = backgroundResource
            internal set

        companion object {
            /**
             * Index 0 is tested first, so a lone tab (count 1) gets FIRST; with count 3, index 2
             * is LAST and index 1 is OTHER.
             */
            fun fromIndex(position: Int, count: Int) = when (position) {
                0 -> FIRST
                count - 1 -> LAST
                else -> OTHER
            }
        }
    }

    /**
     * Pairs the Checkable boolean with the text color and text size resources used in that state.
     */
    enum class TabCheckedState(
        val value: Boolean,
        @param:ColorRes private val mTextColorRes: Int,
        @param:DimenRes private val mTextSizeRes: Int
    ) {
        UNCHECKED(false, R.color.text_red, R.dimen.text_size_medium),
        CHECKED(true, R.color.text_white, R.dimen.text_size_medium);

        fun getTextColor(context: Context): Int {
            return context.resources.getColor(mTextColorRes)
        }

        fun getTextSize(context: Context): Float {
            return context.resources.getDimension(mTextSizeRes)
        }

        companion object {
            internal fun fromChecked(isChecked: Boolean) = when (isChecked) {
                true -> CHECKED
                else -> UNCHECKED
            }
        }
    }

    /**
     * Pixel size read from the tabTextSize attribute; it stays 0 when the attribute is absent, and
     * then the per-state dimension is used.
     */
    private var textSize: Float = 0f
    private var checkedState = TabCheckedState.UNCHECKED

    private var position: TabPosition = TabPosition.FIRST

    init {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(
                it,
                R.styleable.TextPagerTab,
                defStyleAttr,
                0
            )
            try {
                textSize = array.getDimensionPixelSize(R.styleable.TextPagerTab_tabTextSize, 0).toFloat()
            } finally {
                array.recycle()
            }
        }

        if (textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        updateAppearance()
    }

    /**
     * Reapplies every visual property from the current state; called from init and after each
     * state change.
     */
    private fun updateAppearance() {
        setTextColor(checkedState.getTextColor(context))
        // A positive attribute size always overrides the state's own dimension.
        if (textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, checkedState.getTextSize(context))
        }
        setBackgroundResource(position.backgroundResource)
        val isChecked = checkedState == TabCheckedState.CHECKED
        // Reformats the existing text for the current checked flag and stores it as spannable.
        setText(StringUtils.formatSelectableText(context, text, isChecked), TextView.BufferType.SPANNABLE)
    }

    override fun isChecked(): Boolean = checkedState.value

    override fun setChecked(newState: Boolean) {
        val lastCheckedState = checkedState
        checkedState = TabCheckedState.fromChecked(newState)
        // Redraws only when the state really flips, so repeated setChecked(true) calls do no work.
        if (checkedState != lastCheckedState) {
            // Checked state changed.
            refreshDrawableState()
            updateAppearance()
        }
    }

    /**
     * Asks for one extra slot so mergeDrawableStates has room to append state_checked while
     * checked.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Make the state extra space large enough for the checked state.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        // Guard against a missing checked state.
        if (checkedState == null) {
            checkedState = TabCheckedState.UNCHECKED
        }
        if (isChecked()) {
            mergeDrawableStates(drawableStates, checkedStateSet)
        }

        return drawableStates
    }

    /**
     * count only serves to recognise the last index; appearance updates only when the bucket
     * changes, e.g. moving from index 1 to index 2 of 4 keeps OTHER.
     */
    override fun setPosition(position: Int, count: Int) {
        val oldPosition = this.position
        this.position = TabPosition.fromIndex(position, count)
        if (this.position != oldPosition) {
            updateAppearance()
        }
    }

    /**
     * Unlike setChecked, this always refreshes, since the state flips on every call.
     */
    override fun toggle() {
        checkedState = when (checkedState) {
            TabCheckedState.UNCHECKED -> TabCheckedState.CHECKED
            else -> TabCheckedState.UNCHECKED
        }
        refreshDrawableState()
        updateAppearance()
    }

    companion object {
        val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    }
}
