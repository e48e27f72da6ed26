package jp.co.valvilio.ichiba.extensions.view

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

class PreventDoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    /**
     * Must be assigned before the first click; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: View.OnClickListener

    // Forwards a click only if at least DELAY_MILLIS passed since the last forwarded one
    override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime >= DELAY_MILLIS) {
            // Only forwarded clicks restart the window, so ignored taps don't extend it.
            lastClickTime = SystemClock.elapsedRealtime()
            listener.onClick(v)
        }
    }

    companion object {
        private val DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }
}
