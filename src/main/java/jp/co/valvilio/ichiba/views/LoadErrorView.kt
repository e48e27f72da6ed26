/*
 * An error panel that inflates error_layout into itself, starts hidden, and lets the caller attach
 * a retry action to reload_button.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class LoadErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * With a non-null root, inflate attaches the layout and returns that root, so container is
     * this view itself.
     */
    private val container = LayoutInflater.from(context).inflate(R.layout.error_layout, this)

    init {
        // This hides the whole view, so the code that owns it must make it visible to show the
        // error.
        container.visibility = View.GONE
    }

    fun setRetryClickListener(listener: View.OnClickListener) {
        container.findViewById<TextView>(R.id.reload_button).setOnClickListener(listener)
    }
}
