package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The legacy screens' check button, which their layouts bind by id and whose unchecked colour the tag
 * lists set.
 */
open class CheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * The button's colour while unchecked; checked keeps the colour the button has when checked.
     */
    var uncheckedTintColor: Int = 0
        set(value) {
            field = value
            val checkedColor = buttonTintList?.getColorForState(intArrayOf(android.R.attr.state_checked), value) ?: value
            buttonTintList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf()),
                intArrayOf(value, checkedColor)
            )
        }
}
