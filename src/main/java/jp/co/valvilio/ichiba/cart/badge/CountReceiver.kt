/*
 * Forwards the CART_BADGE_COUNT int extra to onCountChanged, using 0 when the intent or the extra
 * is missing.
 */
package jp.co.valvilio.ichiba.cart.badge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CountReceiver : BroadcastReceiver() {
    lateinit var onCountChanged: (Int) -> Unit
    override fun onReceive(context: Context?, intent: Intent?) {
        onCountChanged(intent?.getIntExtra("CART_BADGE_COUNT", 0) ?: 0)
    }
}
