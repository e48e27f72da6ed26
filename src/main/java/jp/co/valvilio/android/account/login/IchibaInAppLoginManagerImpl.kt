/*
 * Implements the login manager contract by passing login state and logout straight to the injected
 * login library objects. It builds login as a nested chain of screen intents: first the web page
 * intents, then the password login intent, then the SSO entry intent.
 */
package jp.co.valvilio.android.account.login

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.sdtd.user.LoginManager
import jp.co.valvilio.sdtd.user.LoginService
import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity

class IchibaInAppLoginManagerImpl(
    private val context: Context,
    private val loginManager: LoginManager,
    private val loginService: LoginService
) : IchibaInAppLoginManager {

    /**
     * Asks the login service on every call, so the result is never cached here.
     */
    override fun isLoggedIn(): Boolean {
        return loginService.isLoggedIn
    }

    override fun getLogoutIntent(): Intent {
        return loginManager.newLogoutIntent()
    }

    /**
     * Each web page intent must be built before the password login intent that embeds it, and that
     * intent must exist before the SSO entry intent that wraps it. The help and privacy intents
     * are shared by both screens, and a new set of intents is created on every call.
     */
    override fun createLoginIntent(): Intent {
        // Help page intent
        val helpIntent = WebViewParams.Builder()
            .setUrl("https://faq.app.example/detail/000002563")
            .createIntent(context)

        // Privacy policy intent
        val privacyIntent = WebViewParams.Builder()
            .setUrl("https://privacy.app.example/app/?scid=androidapp_login_agreepolicy")
            .createIntent(context)

        // Registration page intent
        val registerIntent = WebViewParams.Builder()
            .setUrl("https://id.app.example/rms/nid/registfwd?service_id=s240&scid=androidapp_register&page_version=1")
            .createIntent(context)

        // Account upgrade page intent
        val upgradeIntent = WebViewParams.Builder()
            .setUrl("https://rd.app.example/s/?R2=https%3A%2F%2Fmember.id.app.example%2Frms%2Fnid%2Fupkfwd%3Fappcd%3Dandroidapp&D2=1.10025.109690.0.27186900&C3=PLACEHOLDER")
            .createIntent(context)

        // An intent to the password login screen
        val passwordLoginIntent = PasswordLoginActivity.Builder(context)
            .registration(registerIntent)
            .help(helpIntent)
            .privacyPolicy(privacyIntent)
            .passwordReset(upgradeIntent)
            .build()

        // An intent to launch login entry screen. password login, sso, register page.
        return SsoLoginActivity.Builder(context)
            .passwordInputLogin(passwordLoginIntent)
            .help(helpIntent)
            .privacyPolicy(privacyIntent)
            .build()
    }

    companion object {
    }
}
