package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.core.view.ViewCompat

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
@SuppressLint("ClickableViewAccessibility")
internal class TimedPopupWindow(
    val context: Context,
    val parent: ViewGroup
) : PopupWindow() {

    // Store the exact time we expect the popup to disappear
    private var dismissAt: Long = 0L

    // Lazy initialization of binding, only created when needed
    private val binding: PopupMessageBinding by lazy {
        // Creating the binding also sets up the window, so this runs once, on first access from
        // show().
        val binding = PopupMessageBinding.inflate(LayoutInflater.from(context), parent, false)

        val objectRef = this // PopupWindow instance

        // Set initial properties
        with(objectRef) {
            makeFullScreenNonInteractive()
            isOutsideTouchable = true
            isTouchable = true

            // Set up touch handling for dismissal
            binding.root.setOnTouchListener(object : View.OnTouchListener {
                // Touches are tested against the inner container, not the full-screen root.
                private val popupRect = binding.container

                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()

                    val location = intArrayOf(0, 0)
                    popupRect.getLocationOnScreen(location)

                    val rect = Rect(
                        location[0],
                        location[1],
                        location[0] + popupRect.width,
                        location[1] + popupRect.height
                    )

                    // Any touch outside the message box dismisses at once and consumes the event;
                    // touches inside pass through.
                    if (!rect.contains(x, y)) {
                        binding.root.clearAnimation()
                        this@TimedPopupWindow.dismiss()
                        return true // consume event
                    }
                    return false
                }
            })
        }

        binding
    }

    fun show(type: PopupMessage, errCode: String, duration: Long) {
        // Bind the error message and code
        bindMessage(type, errCode)

        // Apply animations
        val animation = AnimationUtils.loadAnimation(context, R.anim.popup_show)
        binding.root.animation = animation

        // Set dismiss time
        dismissAt = System.currentTimeMillis() + duration

        // Set up delayed dismissal
        binding.root.postDelayed({
            // A later show() pushes dismissAt forward, so an older pending callback finds the time
            // not yet reached and does nothing.
            if (System.currentTimeMillis() >= dismissAt) {
                binding.root.clearAnimation()
                dismiss()
            }
        }, duration)
        // Configure PopupWindow properties
        contentView = binding.root

        // Show popup if view is already attached
        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    private fun bindMessage(type: PopupMessage, errCode: String?) {
        // Timeout messages show their own sub message instead of an error code
        if (type == PopupMessage.TimeoutError || type == PopupMessage.GeneralErrorTimeoutSub) {
            binding.tvMessage.setText(type.messageRes)
            binding.tvSettingMessage.setText(type.subMsgRes)
        } else {
            // Set the main message
            binding.tvMessage.setText(type.messageRes)

            // A null code becomes an empty string, and codes are uppercased before lookup and
            // display.
            val normalizedCode = errCode?.uppercase() ?: ""

            // Get error code details from the error code map
            val errorCode = CartErrorCode.findByCode(normalizedCode)

            // Format the message with the error code
            val formattedMessage = String.format(
                context.resources.getString(errorCode.msgId),
                normalizedCode
            )

            // Show the second TextView
            binding.tvSettingMessage.text = formattedMessage
            // The second line is made visible only in this branch.
            binding.tvSettingMessage.visibility = View.VISIBLE
        }
    }
}
