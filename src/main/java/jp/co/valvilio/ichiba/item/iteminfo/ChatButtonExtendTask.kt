/*
 * When invoked, schedules the chat button to extend itself 250 ms later.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import jp.co.valvilio.ichiba.widget.button.ChatFloatingActionButton

class ChatButtonExtendTask(private val button: ChatFloatingActionButton) : () -> Unit {

    override fun invoke() {
        scheduleButtonExtend()
    }

    fun scheduleButtonExtend() {
        // View.postDelayed queues the lambda on the UI thread, so extend() runs there after the
        // delay.
        button.postDelayed({ extendButton(button) }, 250L)
    }

    companion object {

        @JvmStatic
        fun extendButton(thisRun: ChatFloatingActionButton) {
            thisRun.extend()
        }
    }
}
