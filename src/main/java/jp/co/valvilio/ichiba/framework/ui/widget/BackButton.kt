/*
 * Wraps an inflated back-button layout in a FrameLayout and passes click listeners to that
 * layout's root.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.databinding.ButtonBackBinding

class BackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ButtonBackBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Clicks are handled on the inflated root view; the FrameLayout itself never gets a listener
     * through this method.
     */
    override fun setOnClickListener(l: OnClickListener?) = binding.root.setOnClickListener(l)
}
