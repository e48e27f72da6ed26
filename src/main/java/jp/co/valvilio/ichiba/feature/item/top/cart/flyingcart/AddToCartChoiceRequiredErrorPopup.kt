/*
 * Shows a centered error popup whose only control is a close button. show() attaches a loaded show
 * animation to the root and sets it as content, which inflates the lazy binding on the first call.
 * It displays the popup over parent only while parent is attached to a window.
 */
package jp.co.valvilio.ichiba.feature.item.top.cart.flyingcart

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.AddToCartChoiceRequiredErrorPopupBinding
import unnamed.AnimRes
import unnamed.PopupWindowHelper

internal class AddToCartChoiceRequiredErrorPopup(
    val context: Context,
    val parent: ViewGroup
) : PopupWindow() {
    interface ButtonListener {
        fun onCloseButtonClicked()
    }

    var buttonListener: ButtonListener? = null

    /**
     * Inflated once without attaching to parent; isFocusable makes the window take focus while
     * shown.
     */
    val binding: AddToCartChoiceRequiredErrorPopupBinding by lazy {
        AddToCartChoiceRequiredErrorPopupBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        ).apply {
            PopupWindowHelper.applyWrapContent(this@AddToCartChoiceRequiredErrorPopup)

            isTouchable = true
            isFocusable = true

            // The listener, if set, is notified before the window is dismissed.
            btnClose.onClick {
                buttonListener?.onCloseButtonClicked()
                dismiss()
            }
        }
    }

    fun show() {
        val builderAnimation = AnimationUtils.loadAnimation(context, AnimRes.popup_show)
        binding.root.animation = builderAnimation
        contentView = binding.root
        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
}
