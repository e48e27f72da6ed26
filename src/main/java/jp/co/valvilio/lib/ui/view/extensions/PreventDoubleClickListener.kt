/*
 * Wraps a click callback so that clicks arriving less than a fixed interval after the last
 * accepted click are dropped.
 */
package jp.co.valvilio.lib.ui.view.extensions

import android.os.SystemClock
import android.view.View
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class PreventDoubleClickListener(
    private val realListener: ((View) -> Unit)
): View.OnClickListener {

    companion object {
        private const val CLICK_INTERVAL = 450
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Only accepted clicks move lastClickTime, so with clicks at 0, 300 and 500 ms the second
        // is dropped and the third passes, since 500 - 0 >= 450.
        if (currentTime - lastClickTime >= CLICK_INTERVAL) {
            realListener(v)
            lastClickTime = currentTime
        }
    }
}
