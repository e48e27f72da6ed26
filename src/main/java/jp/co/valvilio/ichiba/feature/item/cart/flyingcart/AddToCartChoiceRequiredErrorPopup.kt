/*
 * Shows a full-screen error popup with a single close button. The binding is inflated on the first
 * show, which also calls makeFullScreenNonInteractive on the popup and makes it touchable and
 * focusable. The show method then attaches the entry animation, sets the content and displays the
 * popup centered on parent, only when parent is attached to a window.
 */
package jp.co.valvilio.ichiba.feature.item.cart.flyingcart

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.core.view.ViewCompat

import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.AddToCartChoiceRequiredErrorPopupBinding
import unnamed.makeFullScreenNonInteractive
import unnamed.R

@IgnoreTestReportGenerated(reason = "It is UI related")
class AddToCartChoiceRequiredErrorPopup(
    val context: Context,
    val parent: ViewGroup,
): PopupWindow() {

    private val binding: AddToCartChoiceRequiredErrorPopupBinding by lazy {
        val binding = AddToCartChoiceRequiredErrorPopupBinding.inflate(
            LayoutInflater.from(context), parent, false
        ).apply {
            this@AddToCartChoiceRequiredErrorPopup.makeFullScreenNonInteractive()
            this@AddToCartChoiceRequiredErrorPopup.isTouchable = true
            this@AddToCartChoiceRequiredErrorPopup.isFocusable = true
            this.btnClose.onClick {
                // The listener, if set, is told before the popup is dismissed; with no listener
                // the button just dismisses.
                this@AddToCartChoiceRequiredErrorPopup.buttonListener?.onCloseButtonClicked()
                this@AddToCartChoiceRequiredErrorPopup.dismiss()
            }
        }
        binding
    }

    var buttonListener: ButtonListener? = null

    fun show() {
        binding.root.animation = AnimationUtils.loadAnimation(context, R.anim.popup_show)
        contentView = binding.root
        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    interface ButtonListener {
        fun onCloseButtonClicked()
    }
}
