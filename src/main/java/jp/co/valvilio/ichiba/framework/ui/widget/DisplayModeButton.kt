/*
 * A frame that only inflates the display-mode button layout into itself in each of its three
 * constructors. It adds no state, and it does not forward click listeners.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.databinding.ButtonDisplayModeBinding

class DisplayModeButton : FrameLayout {
    private val binding: ButtonDisplayModeBinding

    constructor(context: Context) : super(context) {
        binding = ButtonDisplayModeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ButtonDisplayModeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This mirrors the two shorter constructors. The inflated child fills this frame as its only
     * content.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ButtonDisplayModeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
