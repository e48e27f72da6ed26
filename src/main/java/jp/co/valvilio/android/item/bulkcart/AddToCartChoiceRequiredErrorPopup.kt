/*
 * Shows a full-screen, focusable popup inflated from dialog_choice_required_error, and reports a
 * tap on its title view to an optional listener before dismissing itself. The window is set up
 * once in init, while show() attaches the animation and content each time and displays the popup
 * centred over the parent view.
 */
package jp.co.valvilio.android.item.bulkcart

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.DialogChoiceRequiredErrorBinding

class AddToCartChoiceRequiredErrorPopup(private val context: Context, private val parent: ViewGroup) : PopupWindow() {
    private val binding: DialogChoiceRequiredErrorBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choice_required_error, null, false)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        // Touches outside do not dismiss it, and with clipping off the window may extend past the
        // screen edges.
        isOutsideTouchable = false
        isTouchable = true
        isFocusable = true
        isClippingEnabled = false
        // listener is read at tap time, so it can be assigned after construction.
        binding.title.setOnClickListener {
            listener?.onClick()
            dismiss()
        }
    }

    fun show() {
        binding.root.animation = AnimationUtils.loadAnimation(context, R.anim.popup_show)
        setContentView(binding.root)
        // A detached parent has no window token, so the popup is only shown while it is attached.
        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    var listener: ButtonListener? = null

    interface ButtonListener {
        fun onClick()
    }
}
