/*
 * Defines how login-state changes are broadcast locally: an implementation turns a Boolean into an
 * Intent, and receivers match on the companion's action and extra names.
 */
package jp.co.valvilio.ichiba.framework.broadcast.login

import android.content.Intent
import jp.co.valvilio.lib.broadcast.sender.LocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

interface LoginLocalBroadcastSender : LocalBroadcastSender {

    fun createIntent(isLogin: Boolean): Intent

    companion object {
        /**
         * A receiver filtering on this action stops matching if the string changes.
         */
        @IgnoreTestReportGenerated
        const val BROADCAST_ACTION = "jp.co.valvilio.ichiba.LOGIN_STATE_CHANGED"

        @IgnoreTestReportGenerated
        const val EXTRA_LOGIN_STATE = "EXTRA_LOGIN_STATE"
    }
}
