/*
 * A login prompt with an icon, title, message, login button and help link. It is configured
 * through chained calls after construction.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.databinding.WidgetLoginBinding
import jp.co.valvilio.lib.extensions.underline
import jp.co.valvilio.lib.ui.view.extensions.onClick

class LoginWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this FrameLayout during construction, so every setter works right after the
     * constructor returns.
     */
    private val binding = WidgetLoginBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every setter returns this, so calls chain as icon(...).title(...).onLoginClick(...). Each
     * content setter has a resource-id overload and a direct-value overload.
     */
    fun icon(@DrawableRes resId: Int): LoginWidget {
        binding.icon.setImageResource(resId)

        return this
    }

    fun icon(icon: Drawable): LoginWidget {
        binding.icon.setImageDrawable(icon)

        return this
    }

    fun title(@StringRes title: Int): LoginWidget {
        binding.title.setText(title)

        return this
    }

    fun title(title: String): LoginWidget {
        binding.title.text = title

        return this
    }

    fun message(@StringRes message: Int): LoginWidget {
        binding.message.setText(message)

        return this
    }

    fun message(message: String): LoginWidget {
        binding.message.text = message

        return this
    }

    fun onLoginClick(listener: (View) -> Unit): LoginWidget {
        binding.loginButton.onClick(listener)

        return this
    }

    fun onLoginHelpClick(listener: (View) -> Unit): LoginWidget {
        // The help link is underlined only once a help listener is set. A widget without one keeps
        // the link's styling from the layout.
        binding.loginHelp.underline()
        binding.loginHelp.onClick(listener)

        return this
    }
}
