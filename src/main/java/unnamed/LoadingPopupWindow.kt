package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Popup window that shows a message in the middle of the screen and dismisses itself
 * after a given duration.
 *
 * @param context android content context
 * @param parent where the window attaches to
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class LoadingPopupWindow(private val context: Context, private val parent: ViewGroup) : PopupWindow() {

    /**
     * Inflated on first use, which is the first call to applyType.
     */
    private val binding: PopupBinding by lazy {
        PopupBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            makeFullScreenNonInteractive()
        }
    }

    var dismissTime: Long = 0

    /**
     * Set view information and show
     *
     * @param type It will decide about text that display in window
     * @param duration period that window show before auto-dismiss. Unit : MILLISECONDS
     */
    fun showWithType(type: PopupMessage, duration: Long) {
        applyType(type)

        AnimationUtils.loadAnimation(
            context,
            R.anim.popup_fade_in_fade_out
        ).let {
            binding.root.animation = it
        }
        // Each call pushes dismissTime later, so callbacks from earlier calls find it not yet
        // reached and leave the window open; only the latest duration dismisses.
        dismissTime = System.currentTimeMillis() + duration
        val h = this
        binding.root.postDelayed({
            if (System.currentTimeMillis() >= h.dismissTime) {
                binding.root.clearAnimation()
                dismiss()
            }
        }, duration)

        contentView = binding.root
        // When the parent is not attached nothing is shown, but the delayed dismiss is still
        // posted.
        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    fun applyType(type: PopupMessage) {
        binding.message.text = context.resources.getString(type.messageRes)
        // A subMsgRes of zero or less means there is no sub message, and the view is
        // hidden.
        if (type.subMsgRes > 0) {
            binding.subMessage.text = context.resources.getString(type.subMsgRes)
            binding.subMessage.visibility = View.VISIBLE
        } else {
            binding.subMessage.visibility = View.GONE
        }
    }
}
