package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The check box of the tag and option select rows: its box takes a given colour while unchecked
 * (grey when the row can be picked, pale when it is disabled) and the theme's accent once checked.
 */
class TintCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    private val checkedColor: Int = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent)).run {
        try {
            getColor(0, currentTextColor)
        } finally {
            recycle()
        }
    }

    fun setUncheckedTintColor(color: Int) {
        buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(checkedColor, color)
        )
    }
}
