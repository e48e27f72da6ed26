/*
 * Declares how to build local broadcast intents that carry a cart badge count. The count goes
 * under EXTRA_COUNT, with the action string that receivers filter on.
 */
package jp.co.valvilio.ichiba.framework.broadcast.cartbadge

import android.content.Intent
import jp.co.valvilio.lib.broadcast.sender.LocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

interface CartBadgeLocalBroadcastSender : LocalBroadcastSender {
    fun createIntent(count: Int): Intent

    companion object {
        @IgnoreTestReportGenerated
        const val BROADCAST_ACTION = "jp.co.valvilio.ichiba.CART_BADGE_CHANGED"

        @IgnoreTestReportGenerated
        const val EXTRA_COUNT = "EXTRA_COUNT"
    }
}
