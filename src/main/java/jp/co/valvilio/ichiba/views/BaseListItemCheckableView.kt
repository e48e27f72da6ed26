/*
 * Checkable list row whose checked state lives in either a CheckBox or a RadioButton, as chosen by
 * checkBoxMode. The row starts in radio-button mode. setCheckBox and setRadioButton swap which
 * widget is visible and switch the mode. Clicks toggle the state and then notify the listener.
 * setChecked refreshes the drawable state so that state_checked is merged in.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.RadioButton

abstract class BaseListItemCheckableView @JvmOverloads constructor(context: Context,
                                                                   attrs: AttributeSet? = null,
                                                                   defStyle: Int = 0) : ListItemView(context, attrs, defStyle),
        Checkable {
    abstract val checkBox: CheckBox
    abstract val radioButton: RadioButton
    private var checkBoxMode: Boolean = false
    var checkListener: OnCheckedChangeListener? = null

    fun handleClick(v: View) {
        toggle()
        // The listener gets the value after the toggle. A direct call to setChecked does not
        // notify it.
        checkListener?.onCheckedChanged(this, isChecked)
    }

    override fun isChecked(): Boolean {
        // The view keeps no flag of its own, so after a mode switch the result comes from the
        // other widget's state.
        return if (checkBoxMode) checkBox.isChecked else radioButton.isChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot makes room for state_checked in the merged array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val checkedState = intArrayOf(android.R.attr.state_checked)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, checkedState)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        if (checkBoxMode) {
            checkBox.isChecked = checked
        } else {
            radioButton.isChecked = checked
        }

        refreshDrawableState()
    }

    fun setCheckBox() {
        checkBox.visibility = View.VISIBLE
        radioButton.visibility = View.GONE
        checkBoxMode = true
    }

    fun setRadioButton() {
        radioButton.visibility = View.VISIBLE
        checkBox.visibility = View.GONE
        checkBoxMode = false
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.checkListener = listener
    }

    /**
     * Unlike setCheckBox and setRadioButton, this changes only the mode and leaves both widgets'
     * visibility as it is.
     */
    fun setCheckboxActivated(checkBoxMode: Boolean) {
        this.checkBoxMode = checkBoxMode
    }

    override fun toggle() {
        this.isChecked = !isChecked
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: BaseListItemCheckableView, isChecked: Boolean)
    }
}
