/*
 * Inflates the close-button layout into this FrameLayout whichever of the three constructors runs,
 * so binding is always set.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.databinding.ButtonCloseBinding

class CloseButton : FrameLayout {

    private val binding: ButtonCloseBinding

    constructor(context: Context) : super(context) {
        binding = ButtonCloseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ButtonCloseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ButtonCloseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The listener goes on the inflated root instead of on this view, so taps on the inflated
     * content reach it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
