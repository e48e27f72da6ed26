/*
 * Wraps an inflated point club button layout in a FrameLayout. Each of the three constructors
 * repeats the same two steps: it sets up accessibility with the button's label string, a button
 * role and clickability, then inflates the binding into this view. Click listeners are handed to
 * the inflated root rather than kept on the frame itself.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityElement
import jp.co.valvilio.ichiba.framework.accessibility.configureAccessibility
import jp.co.valvilio.ichiba.framework.databinding.ButtonPointClubBinding

/**
 * Basic implementation of the Point Club button
 */
class PointClubButton : FrameLayout {
    /**
     * Assigned in every constructor, so it is set once construction finishes.
     */
    private val binding: ButtonPointClubBinding

    constructor(context: Context) : super(context) {
        configureAccessibility {
            label = context.getString(R.string.button_point_club_text)
            accessibilityRole = AccessibilityElement.BUTTON
            setClickable(true)
        }
        // The binding is assigned only after configureAccessibility, so that block cannot rely on
        // the inflated views.
        binding = ButtonPointClubBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configureAccessibility {
            label = context.getString(R.string.button_point_club_text)
            accessibilityRole = AccessibilityElement.BUTTON
            setClickable(true)
        }
        binding = ButtonPointClubBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        configureAccessibility {
            label = context.getString(R.string.button_point_club_text)
            accessibilityRole = AccessibilityElement.BUTTON
            setClickable(true)
        }
        binding = ButtonPointClubBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The listener goes to the inflated root, so clicks on the layout's content reach the caller,
     * while the FrameLayout's own listener is never set through this method.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
