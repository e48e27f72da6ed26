/*
 * A checkable tab built on IconTextView. It adds state_checked to its drawable state, so selectors
 * react, and swaps icon and title color when the checked value changes. The unchecked icon comes
 * from the IconTextView src attribute and the checked icon from tab_icon_checked. updateIcon runs
 * only on a change, so until the first change the tab shows the src drawable and the layout's text
 * color.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import jp.co.valvilio.ichiba.R

open class HomeTabCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : IconTextView(context, attrs, defStyle), Checkable {
    private var checked: Boolean = false
    private var uncheckedIconRes: Int = 0
    private var checkedIconRes: Int = 0
    private fun mergeCheckedStates(baseState: IntArray, additionalState: IntArray): IntArray {
        return View.mergeDrawableStates(baseState, additionalState)
    }

    init {
        // Both resource ids stay 0 when their attribute is absent.
        val iconTa = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyle, 0)
        uncheckedIconRes = iconTa.getResourceId(R.styleable.IconTextView_src,
            0)
        iconTa.recycle()
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HomeTabCustomView, defStyle, 0)
        checkedIconRes = ta.getResourceId(R.styleable.HomeTabCustomView_tab_icon_checked,
            0)
        ta.recycle()
    }


    /**
     * IconTextView's init reads this during superclass construction, so the getter must return a
     * constant and not use fields of this class.
     */
    open override val layoutId: Int
        get() = R.layout.home_tab_icon_with_text

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked fits when merged into the array.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            return mergeCheckedStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    /**
     * Calling with the current value does nothing, so repeated calls skip the refresh and the icon
     * reload.
     */
    override fun setChecked(checked: Boolean) {
        val oldValue: Boolean = this.checked
        this.checked = checked
        if (this.checked != oldValue) {
            refreshDrawableState()
            updateIcon()
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }


    companion object {
        val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    /**
     * Checked gives the checked icon with red title text; unchecked gives the src icon with the
     * main text color.
     */
    fun updateIcon() {
        if (this.isChecked) {
            setIconDrawable(resources.getDrawable(checkedIconRes))
            iconTitle.setTextColor(resources.getColor(R.color.text_red))
        } else {
            setIconDrawable(resources.getDrawable(uncheckedIconRes))
            iconTitle.setTextColor(resources.getColor(R.color.text_main))
        }
    }

}
