/*
 * Hosts the button_back layout inside a FrameLayout through data binding, and sends click
 * listeners to that inflated layout.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonBackBinding

class BackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal val binding: ButtonBackBinding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.button_back, this, true)

    /**
     * The listener goes on the inflated root rather than this container, so taps on the child
     * layout reach it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
