/*
 * Hides the chat button 250 ms after invocation by posting the hide to the button's own message
 * queue.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.widget.ChatFloatingActionButton

internal class ChatFabDelayedAction(
    private val button: ChatFloatingActionButton
) : () -> Unit {
    override fun invoke() {
        button.postDelayed({ hideChatButton(button) }, 250L)
    }

}

internal fun hideChatButton(button: ChatFloatingActionButton) = button.hide()
