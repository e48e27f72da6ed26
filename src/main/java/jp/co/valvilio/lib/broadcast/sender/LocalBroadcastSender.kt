package jp.co.valvilio.lib.broadcast.sender

import android.content.Intent

/**
 * Builds the intent of a local broadcast; each sender's action matches the filter of the
 * [jp.co.valvilio.lib.broadcast.activity.LocalBroadcast] that receives it.
 */
interface LocalBroadcastSender {
    fun createIntent(): Intent
}
