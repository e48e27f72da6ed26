/*
 * Wraps the inflated share-button layout in a FrameLayout and sends any click listener set through
 * setOnClickListener to the binding's root view instead of to this FrameLayout.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.databinding.ButtonShareBinding

class ShareButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defaultStyleAttr: Int = 0) : FrameLayout(context, attrs, defaultStyleAttr) {

    val binding = ButtonShareBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This FrameLayout's own listener is never set here, and passing null clears the listener on
     * the binding root.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
