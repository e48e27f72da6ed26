/*
 * Supplies the fingerprint verification screen by asking the login manager for a verification
 * intent tagged with a fixed string.
 */
package jp.co.valvilio.ichiba.feature.authentication

import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.navigator.FingerprintNavigator
import jp.co.valvilio.sdtd.user.LoginManager

class FingerprintNavigatorImpl(private val loginManager: LoginManager) : FingerprintNavigator {

    override fun createIntent(): Intent {
        return loginManager.newVerificationIntent(
            "fingerPrintLogin"
        )
    }

}
