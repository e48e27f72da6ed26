/*
 * Builds the cart badge intents whose action CartBadgeLocalBroadcast listens for. The no-argument
 * form carries no count, so the receiver reads 0 for it.
 */
package jp.co.valvilio.ichiba.feature.cart

import android.content.Intent
import jp.co.valvilio.ichiba.framework.broadcast.cartbadge.CartBadgeLocalBroadcastSender

internal class CartBadgeLocalBroadcastSenderImpl : CartBadgeLocalBroadcastSender {
    override fun createIntent(): Intent {
        return Intent("jp.co.valvilio.ichiba.CART_BADGE_CHANGED")
    }

    override fun createIntent(count: Int): Intent {
        return createIntent().also {
            it.putExtra("EXTRA_COUNT", count)
        }
    }
}
