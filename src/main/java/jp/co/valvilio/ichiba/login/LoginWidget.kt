/*
 * A FrameLayout that inflates widget_login through data binding in every constructor. It sends its
 * two buttons to an optional listener and offers chainable setters for the message and icon.
 * Clicks read the listener when they happen, so it can be set or cleared at any time.
 */
package jp.co.valvilio.ichiba.login

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.WidgetLoginBinding

/**
 * Widget for login
 */
class LoginWidget : FrameLayout {

    /**
     * Set by inflateBinding from each constructor, so it is ready once the view exists.
     */
    lateinit var binding: WidgetLoginBinding
    private var buttonClickListener: ButtonClickListener? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_login, this, true)
        // The login button maps to the first callback and the register button to the second. With
        // no listener, a click does nothing.
        binding.loginButton.setOnClickListener { buttonClickListener?.onFirstButtonClick() }
        binding.registerButton.setOnClickListener { buttonClickListener?.onSecondButtonClick() }
    }

    /**
     * Passing null detaches the listener. Returns this for chaining.
     */
    fun setButtonClickListener(listener: ButtonClickListener?): LoginWidget {
        buttonClickListener = listener
        return this
    }

    fun setMessage(message: String): LoginWidget {
        binding.message.text = message
        return this
    }

    fun setIcon(icon: Drawable): LoginWidget {
        binding.icon.setImageDrawable(icon)
        return this
    }

    interface ButtonClickListener {
        fun onFirstButtonClick()
        fun onSecondButtonClick()
    }
}
