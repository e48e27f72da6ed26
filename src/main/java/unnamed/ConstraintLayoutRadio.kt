package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton

/**
 * Make labels or descriptions of the [RadioButton] to be aligned with [RadioButton]'s text.
 *
 * @param radioButton The RadioButton
 * @param textView Label of the RadioButton
 */
public fun ConstraintLayout.alignLabelToRadioButton(radioButton: RadioButton, textView: TextView) {
    // compoundPaddingLeft covers the button drawable and its padding, so the label starts where
    // the radio text starts.
    val alignLeftMargin = radioButton.compoundPaddingLeft

    val constraintSet = ConstraintSet()
    // Cloning keeps the existing constraints, so only the label's start constraint changes.
    constraintSet.clone(this)
    constraintSet.connect(textView.id, ConstraintSet.START, this.id, ConstraintSet.START, alignLeftMargin)
    constraintSet.applyTo(this)
}
