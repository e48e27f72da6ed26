/*
 * Builds login state intents whose action matches the filter in LoginLocalBroadcast. The Boolean
 * form adds the state under the extra key that the receiver reads, and the receiver treats a
 * missing extra as false.
 */
package jp.co.valvilio.ichiba.feature.authentication.broadcast

import android.content.Intent
import jp.co.valvilio.ichiba.framework.broadcast.login.LoginLocalBroadcastSender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class LoginLocalBroadcastSenderImpl: LoginLocalBroadcastSender {

    override fun createIntent(): Intent {
        return Intent("jp.co.valvilio.ichiba.LOGIN_STATE_CHANGED")
    }

    override fun createIntent(isLogin: Boolean): Intent {
        val intent = createIntent()
        intent.putExtra("EXTRA_LOGIN_STATE", isLogin)
        return intent
    }
}
